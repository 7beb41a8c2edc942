/*
 * Draws an animated radar in a fixed 160dp square: four concentric rings that each grow outward on
 * their own staggered loop, plus a pie-shaped sweep that rotates once every 1.5 seconds and widens
 * with the signal value. Layout sizes the rings and starts all five animators. Their update
 * listeners write the radii, the start angle and the gradient shader into fields that onDraw then
 * reads. Only the first ring's listener requests a redraw, so the sweep and the other rings
 * repaint on that ring's frame cadence.
 */
package com.welnetix.tracker.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R

/**
 * 信号雷达
 */
class SignalRadarView : View {

    /**
     * Stroke paint shared by all four rings; its colour is reset before every ring is drawn.
     */
    private lateinit var mPaint: Paint

    /**
     * Fill paint for the sweep wedge; its shader is replaced on every scan-animator frame.
     */
    private lateinit var mScanPaint: Paint

    private var mHeight: Int = 0
    private var mWidth: Int = 0

    /**
     * 圆半径
     */
    private var mCircleRadius1: Float = 0f
    /**
     * Ring radii are written by their animators and read in startDraw; onLayout first sets all
     * four to the smallest radius.
     */
    private var mCircleRadius2: Float = 0f
    private var mCircleRadius3: Float = 0f
    private var mCircleRadius4: Float = 0f

    /**
     * 初始角度
     */
    private var mStartScanAngle: Float = 0f

    /**
     * 最大、最小半径
     */
    private var mMinRadius: Float = 0f
    /**
     * Half the view height minus the stroke width, so the widest ring's stroke stays inside the
     * view bounds.
     */
    private var mMaxRadius: Float = 0f

    /**
     * 信号强度
     */
    private var mValue: Int = 0

    /**
     * 扫描扇形的基础角度
     */
    private val mRate: Float = 40f

    /**
     * 扫描动画、波纹动画
     */
    private var mScanAnimator: ValueAnimator? = null
    private var mCircle1Animator: ValueAnimator? = null
    private var mCircle2Animator: ValueAnimator? = null
    private var mCircle3Animator: ValueAnimator? = null
    private var mCircle4Animator: ValueAnimator? = null

    /**
     *  各信号强度对应的颜色资源
     */
    private lateinit var mSignalStrengthColors: IntArray

    private lateinit var mContext: Context

    /**
     * Bounds for the sweep arc, set to the whole measured square so the wedge's radius is half the
     * side.
     */
    private lateinit var mRectF: RectF

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        mContext = context

        mPaint = Paint()
        mPaint.strokeWidth = AppUtils.dpToPx(1f).toFloat()
        mPaint.style = Paint.Style.STROKE

        mScanPaint = Paint()
        mScanPaint.color = ContextCompat.getColor(context, R.color.radar_color9)

        // Indexed by the signal value to pick the sweep's leading colour, so the value has to stay
        // below the array size of 5.
        mSignalStrengthColors = intArrayOf(
                R.color.radar_color4,
                R.color.radar_color7,
                R.color.radar_color5,
                R.color.radar_color6,
                R.color.radar_color9
        )

        mRectF = RectF()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Both measure specs are ignored: the view always takes a 160dp square, and the arc bounds
        // are set to match it.
        mHeight = AppUtils.dpToPx(160)
        mWidth = mHeight
        mRectF.left = 0f
        mRectF.top = 0f
        mRectF.right = mWidth.toFloat()
        mRectF.bottom = mHeight.toFloat()

        setMeasuredDimension(mWidth, mHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Example at density 1: height 160px and stroke 1px give mMaxRadius 79 and a starting ring
        // radius of 79 - 70 = 9.
        mMaxRadius = mHeight / 2f - mPaint.strokeWidth
        mCircleRadius1 = mMaxRadius - AppUtils.dpToPx(70)
        mMinRadius = mCircleRadius1
        mCircleRadius4 = mCircleRadius1
        mCircleRadius3 = mCircleRadius1
        mCircleRadius2 = mCircleRadius1

        // Runs after the radii are set because setCircleAnimator reads mMaxRadius; later layout
        // passes reuse the existing animators.
        startScanAnimator()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startDraw(canvas)
    }

    private fun startDraw(canvas: Canvas) {
        // All four rings share one colour; each call resets the stroke paint's colour before
        // drawing.
        onDrawCircle(mContext, canvas, R.color.radar_color9, mCircleRadius4, mPaint)
        onDrawCircle(mContext, canvas, R.color.radar_color9, mCircleRadius3, mPaint)
        onDrawCircle(mContext, canvas, R.color.radar_color9, mCircleRadius2, mPaint)
        onDrawCircle(mContext, canvas, R.color.radar_color9, mCircleRadius1, mPaint)

        // 角度随信号强度变化
        val mDegrees = 20
        // Example: value 2 gives 2 × 20 + 40 = 80 degrees of sweep, starting at the angle the scan
        // animator last wrote.
        val angle = mValue * mDegrees + mRate
        //起始角度
        val startAngle = mStartScanAngle
        //扫描角度
        val sweepAngle = angle

        // With useCenter set to true, drawArc fills a pie wedge from the centre rather than
        // drawing a bare arc.
        canvas.drawArc(mRectF, startAngle, sweepAngle, true, mScanPaint)
    }

