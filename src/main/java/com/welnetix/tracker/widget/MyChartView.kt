/*
 * Draws an animated bar chart of integer values on a solid background. setData stores the list and
 * starts a 0 to 100 animation whose callback sets mAnimatedPercent and requests a redraw.
 * startDraw then draws one rounded bar per positive value against a fixed 60-unit range, using the
 * sizes cached by onMeasure.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class MyChartView : View {

    private lateinit var mContext: Context
    private val mAnimatorDuration = 1000L
    private var mData: MutableList<Int> = mutableListOf()
    private var mAnimatedPercent = 0f
    private var mHeight = 0
    private var mWidth = 0
    private var mBarWidth = 0f
    private var mBarSpace = 0f
    private var mValueHeight = 0f
    private var mRadius = 0f
    private var isShowMinY = false

    private lateinit var mPaint: Paint

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defAttrStyle: Int
    ) : super(context, attributeSet, defAttrStyle) {
        init(context)
    }

    private fun init(context: Context) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mContext = context
        mData = mutableListOf()
        mBarWidth = QMUIDisplayHelper.dpToPx(8).toFloat()
        mRadius = QMUIDisplayHelper.dpToPx(4).toFloat()
        mPaint = Paint().apply {
            color = ContextCompat.getColor(mContext, R.color.btn_yellow_color)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogUtil.e("onMeasure")
        mWidth = measuredWidth
        mHeight = measuredHeight
    }

    override fun onDraw(canvas: Canvas) {
        LogUtil.d("MyChartView------>onDraw")
        super.onDraw(canvas)
        startDraw(canvas)
    }


    private fun startDraw(canvas: Canvas) {
        canvas.drawColor(ContextCompat.getColor(mContext, R.color.home_data_black_color1))
        val l = mData.size
        if (l > 0) {
            // Runs only while mValueHeight is 0, so the spacing and the unit keep their first
            // values for any later data. The division is an integer division: with mHeight 300 the
            // unit is 5 px.
            if (mValueHeight == 0f) {
                val maximumY = 60
                mValueHeight = (mHeight / maximumY).toFloat()
                // The spare width is split into one gap per bar. Width 400, bar 24 and 5 bars
                // gives (400 - 120) / 5 = 56 px, so bar 2 spans 160 to 184.
                mBarSpace = (mWidth - mBarWidth * l) / l
            }
            for (index in 0 until l) {
                val value = mData[index]
                if (value > 0) {
                    // The top is the final top divided by the fraction. Value 40 with unit 5 gives
                    // a final top of 100, drawn at 200 when the fraction is 0.5, so bars rise
                    // toward their height as the fraction nears 1.
                    canvas.drawRoundRect(
                        mBarSpace * index + index * mBarWidth,
                        (mHeight - value * mValueHeight) / mAnimatedPercent,
                        mBarSpace * index + (index + 1) * mBarWidth,
                        mHeight.toFloat(),
                        mRadius,
                        mRadius,
                        mPaint
                    )
                }
            }
        }
    }


    fun setData(data: MutableList<Int>, showMinY: Boolean = false) {
        this.mData = data
        this.isShowMinY = showMinY
        // The animated value is divided by 100 into a 0 to 1 fraction, and postInvalidate lets the
        // callback run off the UI thread.
        ViewUtil.getInstance().setValueAnimator(0f, 100f, mAnimatorDuration, listener = {
            this.mAnimatedPercent = it.animatedValue as Float / 100
            postInvalidate()
        })
    }

}
