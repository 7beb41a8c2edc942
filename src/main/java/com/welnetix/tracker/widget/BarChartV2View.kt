/*
 * Draws a bar chart of integer values under a fixed row of time labels, on a y scale of 60 or 120
 * chosen from the data. setData finds the largest value, picks the scale and starts an animation
 * whose steps set a 0–1 fraction and request a redraw. onMeasure caches the size, and each onDraw
 * then draws the axis labels and, over them, the bars. Bar heights scale by bottomY / mMaxYValue
 * and grow with the fraction.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.tracker.R
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class BarChartV2View : View {

    // 控件的高和宽
    private var mHeight: Int = 0
    private var mWidth: Int = 0
    // y轴的最大值
    private var mMaxYValue: Int = 120
    // 底部X轴
    private val mXAxis = mutableListOf<String>("0:00", "4:00", "8:00", "12:00", "16:00", "20:00", "24:00")
    // y轴
    private var mYAxis = mutableListOf<Int>(20, 40, 60, 80, 100, 120)
    // 柱子的宽度
    private var mBarWidth: Float = 0F
    /**
     * Largest value from the last setData call. Every bar equal to it, duplicates included, is
     * drawn with mMaxPaint.
     */
    private var mMaxValue: Int = 0
    // 柱与柱之间的间距
    private var mBarSpace: Float = 0F
    // 每单位数值对应的高度
    private var mValueHeight: Float = 0.toFloat()
    // 所有画笔
    private lateinit var mPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mMaxPaint: Paint
    //数据
    private var mData: List<Int>? = null
    // 拿到的context
    private lateinit var mContext: Context
    // 圆角
    private var mRadius: Float = 0F
    //属性
    private var mAxisTextColor: Int = 0
    private var mBarValueColor: Int = 0
    private var mBarMaxValueColor: Int = 0

    //动画的进度
    private var mAnimatedPercent: Float = 0.toFloat()
    // 动画的时间
    private val mAnimatorDuration = 1500L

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
        // Has to run before the paints below are built, since they copy the colors it sets.
        initAttrs(context, attrs)//初始化属性
        // 使用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // 拿到context
        mContext = context
        // 数据显示宽度
        mBarWidth = QMUIDisplayHelper.dpToPx(18).toFloat()
        // 数据显示圆角
        mRadius = QMUIDisplayHelper.dpToPx(8).toFloat()
        // 底部颜色画笔
        mPaint = Paint().apply {
            color = mBarValueColor
        }
        // 底部文字
        mTextPaint = Paint().apply {
            color = mAxisTextColor
            textSize = QMUIDisplayHelper.sp2px(mContext, 10).toFloat()
        }
        // 最大数据显示画笔
        mMaxPaint = Paint().apply {
            color = mBarMaxValueColor
        }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // 是否有属性
        if (attrs == null) {
            mAxisTextColor = ContextCompat.getColor(context, R.color.select_color3)
            mBarValueColor = ContextCompat.getColor(context, R.color.dark_color)
            mBarMaxValueColor = ContextCompat.getColor(context, R.color.select_color2)
            return
        }
        // 拿到属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BarChartV2View)
        // 取出三个值
        mAxisTextColor = ta.getColor(R.styleable.BarChartV2View_axisTextColor, ContextCompat.getColor(context, R.color.select_color3))
        mBarValueColor = ta.getColor(R.styleable.BarChartV2View_barValueColor, ContextCompat.getColor(context, R.color.dark_color))
        mBarMaxValueColor = ta.getColor(R.styleable.BarChartV2View_barMaxValueColor, ContextCompat.getColor(context, R.color.select_color2))

        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawAxis(canvas)
        startDraw(canvas)
    }

    /**
     * 画X轴和Y轴
     */
    private fun drawAxis(canvas: Canvas) {
        val fontMetrics = mTextPaint.fontMetrics
        val bottomTextSize = Math.abs(fontMetrics.top - fontMetrics.bottom)

        //X轴距离底部的高度
        val xHeight = bottomTextSize
        //X轴刻度数量
        val xAxisSize = mXAxis.size
        //底部字的宽度
        val xTextWidth = mTextPaint.measureText(mXAxis[xAxisSize - 1])
        //X轴刻度之间的间距
        val xAxisMargin = (mWidth - xHeight / 2 - xAxisSize * xTextWidth) / (xAxisSize - 1)

        //x轴宽度 = (总size) * 字的宽度 + (size - 1) * 间距
        //底部x轴
        for (i in 0 until xAxisSize) {
            // Every label is spaced by the width of the last one. Label i starts at i × (margin +
            // width) + xHeight / 2 and uses the bottom edge as its baseline.
            canvas.drawText(mXAxis[i], (i * xAxisMargin + i * xTextWidth) + xHeight / 2, mHeight.toFloat(), mTextPaint)
        }

        //y轴刻度数量
        val ySize = mYAxis.size
        // The height minus one text height per label is split into ySize + 1 gaps, and label i
        // sits (i + 1) gaps plus (i + 1) text heights above the bottom. For example, height 300,
        // six labels and text height 12 give a gap of about 32.6, placing the labels from about
        // 255 up to about 33.
        val yAxisMargin = (mHeight - ySize * xHeight) / (ySize + 1)
        for (i in 0 until ySize) {
            canvas.drawText(mYAxis[i].toString(), 0f, mHeight - yAxisMargin * (i + 1) - xHeight * (i + 1), mTextPaint)
        }
    }

    /**
     * 画数据柱子
     */
    private fun startDraw(canvas: Canvas) {
        val data = mData ?: return
        if (data.size <= 0) return

        val fontMetrics = mTextPaint.fontMetrics
        val bottomTextSize = Math.abs(fontMetrics.top - fontMetrics.bottom)
        // Bars stand half a text height plus 3 dp above the bottom edge, above the x labels.
        val bottomY = mHeight - (bottomTextSize / 2) - QMUIDisplayHelper.dpToPx(3)
        val startX: Float = mTextPaint.measureText(mYAxis[mYAxis.size - 1].toString())

        mValueHeight = (bottomY / mMaxYValue)
        // Each bar gets one gap before it and none after. With width 1000, startX 40 and 24 bars
        // of 27 px, the gap is (960 − 648) / 24 = 13 and bar 0 spans 53 to 80.
        mBarSpace = ((mWidth - startX) - (mBarWidth * data.size)) / data.size

        for (i in 0 until data.size) {
            if (data[i] > 0) {
                // 左边
                val left = startX + i * mBarWidth + (i + 1) * mBarSpace
                // 上边 根据不同比例
                var top: Float = bottomY - (mValueHeight * data[i]).toFloat()
                // 右边
                val right = startX + (i + 1) * mBarWidth + (i + 1) * mBarSpace
                // 底部
                val bottom: Float = bottomY
                // 动画的层级
                top /= mAnimatedPercent
                // Dividing top by the animation fraction starts each bar below the baseline, where
                // it is clamped here to zero height, and brings it up to its true top at fraction
                // 1. For example, bottomY 200, scale 60 and value 30 give top 100. At 0.25 this
                // becomes 400 and is clamped, at 0.8 it is 125, and at 1.0 it is 100.
                if (top > bottomY) {
                    top = bottomY
                } else if (top == 0f || java.lang.Float.isNaN(top)) {
                    // A top of 0 stays 0 after the division, or is NaN at fraction 0, so such a
                    // bar instead grows linearly up from bottomY.
                    top = bottomY - mAnimatedPercent * bottomY
                }
                if (data[i] == mMaxValue) {
                    // 画最大值
                    canvas.drawRoundRect(left, top, right, bottom, mRadius, mRadius, mMaxPaint)
                } else {
                    // 画普通值
                    canvas.drawRoundRect(left, top, right, bottom, mRadius, mRadius, mPaint)
                }
            }
        }
    }

    /**
     * 设置数据
     */
    fun setData(data: List<Int>) {
        // 先选出最大值
        mMaxValue = 0
        for (i in 0 until data.size) {
            if (data[i] > mMaxValue) {
                mMaxValue = data[i]
            }
        }
        // 更换最大值显示范围
        if (mMaxValue > 60) {
            // A maximum above 60 picks the 0–120 scale, otherwise 0–60, so a maximum of exactly 60
            // keeps the smaller one.
            mMaxYValue = 120
            mYAxis = mutableListOf<Int>(20, 40, 60, 80, 100, 120)
        } else {
            mMaxYValue = 60
            mYAxis = mutableListOf<Int>(10, 20, 30, 40, 50, 60)
        }

        mData = data
        // 执行动画,0-100 %
        ViewUtil.getInstance().setValueAnimator(0f, 100f, mAnimatorDuration) { valueAnimator ->
            mAnimatedPercent = valueAnimator.animatedValue as Float / 100
            // The animator's 0–100 value becomes a 0–1 fraction, and postInvalidate requests the
            // redraw without needing the UI thread.
            postInvalidate()
        }
    }

}
