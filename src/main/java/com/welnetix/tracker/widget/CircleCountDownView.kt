/*
 * Shows a countdown as a filled pie wedge that starts as a full circle and shrinks as time passes.
 * startCountDown cancels any running timer, then a CountDownTimer sets the sweep angle from the
 * time left on each tick and asks for a redraw. onDraw paints that angle. Finishing or stopping
 * resets the circle to full, and only start and finish notify the callback.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R

// 这是一个可以设置颜色和透明度的圆形倒计时控件
class CircleCountDownView : AppCompatImageView {

    private var mWidth = 0
    private var mHeight = 0
    private lateinit var mPaint: Paint
    private lateinit var mContext: Context

    private var mOnCircleCountDownCallback: OnCircleCountDownCallback? = null

    private var mCountDownTimer: CountDownTimer? = null

    private var mSweepAngle = 360f
    private var mSpeed: Long = 100

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        // 使用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (attrs == null) {
            // 随便给个默认值
            mPaint.color = ContextCompat.getColor(mContext, R.color.btn_yellow_color)
            mPaint.alpha = 127
        } else {
            // 取出属性值
            val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CircleCountDownView)
            // Alpha is set after color because setting the color also replaces the alpha.
            // Attributes are read by position, 0 for color and 1 for alpha.
            mPaint.color = typedArray.getColor(0, ContextCompat.getColor(mContext, R.color.btn_yellow_color))
            mPaint.alpha = typedArray.getInt(1, 127)

            // 释放它
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogUtil.e("onMeasure")
        mWidth = measuredWidth
        mHeight = measuredHeight
    }

    /**
     * The wedge includes the center, begins at twelve o'clock and runs counterclockwise by
     * mSweepAngle inside the measured bounds.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画存在的圆弧
        canvas.drawArc(0f, 0f, mWidth.toFloat(), mHeight.toFloat(), 270f, -mSweepAngle, true, mPaint)
    }

    /**
     * 开始倒计时
     */
    fun startCountDown(second: Int) {
        LogUtil.d("倒计时开始")
        // 先停止倒计时
        stopCountDown()
        // A non-positive duration shows an empty circle at once and starts no timer or callback.
        if (second <= 0) {
            // 一开始就是0
            mSweepAngle = 0f
            invalidate()
            LogUtil.e("CircleCountDownView,时间秒不能小于等于0")
            return
        }
        // Starts full, and ticks come every 80 ms under five minutes and every 180 ms otherwise.
        mSweepAngle = 360f
        // 根据时间定刷新间隔
        mSpeed = if (second < 60 * 5) {
            // 小于5分钟
            80
        } else {
            180
        }
        // 每秒对应的角度
        val perAngle = 360f / second

        // 开辟一个倒计时
        mCountDownTimer = object : CountDownTimer(second * 1000L, mSpeed) {

            override fun onTick(millisUntilFinished: Long) {
                // The angle tracks the time left: for 10 s, perAngle is 36, so 2.5 s left gives
                // 90°.
                mSweepAngle = perAngle * (millisUntilFinished / 1000f)
                postInvalidate()
            }

            override fun onFinish() {
                LogUtil.d("倒计时结束")
                // On finish the circle goes back to full, not empty, before the completion
                // callback runs.
                mSweepAngle = 360f
                invalidate()
                if (mOnCircleCountDownCallback != null) {
                    mOnCircleCountDownCallback!!.countDownCompleteCallback()
                }
            }
        }
        mCountDownTimer!!.start()
        if (mOnCircleCountDownCallback != null) {
            mOnCircleCountDownCallback!!.startCountDownCallback()
        }
    }

    /**
     * 倒计时停止
     */
    fun stopCountDown() {
        if (mCountDownTimer != null) {
            LogUtil.d("倒计时停止")
            // mCountDownTimer is not cleared, so later stop calls still reset and redraw. Stopping
            // never calls the callback.
            mCountDownTimer!!.cancel()
            mSweepAngle = 360f
            invalidate()
        }
    }

    fun setOnCircleCountDownCallback(onCircleCountDownCallback: OnCircleCountDownCallback) {
        this.mOnCircleCountDownCallback = onCircleCountDownCallback
    }

    interface OnCircleCountDownCallback {

        fun startCountDownCallback()

        fun countDownCompleteCallback()
    }
}
