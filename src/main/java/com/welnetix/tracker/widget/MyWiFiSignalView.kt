/*
 * Draws a Wi-Fi style indicator: a filled dot at the bottom centre with two 90-degree arcs above
 * it, each arc switched between grey and the value colour by the current level. Sizes and colour
 * come from XML attributes or dp defaults in initAttrs. onMeasure either keeps the default square
 * or grows it to the larger measured side. startDraw reuses one Paint and one RectF, resetting
 * style, width and colour before each shape, and setValue clamps the level to 0..2 and redraws.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R

class MyWiFiSignalView : View {
    /**
     * Level count: 1 lights the inner arc, 2 lights both arcs.
     */
    private val mMaxValue = 2

    private lateinit var mContext: Context
    private var mWidth = 0
    private var mHeight = 0

    private lateinit var mPaint: Paint
    private lateinit var mRectF: RectF
    private var mMinCircleRadius = 0f
    private var mCircleStrokeWidth = 0f
    private var mValueColor = 0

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

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context

        initAttrs(context, attrs)

        setLayerType(LAYER_TYPE_SOFTWARE, null)

        mWidth = AppUtils.dpToPx(25)
        mHeight = mWidth

        val p = Paint()
        p.strokeCap = Paint.Cap.ROUND
        mPaint = p

        mRectF = RectF()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Without attributes, the same defaults as the fallbacks below are used.
        if (attrs == null) {
            mMinCircleRadius = AppUtils.dpToPx(3f).toFloat()
            mCircleStrokeWidth = AppUtils.dpToPx(2f).toFloat()
            mValueColor = ContextCompat.getColor(context, R.color.green_color100)
            return
        }

        val ta = context.obtainStyledAttributes(attrs, R.styleable.MyWiFiSignalView)
        mMinCircleRadius = ta.getDimension(R.styleable.MyWiFiSignalView_min_circle_radius, AppUtils.dpToPx(3f).toFloat())
        mCircleStrokeWidth = ta.getDimension(R.styleable.MyWiFiSignalView_circle_stroke_width, AppUtils.dpToPx(2f).toFloat())
        mValueColor = ta.getColor(R.styleable.MyWiFiSignalView_value_color, ContextCompat.getColor(context, R.color.green_color100))
        // Returns the TypedArray to the system, so it must not be read after this.
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 处理 wrap_content 属性
        val wSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val hSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        // Any wrap_content or unconstrained side falls back to the fixed default square.
        if (wSpecMode == MeasureSpec.AT_MOST || hSpecMode == MeasureSpec.AT_MOST || wSpecMode == MeasureSpec.UNSPECIFIED || hSpecMode == MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(mWidth, mHeight)
        } else {
            // For exact sizes the view becomes a square of the larger side, and mWidth and mHeight
            // follow so the drawing scales with it.
            val len = kotlin.math.max(measuredWidth, measuredHeight)
            setMeasuredDimension(len, len)
            mHeight = len
            mWidth = len
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        startDraw(canvas)
    }

    private fun startDraw(canvas: Canvas) {
        // 底部中间的圆点坐标
        val startX = mWidth / 2f
        // Raised by the dot radius so the dot sits on the bottom edge.
        val startY = mHeight -  mMinCircleRadius

        // 绘制圆点
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = 1f
        mPaint.color = mValueColor

        canvas.drawCircle(startX, startY, mMinCircleRadius, mPaint)

        // 绘制第一层圆弧
        val radius1 = mHeight / 2f - mMinCircleRadius
        mPaint.run {
            style = Paint.Style.STROKE
            strokeWidth = mCircleStrokeWidth
            // The inner arc lights at level 1 or more.
            color = if (mValue  < mMaxValue - 1) ContextCompat.getColor(mContext, R.color.white_gray_color) else mValueColor
        }

        // With a 25 px view, a 3 px dot and a 2 px stroke, startX is 12.5, startY is 22 and
        // radius1 is 9.5, giving the rect (3, 10.5, 22, 29.5).
        mRectF.run {
            left = startX - radius1
            top = mHeight / 2f - mPaint.strokeWidth
            right = startX + radius1
            bottom = startY + radius1 - mPaint.strokeWidth
        }

        // Angles run clockwise from the positive x axis, so the sweep from -135 to -45 is the
        // quarter facing straight up.
        canvas.drawArc(mRectF, -135f, 90f, false, mPaint)

        // 绘制第二层圆弧
        val radius2 = mHeight -  mMinCircleRadius
        // The outer arc lights only at level 2.
        mPaint.color = if (mValue < mMaxValue) ContextCompat.getColor(mContext, R.color.white_gray_color) else mValueColor
        // In the same example radius2 is 22, giving the rect (-9.5, 1, 34.5, 45), which extends
        // past both sides of the view.
        mRectF.run {
            left = startX - radius2
            top = 0f + mPaint.strokeWidth / 2
            right = startX + radius2
            bottom = startY + radius2 + mPaint.strokeWidth / 2
        }

        canvas.drawArc(mRectF, (-135).toFloat(), 90f, false, mPaint)
    }

    fun setValue(value: Int) {
        mValue = if (value > mMaxValue) {
            mMaxValue
        } else if (value < 0) {
            0
        } else {
            value
        }
        invalidate()
    }
}
