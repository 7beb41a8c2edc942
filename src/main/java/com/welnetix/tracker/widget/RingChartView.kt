/*
 * Draws a two-part ring chart: a colored arc for one value's share of a total and a gray arc for
 * the remainder, with percentage labels once the animation has finished. Every constructor calls
 * init. init reads the colors and the showPercent flag from XML attributes, then builds the paints
 * from those colors. setData turns the two values into a share, a sweep angle and label text. An
 * animator then raises mAnimatedPercent from 0 to 1, invalidating the view on each tick, and
 * drawRing scales both arcs by that fraction.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.Style.STROKE
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat.getColor

import com.welnetix.baselibrary.util.Utils.Companion.formatDecimal
import com.welnetix.tracker.R
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper.sp2px

class RingChartView : View {
    private lateinit var mYellowPaint: Paint
    private lateinit var mGrayPaint: Paint
    private var mWidth = 0
    private var mHeight = 0
    private lateinit var mRectF: RectF
    private var mRadius = 0
    /**
     * Degrees of the colored arc, equal to share times 360; the gray arc takes the remaining 360
     * minus this.
     */
    private var mSweepAngle = 0f
    private val mAnimatorDuration: Long = 1500
    private lateinit var mTextPaint: Paint
    /**
     * drawRing parses this back with toFloat, so it must always hold numeric text.
     */
    private var mPercentText = "0"
    /**
     * A fraction from 0 to 1 that scales both arcs; the labels appear only when it is exactly 1f.
     */
    private var mAnimatedPercent = 0f
    private lateinit var mContext: Context
    private var mRingValueColor1 = 0
    private var mRingValueColor2 = 0
    private var showPercent = true

    constructor(context: Context) : super(context) { // java new
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { // layout 加载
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
        // Must run before the paints are created, because the paints copy mRingValueColor1 and
        // mRingValueColor2.
        initAttrs(context, attrs)

        // 使用软件绘制层
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        mContext = context


        // 初始化黄色画笔
        mYellowPaint = Paint()
        mYellowPaint.color = mRingValueColor1
        mYellowPaint.style = STROKE


        // 初始灰色画笔
        mGrayPaint = Paint()
        mGrayPaint.color = mRingValueColor2
        mGrayPaint.style = STROKE


        // 初始化文字画笔
        mTextPaint = Paint()
        mTextPaint.textSize = sp2px(mContext, 10).toFloat()
        mTextPaint.color = getColor(mContext, R.color.white)


        // 初始化圆弧
        mRectF = RectF()
    }

    //通过自定义属性设置颜色和是否显示百分比
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            mRingValueColor1 = getColor(context, R.color.select_color2)
            mRingValueColor2 = getColor(context, R.color.gray_color6)
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingChartView)
        // The indices are positions in the RingChartView styleable array, with 0 the value color,
        // 1 the remainder color and 2 the label flag.
        showPercent = typedArray.getBoolean(2, true)
        mRingValueColor1 =
            typedArray.getColor(0, getColor(context, R.color.select_color2))
        mRingValueColor2 =
            typedArray.getColor(1, getColor(context, R.color.gray_color6))

        typedArray.recycle()
    }

    // 测量宽和高
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 获得view的宽
        mWidth = measuredWidth
        // 获得view的高
        mHeight = measuredHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画弧
        drawRing(canvas)
    }

    private fun drawRing(canvas: Canvas) {
        // 控制圆环的粗细
        // 保证圆不超出屏幕
        if (mRadius == 0) {
            // This runs only on the first draw, so the radius and stroke width stay fixed if the
            // view is later resized; a height of 100 gives a radius of 50 and a stroke of 20.
            mRadius = mHeight / 2
            // 设置钢笔头粗细
            val strokeWidth = mRadius / 2.5f
            mYellowPaint.strokeWidth = strokeWidth
            mGrayPaint.strokeWidth = strokeWidth
        }

        // 圆弧矩形的各个边
        val strokeWidth = mRadius / 5f
        val mRingRadius = mRadius - strokeWidth
        val left = mWidth / 2f - mRingRadius
        val top = mHeight / 2f - mRingRadius
        val right = mWidth / 2f + mRingRadius
        val bottom = mHeight / 2f + mRingRadius
        mRectF.left = left
        mRectF.top = top
        mRectF.right = right
        mRectF.bottom = bottom

        // 画剩余圆弧
        val grayArcAngle = 360f - mSweepAngle
        // Both arcs start at the top (270 degrees); the colored one sweeps counterclockwise and
        // the gray one clockwise, so together they close the ring; with a 25% share they meet at
        // the left.
        canvas.drawArc(mRectF, 270f, -mSweepAngle * mAnimatedPercent, false, mYellowPaint)
        canvas.drawArc(mRectF, 270f, grayArcAngle * mAnimatedPercent, false, mGrayPaint)
        // Labels are skipped while the animation runs and when the share is zero.
        if (mAnimatedPercent == 1f && showPercent && mPercentText.toFloat() > 0.0f) {
            val m = mTextPaint.fontMetrics
            val textHeight = m.bottom - m.top
            // 算出黄色圆弧结束角度对应的圆弧上的点的坐标
            val sY = angleToY(mSweepAngle, textHeight)
            // 画百分比
            val text1 = "$mPercentText%"
            canvas.drawText(text1, strokeWidth, sY, mTextPaint)
            // 算出灰色圆弧结束角度对应的圆弧上的点的坐标
            val endY = angleToY(grayArcAngle, textHeight)
            // 画百分比
            val i = 100 - mPercentText.toFloat()
            val text2 = formatDecimal(i, 2) + "%"
            // Places the remainder label near the right edge, offset by the ring radius minus the
            // inset.
            val endX = mWidth - mRingRadius + strokeWidth
            canvas.drawText(text2, endX, endY, mTextPaint)
        }
    }

    /**
     * Maps an arc angle to a label baseline; 180 or more gives the vertical center, 60 to 180
     * scales linearly (angle 90 at height 100 gives 25), and below 60 uses the text height so the
     * label stays inside the top.
     */
    private fun angleToY(angle: Float, textHeight: Float): Float {
        var y = textHeight
        if (angle >= 180) {
            y = mHeight / 2f
        } else if (angle >= 60) {
            y = mHeight / 2f * (angle / 180)
        }
        return y
    }

    fun setData(data1: Float, data2: Float) {
        // Two zeros would give 0/0; instead a half-gray ring is drawn at once, with no animation.
        if (data1 == 0f && data2 == 0f) {
            // 两个值都是0时显示50%
            mPercentText = formatDecimal(0.5f * 100, 2)
            // 角度设置成180度
            mSweepAngle = 0.5f * 360
            mAnimatedPercent = 1f
            // 设置颜色为灰色
            mYellowPaint.color = getColor(mContext, R.color.gray_color12)
            invalidate()
        } else {
            // 求百分比
            val percent = data1 / (data1 + data2)
            // 转成百分制并保留两位小数
            mPercentText = formatDecimal(percent * 100, 2)
            mSweepAngle = percent * 360.0f
            mYellowPaint.color = mRingValueColor1

            // 动画进行过程中调用
            ViewUtil.instance.setValueAnimator(0F, 100F, mAnimatorDuration) {
                mAnimatedPercent = (it.animatedValue as Float) / 100.0f
                // 刷新View
                postInvalidate()
            }
        }
    }
}
