/*
 * Draws a small battery: a rounded body outline with a half-circle terminal on the right, and
 * contents chosen by mValue. It shows a cross for -1, the outline alone in another color for 0,
 * and that many vertical bars otherwise. init fixes the size at 24 × 13 dp and turns the shared
 * paint into a round-capped anti-aliased stroke. onMeasure reports only that size, and setValue
 * stores the level and redraws.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseView

class BatteryView : BaseView {
    private val mMaxValue = 4

    private var mHalfCircleRadius = 0f
    private var mRectCircleRadius = 0f
    private var mValueWith = 0f

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    override fun init(context: Context, attrs: AttributeSet?) {
        super.init(context, attrs)
        mWidth = AppUtils.dpToPx(24)
        mHeight = AppUtils.dpToPx(13)

        mRectCircleRadius = AppUtils.dpToPx(3F)
        mHalfCircleRadius = AppUtils.dpToPx(3F)
        mValueWith = AppUtils.dpToPx(2F)

        mPaint.let {
            it.color = ContextCompat.getColor(mContext, R.color.data_black_color)
            it.strokeWidth = mStrokeWidth
            it.strokeCap = Paint.Cap.ROUND
            it.style = Paint.Style.STROKE
            // Assigning flags replaces every paint flag with anti-aliasing alone.
            it.flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Overrides the parent's result, so layout params cannot change the fixed size.
        setMeasuredDimension(mWidth, mHeight)
    }

    /**
     * Edges are inset by half the stroke since strokes are centered on their path. The terminal
     * arc starts at -90° and sweeps 180°, so it draws only the right half of its oval.
     */
    override fun startDraw(canvas: Canvas) {
        // 矩形左边
        val rectLeft = mStrokeWidth / 2
        // 矩形右边
        val rectRight = mWidth - mStrokeWidth / 2 - mHalfCircleRadius
        // 矩形上边
        val rectTop = mStrokeWidth / 2
        // 矩形下边
        val rectBottom = mHeight - mStrokeWidth / 2


        // 外圆左边
        val halfCircularLeft = mWidth - mStrokeWidth / 2 - mHalfCircleRadius * 2
        // 外圆上边
        val halfCircularTop = mHeight / 4 + mStrokeWidth / 2
        // 外圆右边
        val halfCircularRight = mWidth - mStrokeWidth / 2
        // 外圆下边
        val halfCircularBottom = mHeight / 4 * 3 - mStrokeWidth / 2

        // Each branch sets mPaint's color before drawing, because the color left by the previous
        // draw stays on the paint.
        when (mValue) {
            -1 -> {
                // 先画外框，再画中间错号
                mPaint.color = ContextCompat.getColor(mContext, R.color.data_black_color)
                canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, mRectCircleRadius, mRectCircleRadius, mPaint)
                canvas.drawArc(halfCircularLeft, halfCircularTop, halfCircularRight, halfCircularBottom, -90f, 180f, false, mPaint)
                // The cross covers roughly the middle third of the inner width and the middle half
                // of the inner height.
                val gap = (mWidth - mStrokeWidth * 2 - mHalfCircleRadius) / 6
                val lineLeft = gap * 2 + mStrokeWidth * 2
                val lineTop = (mHeight - mStrokeWidth * 2) / 4 + mStrokeWidth
                val lineRight = gap * 4 + mStrokeWidth
                val lineBottom = (mHeight - mStrokeWidth * 2) / 4 * 3 + mStrokeWidth

                mPaint.color = ContextCompat.getColor(mContext, R.color.select_color3)
                canvas.drawLine(lineLeft, lineTop, lineRight, lineBottom, mPaint)
                canvas.drawLine(lineLeft, lineBottom, lineRight, lineTop, mPaint)
            }
            0 -> {
                mPaint.color = ContextCompat.getColor(mContext, R.color.yellow_red_color2)
                canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, mRectCircleRadius, mRectCircleRadius, mPaint)
                canvas.drawArc(halfCircularLeft, halfCircularTop, halfCircularRight, halfCircularBottom, -90f, 180f, false, mPaint)
            }
            else -> {
                mPaint.color = ContextCompat.getColor(mContext, R.color.data_black_color)
                // 画外框
                canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, mRectCircleRadius, mRectCircleRadius, mPaint)
                canvas.drawArc(halfCircularLeft, halfCircularTop, halfCircularRight, halfCircularBottom, -90f, 180f, false, mPaint)

                // 然后画里面格子
                val valueTotalWidth = mWidth - mStrokeWidth * 2 - mHalfCircleRadius
                // 每个单位格子宽度
                val valueCellWidth = (valueTotalWidth - (mValueWith) * mMaxValue) / (mMaxValue + 3)
                mPaint.color = ContextCompat.getColor(mContext, R.color.select_color)

                // Cells are sized so that mMaxValue + 3 cells plus mMaxValue widths of mValueWith
                // fill the inner width. Bar i sits at stroke + 3 cells + i × (cell + mValueWith).
                // For example, inner width 57, mValueWith 6 and 4 slots give a cell of 33 / 7 ≈
                // 4.71, so bars are 10.7 apart after a 14.1 margin.
                for (i in 0 until mValue) {
                    // 单位起始位置
                    val valueStartX = i * valueCellWidth + (mStrokeWidth + valueCellWidth * 3 + mValueWith * i)
                    canvas.drawLine(valueStartX, mHeight / 4f + mStrokeWidth, valueStartX, (mHeight / 4f * 3) - mStrokeWidth, mPaint)
                }
            }
        }
    }

    /**
     * 设置电量数值
     */
    fun setValue(value: Int) {
        // invalidate, unlike postInvalidate, is meant for the UI thread.
        mValue = value
        invalidate()
    }

}
