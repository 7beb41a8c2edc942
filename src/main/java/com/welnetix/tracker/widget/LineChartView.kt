/*
 * Draws a step line chart: date labels along the bottom, fixed Y scale labels on the left, sixteen
 * dashed vertical guides, then the data as a stroked polyline over a gradient-filled area. Colors
 * come from XML attributes or resource defaults in initAttrs, and init builds the paints from
 * them, so it must run before any drawing. onMeasure caches the size that startDraw lays
 * everything out against. setData stores the values and their maximum, then runs an animator whose
 * fraction, mAnimatedPercent, moves the points up into place on each redraw.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import kotlin.math.abs

/**
 *
 * 步数图表
 */
class LineChartView : View {
    /**
     * 坐标轴文字颜色
     */
    private var mAxisTextColor: Int = 0
    /**
     * 坐标轴虚线颜色
     */
    private var mAxisDashedColor: Int = 0
    /**
     * 图表线条颜色
     */
    private var mLineChartColor: Int = 0

    /**
     * 渐变色开始颜色值
     */
    private var mLineGradientStartColor: Int = 0

    /**
     * 渐变色结束色值
     */
    private var mLineGradientEndColor: Int = 0

    /**
     * 上下文
     */
    private lateinit var mContext: Context
    /**
     * 坐标轴画笔
     */
    private lateinit var mAxisPaint: Paint

    /**
     * 折线画笔
     */
    private lateinit var mChartPaint: Paint

    /**
     * 虚线画笔
     */
    private lateinit var mDashedPaint: Paint


    /**
     * 填充色画笔
     */
    private lateinit var mGradientPaint: Paint

    /**
     * 图表线条Path
     */
    private lateinit var mPath: Path


    /**
     * 填充区域的Path
     */
    private lateinit var mGradientPath: Path

    /**
     * X轴
     */
    private var mXAxis: List<String> = mutableListOf("Today", "30/11", "24/11", "18/11", "12/11", "6/11")

    /**
     * Y轴
     */
    private val mYAxis: MutableList<Int> = mutableListOf(240, 480, 720, 960, 1200, 1440)

    /**
     * 最大Y轴值
     */
    private val mMaxYAxisValue = 1440

    /**
     * 数据最大值
     */
    private var mMaxValue: Int = 0

    /**
     * 数据
     */
    private var mData: MutableList<Int>? = null

    /**
     * View 宽
     */
    private var mWidth: Int = 0

    /**
     * View 高
     */
    private var mHeight: Int = 0

    /**
     * 动画时长
     */
    private val mAnimatorDuration: Long = 2500