    private fun onDrawCircle(context: Context, canvas: Canvas, colorId: Int, radius: Float, paint: Paint) {
        paint.color = ContextCompat.getColor(context, colorId)
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, radius, paint)
    }

    private fun startScanAnimator() {
        //扫描动画
        if (mScanAnimator == null) {
            mScanAnimator = ValueAnimator.ofFloat(0f, 360f)
            mScanAnimator!!.duration = 1500
            mScanAnimator!!.repeatCount = ValueAnimator.INFINITE
            mScanAnimator!!.interpolator = LinearInterpolator()//线性
            // The listener only updates fields and does not invalidate, so the new angle appears
            // when the first ring's animator next posts a redraw.
            mScanAnimator!!.addUpdateListener { animation ->
                /** 扫描角度  */
                mStartScanAngle = animation.animatedValue as Float
                val cx = mWidth / 2f
                val cy = mHeight / 2f
                val angle = mValue * 20 + mRate
                // Points at radius cy are computed for the angle start + sweep and for the angle
                // start, the two straight edges of the wedge.
                val pointf = Utils.getPointOnCircleArc(cx, cy, cy, angle.toDouble() + mStartScanAngle)
                val point = Utils.getPointOnCircleArc(cx, cy, cy, mStartScanAngle.toDouble())

                val x0 = pointf[0]
                val y0 = pointf[1]

                val x1 = point[0]
                val y1 = point[1]

                val startColor = ContextCompat.getColor(mContext, mSignalStrengthColors[mValue])
                val endColor = ContextCompat.getColor(mContext, R.color.transparent)
                // The gradient runs from the strength colour at the start + sweep point to
                // transparent at the start point, so the wedge fades across its width.
                val shader = LinearGradient(x0, y0, x1, y1, startColor, endColor, Shader.TileMode.CLAMP)
                mScanPaint.shader = shader
            }
        }

        // Starting only when not already running keeps repeated layout passes from restarting the
        // loop; after onDetachedFromWindow cancels it, the next layout starts it again.
        if (mScanAnimator != null) {
            if (!mScanAnimator!!.isRunning) {
                LogUtil.e("木有开始")
                mScanAnimator!!.start()
            }
        }

        if (mCircle1Animator == null) {
            mCircle1Animator = setCircleAnimator()
            mCircle1Animator!!.addUpdateListener { animation ->
                mCircleRadius1 = animation.animatedValue as Float
                // This is the only listener that requests a redraw, and postInvalidate lets it do
                // so from the animator callback.
                postInvalidate()
            }
        }

        if (mCircle1Animator != null) {
            if (!mCircle1Animator!!.isRunning) {
                mCircle1Animator!!.start()
            }
        }

        if (mCircle2Animator == null) {
            mCircle2Animator = setCircleAnimator()
            mCircle2Animator!!.addUpdateListener { animation -> mCircleRadius2 = animation.animatedValue as Float }
            // Delays of 400, 700 and 1100 ms offset rings 2 to 4 against ring 1, so within each
            // 1500 ms cycle the rings sit at different radii.
            mCircle2Animator!!.startDelay = 400
        }

        if (mCircle2Animator != null) {
            if (!mCircle2Animator!!.isRunning) {
                mCircle2Animator!!.start()
            }
        }

        if (mCircle3Animator == null) {
            mCircle3Animator = setCircleAnimator()
            mCircle3Animator!!.addUpdateListener { animation -> mCircleRadius3 = animation.animatedValue as Float }
            mCircle3Animator!!.startDelay = 700
        }

        if (mCircle3Animator != null) {
            if (!mCircle3Animator!!.isRunning) {
                mCircle3Animator!!.start()
            }
        }

        if (mCircle4Animator == null) {
            mCircle4Animator = setCircleAnimator()
            mCircle4Animator!!.addUpdateListener { animation -> mCircleRadius4 = animation.animatedValue as Float }
            mCircle4Animator!!.startDelay = 1100
        }

        if (mCircle4Animator != null) {
            if (!mCircle4Animator!!.isRunning) {
                mCircle4Animator!!.start()
            }
        }
    }

    private fun setCircleAnimator(): ValueAnimator {
        val circleAnimator: ValueAnimator
        // Each ring grows linearly by 70dp, from mMaxRadius - 70dp to mMaxRadius, and jumps back
        // to the start on each repeat.
        circleAnimator = ValueAnimator.ofFloat(mMaxRadius - AppUtils.dpToPx(70), mMaxRadius)
        circleAnimator.apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()//线性

        }
        return circleAnimator
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling ends the infinite loops while the view is detached from the window.
        mScanAnimator?.cancel()
        mCircle1Animator?.cancel()
        mCircle2Animator?.cancel()
        mCircle3Animator?.cancel()
        mCircle4Animator?.cancel()
    }

    fun setValue(value: Int) {
        // Negative values are ignored; an accepted value changes the sweep on the next scan frame,
        // without forcing a redraw.
        if (value < 0){
            return
        }
        mValue = value
    }
}
