/*
 * Draws a horizontal bar chart of minute values: a row of x-axis labels along the bottom, one
 * y-axis label per row, and for each data entry a full-width rounded background track with a
 * filled bar over it. setData stores the values, records the largest one and starts an animator
 * whose updates set mAnimatedPercent and invalidate the view. onDraw then scales each bar by that
 * percent. Layout relies on the mWidth and mHeight captured in onMeasure. The largest value gets
 * its own paint, and value text is drawn only once the percent reaches exactly 1.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.welnetix.tracker.R
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import kotlin.math.abs

class HorizontalBarChartView : View {

    /**
     * Upper end of the bar scale, matching the last x-axis label. A value equal to it spans the
     * width left after the label column.
     */
    private val mMaxYValue: Int = 1440

    private lateinit var mPaint: Paint
    private lateinit var mMaxPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mContext: Context

    private var mWidth: Int = 0
    private var mHeight: Int = 0

    /**
     * Only the last label's measured width is used, as the column width for every label.
     */
    private val mXAxis: List<String> = mutableListOf("00 Min", "240", "480", "720", "960", "1200", "1440")
    /**
     * Drawn bottom-up: index 0 sits on the lowest row, and data entry i is drawn on the same row
     * as label i.
     */
    private var mYAxis: List<String> = mutableListOf("Fr", "Th", "We", "Tu", "Mo", "Su", "Today")
    /**
     * Null until setData is called; drawBar draws axes only while it is null.
     */
    private var mData: List<Int>? = null

    @ColorInt
    private var mAxisTextColor: Int = 0
    @ColorInt
    private var mBarValueTextColor: Int = 0
    @ColorInt
    private var mBarValueColor: Int = 0
    @ColorInt
    private var mBarValueBgColor: Int = 0
    @ColorInt
    private var mBarMaxValueColor: Int = 0
    @ColorInt
    private var mBarMaxValueTextColor: Int = 0
    private var mBarHeight: Float = 0.0f
    private var mRadius: Float = 0.0f
    private var mValueHeight = 0.0f
    /**
     * Animation progress from 0 to 1, written by the animator callback in setData.
     */
    private var mAnimatedPercent: Float = 0.0f
    private val mAnimatorDuration = 2000L
    /**
     * Starts at 0, so when every value is zero or below, any entries equal to 0 take the max
     * paint.
     */
    private var mMaxValue = 0

    private var mConvertHour: Boolean = false
    //constructor
    constructor(context: Context): super(context){
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Must run before the paints below are built, because they copy the colors it sets.
        initAttrs(context, attrs)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mContext = context
        mBarHeight = QMUIDisplayHelper.dpToPx(18).toFloat()
        mRadius = QMUIDisplayHelper.dpToPx(8).toFloat()
        mPaint = Paint().apply {
            color = mBarValueBgColor
        }
        mTextPaint = Paint().apply {
            color = mAxisTextColor
            textSize = QMUIDisplayHelper.sp2px(mContext, 10).toFloat()
        }
        mMaxPaint = Paint().apply {
            color = mBarMaxValueColor
        }

    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null){
            mAxisTextColor = ContextCompat.getColor(context, R.color.select_color3)
            mBarValueColor = ContextCompat.getColor(context, R.color.green_color1)
            mBarMaxValueColor = ContextCompat.getColor(context, R.color.select_color)
            mBarMaxValueTextColor = ContextCompat.getColor(context, R.color.select_color2)
            mBarValueTextColor = ContextCompat.getColor(context, R.color.block_color2)
            mBarValueBgColor = ContextCompat.getColor(context, R.color.dark_color)
            return
        }else{
            // getColor reads by position in the styleable array, so indices 0 to 5 depend on the
            // attribute order declared there.
            var type = context.obtainStyledAttributes(attrs, R.styleable.HorizontalBarChartView)
            mAxisTextColor = type.getColor(0, ContextCompat.getColor(context, R.color.select_color3))
            mBarValueColor = type.getColor(4, ContextCompat.getColor(context, R.color.green_color1))
            mBarMaxValueColor = type.getColor(1, ContextCompat.getColor(context, R.color.select_color))
            mBarMaxValueTextColor = type.getColor(2, ContextCompat.getColor(context, R.color.select_color2))
            mBarValueTextColor = type.getColor(5, ContextCompat.getColor(context, R.color.block_color2))
            mBarValueBgColor = type.getColor(3, ContextCompat.getColor(context, R.color.dark_color))
            type.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBar(canvas)
    }

    //draw data source
    private fun drawBar(canvas: Canvas) {
        var fontMetrics = mTextPaint.fontMetrics
        var fontHeight = abs(fontMetrics.top - fontMetrics.bottom)

        var column = mXAxis.size
        var xTextWidth = mTextPaint.measureText(mXAxis[column - 1])
        // Spreads the labels across the width. With width 700, fontHeight 20 and xTextWidth 30,
        // this gives (700 - 10 - 210) / 6 = 80 px.
        var xPadding = (mWidth.toFloat() - fontHeight / 2 - column * xTextWidth) / (column - 1)

        mTextPaint.color = mAxisTextColor
        for (index in 0 until column) {
            canvas.drawText(mXAxis[index], index * xTextWidth + (index * xPadding) + fontHeight / 2,
                    mHeight.toFloat(), mTextPaint)
        }

        val row = mYAxis.size
        // Splits the height into row + 1 gaps. With height 400, 7 rows and fontHeight 20, this
        // gives (400 - 140) / 8 = 32.5 px.
        val yPadding = (mHeight - row * fontHeight) / (row + 1)
        for (index in 0 until row) {
            canvas.drawText(mYAxis[index], 0f, mHeight.toFloat() -
                    yPadding * (index + 1) - fontHeight * (index + 1), mTextPaint)
        }
        //draw data
        mData?.let {
            // let is inline, so this return exits drawBar entirely.
            if (it.isEmpty() || it.size <= 0) return
            // Pixels per unit. With width 700 and xTextWidth 30, this gives 670 / 1440 ≈ 0.465.
            mValueHeight = (mWidth - xTextWidth) / mMaxYValue
            var dataCount = it.size
            for (index in 0 until dataCount) {
                var dataValue = it[index]
                var rectST = xTextWidth + fontHeight
                var rectSL = mHeight - yPadding * (index + 1) -
                        mBarHeight / 2 - fontHeight * (index + 1) - fontHeight / 4
                // Measured from x = 0 rather than from rectST. Small values therefore end left of
                // the start and rely on the clamp below.
                var rectSEnd = dataValue * mValueHeight + fontHeight / 4
                var rectSB = rectSL + mBarHeight

                // mPaint is shared by the track and the normal fill, so its color is reset before
                // each use.
                mPaint.color = mBarValueBgColor
                canvas.drawRoundRect(rectST, rectSL,
                        mWidth.toFloat(),
                        rectSB, mRadius, mRadius, mPaint)
                // Negative values keep their background track but get no fill and no text.
                if (dataValue < 0) {
                    continue
                }
                var rectSR = rectSEnd * mAnimatedPercent
                // Prevents an inverted rectangle; the bar collapses to zero width instead.
                if (rectSR < rectST) {
                    rectSR = rectST
                }
                // Every entry tied with the maximum is drawn with mMaxPaint.
                if (dataValue == mMaxValue) {
                    //draw the bar holding the maximum value
                    canvas.drawRoundRect(rectST, rectSL,
                            rectSR,
                            rectSB, mRadius, mRadius, mMaxPaint)

                    // Exact float comparison, so the text shows only when the animator's final
                    // update yields exactly 1.
                    if (mAnimatedPercent == 1f) {
                        mTextPaint.color = mBarMaxValueTextColor
                        //write data value
                        var dataSt = if (mConvertHour) "${dataValue/60}hr ${dataValue%60}min"
                        else "$dataValue min"
                        var valueWidth = mTextPaint.measureText(dataSt)
                        // Right-aligns the text, inset from the view's right edge by a third of
                        // the font height.
                        var valueSt = mWidth.toFloat() - valueWidth - fontHeight / 3f
                        var valueSl = rectSL + fontHeight / 1.1f
                        canvas.drawText(dataSt, valueSt, valueSl, mTextPaint)
                    }
                } else {
                    mPaint.color = mBarValueColor
                    canvas.drawRoundRect(rectST, rectSL, rectSR, rectSB, mRadius, mRadius, mPaint)

                    if (mAnimatedPercent == 1f) {
                        mTextPaint.color = mBarValueTextColor
                        var dataSt = if (mConvertHour) "${dataValue/60}hr ${dataValue%60}min"
                        else "$dataValue min"
                        var valueWidth = mTextPaint.measureText(dataSt)
                        var valueSt = mWidth.toFloat() - valueWidth - fontHeight / 3f
                        var valueSl = rectSL + fontHeight / 1.1f
                        canvas.drawText(dataSt, valueSt, valueSl, mTextPaint)
                    }
                }
            }
        }
    }

    /**
     * Replaces the y labels only when yAxis is given, but always overwrites mConvertHour, and
     * restarts the animation from 0.
     */
    fun setData(dataSets: List<Int>, yAxis: List<String>? = null, convertHour: Boolean = false) {
        yAxis?.let {
            mYAxis = it
        }
        mConvertHour = convertHour

        // Starts at 0, so mMaxValue is never negative even when every value is.
        var tempData: Int = 0
        var dataSetLength = dataSets.size
        for (index in 0 until dataSetLength) {
            if (dataSets[index] > tempData) {
                tempData = dataSets[index]
            }
        }
        mMaxValue = tempData
        mData = dataSets

        // The animation runs from 0 to 100 over 2000 ms. Each update divides by 100 to get the 0–1
        // fraction, and postInvalidate asks for a redraw that can be requested from any thread.
        ViewUtil.getInstance().setValueAnimator(0F, 100F, mAnimatorDuration) {
            var percent = (it.animatedValue as Float) / 100
            mAnimatedPercent = percent
            postInvalidate()
        }
    }
}