    /**
     * 动画百分比
     */
    private var mAnimatedPercent: Float = 0.toFloat()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * 初始化
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // Must run first, because the paints below read the colors it sets, which otherwise stay
        // 0.
        initAttrs(context, attrs)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mContext = context
        //设置画笔
        mAxisPaint = Paint()
        mAxisPaint.textSize = QMUIDisplayHelper.sp2px(mContext, 10).toFloat()
        mAxisPaint.color = mAxisTextColor
        //折线画笔设置
        mChartPaint = Paint()
        mChartPaint.color = mLineChartColor
        mChartPaint.strokeWidth = AppUtils.dpToPx(1f)
        mChartPaint.style = Paint.Style.STROKE
        mChartPaint.strokeJoin = Paint.Join.MITER
        //虚线
        mDashedPaint = Paint()
        mDashedPaint.color = mAxisDashedColor
        mDashedPaint.style = Paint.Style.STROKE
        mDashedPaint.strokeWidth = AppUtils.dpToPx(.5f)
        //填充画笔
        mGradientPaint = Paint()
        mGradientPaint.style = Paint.Style.FILL
        //path
        mPath = Path()
        mGradientPath = Path()
        //设置虚线样式
        val dp4 = QMUIDisplayHelper.dpToPx(4).toFloat()
        // Dashes and gaps are both 4dp long, starting at phase 0.
        val dashPathEffect = DashPathEffect(floatArrayOf(dp4, dp4), 0f)
        mDashedPaint.pathEffect = dashPathEffect
    }


    /**
     * 初始化属性
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            mAxisTextColor = ContextCompat.getColor(context, R.color.block_color2)
            mAxisDashedColor = ContextCompat.getColor(context, R.color.white_gray_color1)
            mLineChartColor = ContextCompat.getColor(context, R.color.select_color)
            mLineGradientStartColor = ContextCompat.getColor(context, R.color.white)
            mLineGradientEndColor = ContextCompat.getColor(context, R.color.green_color2)
        } else {
            // Each attribute falls back to the same resource color used when attrs is null, and
            // the TypedArray is recycled once read.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineChartView)
            mAxisTextColor = typedArray.getColor(R.styleable.LineChartView_axis_text_color, ContextCompat.getColor(context, R.color.block_color2))
            mAxisDashedColor = typedArray.getColor(R.styleable.LineChartView_axis_dash_color, ContextCompat.getColor(context, R.color.white_gray_color1))
            mLineChartColor = typedArray.getColor(R.styleable.LineChartView_line_chart_color, ContextCompat.getColor(context, R.color.select_color))
            mLineGradientStartColor = typedArray.getColor(R.styleable.LineChartView_line_gradient_start_color, ContextCompat.getColor(context, R.color.white))
            mLineGradientEndColor = typedArray.getColor(R.styleable.LineChartView_line_gradient_end_color, ContextCompat.getColor(context, R.color.green_color2))
            typedArray.recycle()
        }
    }

    /**
     * 测量宽高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Cached for startDraw; both stay 0 until the first measure.
        mWidth = measuredWidth
        mHeight = measuredHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startDraw(canvas)
    }

    /**
     * 绘制图表
     */
    private fun startDraw(canvas: Canvas) {
        val fontMetrics = mAxisPaint.fontMetrics
        // 文字高度
        val textHeight = abs(fontMetrics.top - fontMetrics.bottom);
        //绘制X坐标
        val xAxisCount = mXAxis.size
        //获取X轴第0个坐标文字的宽度
        val xAxisTextWidth = mAxisPaint.measureText(mXAxis[0])
        //获取X轴坐标分割宽度
        val xAxisSpacing = (mWidth - (xAxisCount * xAxisTextWidth)) / (xAxisCount - 1)
        // The first label sits at x 0, and each later label i is shifted by i gaps plus i label
        // widths, all measured with label 0's width, plus a third of the text height.
        var xAxisOffseDistance = 0f
        for (i in 0 until xAxisCount) {
            if (i != 0)
                xAxisOffseDistance = xAxisSpacing * i + xAxisTextWidth * i + (textHeight / 3)
            // Every X label shares one baseline, a quarter of the text height above the bottom
            // edge.
            canvas.drawText(mXAxis[i], xAxisOffseDistance, mHeight - (textHeight / 4), mAxisPaint)
        }
        //绘制Y刻度
        val yAxisCount = mYAxis.size
        // distance is the chart's baseline y: the height less one text height for the X labels and
        // a third more as margin, and the points, guides and fill all end here.
        val distance: Float = mHeight.toFloat() - textHeight - (textHeight / 3)
        val yAxisSpacing: Float = (distance - textHeight * yAxisCount) / yAxisCount
        for (i in 0 until yAxisCount) {
            // With distance 300 and text height 10, spacing is (300 - 60) / 6 = 40, so "240" is
            // drawn at y 260 and "1440" at 300 - 240 - 50 = 10, running bottom to top.
            canvas.drawText(mYAxis[i].toString(), 0f, distance - yAxisSpacing * (i + 1) - textHeight * i, mAxisPaint)
        }
        //竖虚线
        val lineCount = 16
        // The sixteen guides share the width right of the first X label, and each step adds one
        // stroke width so that guides don't overlap.
        var spacing = mWidth - xAxisTextWidth
        var solidLineWidth = mDashedPaint.strokeWidth
        val verticalSpacing = (spacing - solidLineWidth * lineCount) / (lineCount - 1)
        var startX: Float
        var endX: Float
        for (i in 0 until lineCount) {
            startX = (verticalSpacing * i) + xAxisTextWidth + (solidLineWidth * i + solidLineWidth)//有线加线，没线去掉线
            endX = startX
            mPath.moveTo(startX, distance)
            mPath.lineTo(endX, 0f)
            // mPath is reused for each guide and reset after drawing, so segments don't pile up
            // and the path is empty before the data polyline.
            canvas.drawPath(mPath, mDashedPaint)
            // 清空Path
            mPath.reset()
        }
        if (null != mData && mData!!.size > 0) {
            // Pixels per unit against the fixed 1440 scale, not the data maximum: with distance
            // 288, a value of 720 lands at 288 - 144 = 144, before the text-height shift.
            val yAxisValueHeight: Float = distance / mMaxYAxisValue
            spacing = mWidth - xAxisTextWidth
            solidLineWidth = mChartPaint.strokeWidth
            // coerceAtLeast(1) keeps a single point from dividing by zero, and that point sits at
            // the left edge.
            val xDistance = (spacing - solidLineWidth * mData!!.size) / (mData!!.size - 1).coerceAtLeast(1)
            // The fill outline starts on the baseline under the first point's x.
            mGradientPath.moveTo(xAxisTextWidth, distance)

            for ((index, i) in mData!!.withIndex()) {
                val xOffse = (xDistance * index) + xAxisTextWidth + (solidLineWidth * index)
                val yOffse: Float = distance - i * yAxisValueHeight + (textHeight / 1.5f)
                // 动画进度越小，点越靠下
                val y: Float = yOffse / mAnimatedPercent
                if (index == 0)
                    mPath.moveTo(xOffse, y)
                else mPath.lineTo(xOffse, y)
                mGradientPath.lineTo(xOffse, y)
            }
            //渐变色着色器
            val linearGradient = LinearGradient(
                xAxisTextWidth, distance - mMaxValue * yAxisValueHeight + (textHeight / 1.5f), xAxisTextWidth, distance,
                mLineGradientEndColor, mLineGradientStartColor,
                Shader.TileMode.CLAMP
            )
            // The gradient runs from the maximum value's y (end color) down to the baseline (start
            // color), clamped beyond that range, and the fill then returns along the baseline to
            // the right edge and closes.
            mGradientPath.lineTo(mWidth.toFloat(), distance)
            //闭合
            mGradientPath.close()
            mGradientPaint.shader = linearGradient
            //绘制填充色
            canvas.drawPath(mGradientPath, mGradientPaint)
            // Both paths are reset after drawing because the next frame builds them again.
            mGradientPath.reset()
            //绘制图表
            canvas.drawPath(mPath, mChartPaint)
            mPath.reset()
        }
    }

    /**
     * The X labels are replaced only when xAxis is given, and the list is kept by reference, so
     * later changes by the caller show on the next redraw.
     */
    fun setData(data: MutableList<Int>, xAxis: MutableList<String>? = null) {
        if (null != xAxis) {
            mXAxis = xAxis
        }
        var index = 0
        val size = data.size
        // The maximum starts at 0, so empty or all-negative data leaves it 0, which puts the
        // gradient top at the baseline.
        mMaxValue = 0
        while (index < size) {
            if (data[index] > mMaxValue)
                mMaxValue = data[index]
            index++
        }
        mData = data
        //动画
        ViewUtil.getInstance().setValueAnimator(0.0f, 100.0f, mAnimatorDuration) {
            mAnimatedPercent = (it.animatedValue as Float) / 100
            this.postInvalidate()
        }
    }
}
