/*
 * Draws a row of four small dots. The dot at position mProgress (1-based) is drawn as a ring in
 * the selected colours, and the others are filled with the default colour. Measuring sets the size
 * to fit the dots exactly, and layout may increase the stored height so the row is centred
 * vertically.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * 小圆点进度
 */
class SmallDotProgressView : View {

    /**
     * 画笔
     */
    private lateinit var mDefPaint: Paint
    private lateinit var mProgressPaint: Paint

    /**
     * 圆半径
     */
    private val mRadius: Float = AppUtils.dpToPx(2.2f).toFloat()

    private val mBorderSize = AppUtils.dpToPx(1f).toFloat()
    private var mBorderColor : Int = 0
    private var mProgressColor : Int = 0
    private var mDefColor : Int = 0

    private val mCircleSpace: Int = QMUIDisplayHelper.dpToPx(6)

    private var mHeight: Int = 0
    private var mWidth: Int = 0

    /**
     * There are four dots and mProgress is 1-based, so a progress of 0 or anything above 4
     * highlights none of them.
     */
    private val mMaxProgress = 4
    /**
     * 默认选中第一格
     */
    private var mProgress = 1

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        initAttrs(context, attrs)

        mDefPaint = Paint()
        mDefPaint.color = mDefColor

        mProgressPaint = Paint()
        // Paints the outer circle of the selected dot, which shows as that dot's border.
        mProgressPaint.color = mBorderColor
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        mDefColor = ContextCompat.getColor(context, R.color.line_color1)
        mBorderColor = ContextCompat.getColor(context, R.color.select_color)
        mProgressColor = ContextCompat.getColor(context, R.color.select_color2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startDraw(canvas)
    }

    private fun startDraw(canvas: Canvas) {
        for (i in 0 until mMaxProgress) {
            // Example at density 1 (radius 2.2, gap 6): dot 1 is centred at 2.2 + 4.4 + 6 = 12.6.
            val cx = mRadius + 2 * mRadius * i + i * mCircleSpace
            val cy = mHeight / 2f

            if (i == mProgress - 1){
                mDefPaint.color = mProgressColor
                // A full circle in the border colour, then a smaller circle inset by 1dp in the
                // progress colour, leave a 1dp ring.
                canvas.drawCircle(cx, cy, mRadius, mProgressPaint)
                canvas.drawCircle(cx, cy, mRadius - mBorderSize, mDefPaint)
            }else{
                mDefPaint.color = mDefColor
                canvas.drawCircle(cx, cy, mRadius, mDefPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        mHeight = (mRadius * 2f).toInt()
        // Example at density 1: 2.2 × 2 × 4 + 6 × 3 = 35.6, truncated to 35px wide, with a height
        // of 4px.
        mWidth = (mRadius * 2f * mMaxProgress + mCircleSpace * (mMaxProgress - 1)).toInt()
        setMeasuredDimension(mWidth, mHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val height = bottom - top
        // Only a taller height is adopted, so cy follows any extra space the parent gives but
        // never drops below the dot diameter.
        if (height > mHeight){
            mHeight = height
            invalidate()
        }
    }

    fun setProgress(progress: Int) {
        // A value equal to the current one, or a negative value, is ignored, and no redraw is
        // triggered.
        if (progress == mProgress || progress < 0) {
            return
        }
        mProgress = progress

        invalidate()
    }

}
