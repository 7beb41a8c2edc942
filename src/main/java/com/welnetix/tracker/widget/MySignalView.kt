/*
 * Draws a fixed-size signal indicator of four vertical bars that get taller from left to right.
 * The first mValue bars use the dark colour and the rest use the faded one. init sizes the view
 * and works out the bar spacing once, and onMeasure reports that size. setValue clamps the level
 * and triggers a redraw through onDraw and startDraw.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R

class MySignalView : View {
    /**
     * Number of bars; it is also the upper bound for mValue and the divisor for bar heights.
     */
    private val mMaxValue = 4

    private lateinit var mContext: Context
    private lateinit var mPaint: Paint
    private var mWidth = 0
    private var mHeight = 0

    private var mStrokeWidth = 0f
    private var mLineSpace = 0f

    private var mValue = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's measure specs, so the view always keeps the size set in init.
        setMeasuredDimension(mWidth, mHeight)
        LogUtil.e("onMeasure  $widthMeasureSpec,$heightMeasureSpec")
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        mWidth = AppUtils.dpToPx(24)
        mHeight = mWidth

        mStrokeWidth = AppUtils.dpToPx(2.0f).toFloat()
        // Spreads the width left after four strokes over the three gaps between bars; with a 24 px
        // width and a 2 px stroke, (24 - 8) / 3 ≈ 5.33 px.
        mLineSpace = (mWidth - mStrokeWidth * mMaxValue) / (mMaxValue - 1)

        val p = Paint()
        p.color = ContextCompat.getColor(context, R.color.black)
        p.strokeWidth = mStrokeWidth
        p.strokeCap = Paint.Cap.ROUND
        mPaint = p
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        startDraw(canvas)
    }

    private fun startDraw(canvas: Canvas) {
        for (i in 1..mMaxValue) {
            // 设置该条线起始绘制的位置
            mPaint.color =
                if (i > mValue) ContextCompat.getColor(mContext, R.color.black15) else ContextCompat.getColor(
                    mContext,
                    R.color.black
                )
            // With those numbers, bar 1 starts at x = 0 + 2 - 1 = 1 and bar 4 at x = 16 + 8 - 4 =
            // 20.
            val startX =
                mLineSpace * (i - 1) + mStrokeWidth * i - i

            // Bar i rises from the bottom to i/4 of the height: on a 24 px view bar 1 tops out at
            // y = 18 and bar 4 at y = 0.
            val stopY = (1 - i / mMaxValue.toFloat()) * mHeight

            // 绘制该条线
            canvas.drawLine(startX, stopY, startX, mHeight.toFloat(), mPaint)
        }
    }

    fun setValue(value: Int) {
        // Clamps into 0..4, so 0 fades every bar and 4 darkens all of them.
        mValue = when {
            value < 0 -> {
                0
            }
            value > mMaxValue -> {
                mMaxValue
            }
            else -> {
                value
            }
        }

        invalidate()
    }
}
