/*
 * Draws a fixed-size Bluetooth icon: a stroked rune with small and big arcs mirrored on each side.
 * All geometry is built once in init, and an infinite ValueAnimator steps mValue through 0, 1 and
 * 2 to show no arcs, then the small arcs, then both pairs. Attaching to the window restarts the
 * animator and detaching cancels it. setValue switches to a static mode that shows all arcs or
 * none.
 */
package com.welnetix.tracker.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R

class MyBluetoothAnimView : View {
    /**
     * Holds the animation step while animating, or the value passed to setValue.
     */
    private var mValue: Int = 0
    private var isAnim = false
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private lateinit var mContext: Context
    private lateinit var mPathPaint: Paint
    private lateinit var mArcPaint: Paint
    private var mPath = Path()
    private var mStrokeWidth: Float = 0F
    private lateinit var mLeftSmallRectF: RectF
    private lateinit var mRightSmallRectF: RectF
    private lateinit var mLeftBigRectF: RectF
    private lateinit var mRightBigRectF: RectF
    private lateinit var mValueAnimator: ValueAnimator
    /**
     * setValue clears this and nothing sets it again; while it is true, startDraw decides what to
     * draw by isAnim and mValue.
     */
    private var mNeedAnim = true

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The view always reports its 30 by 16 dp size, whatever the measure specs ask for.
        setMeasuredDimension(mWidth, mHeight)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mWidth = AppUtils.dpToPx(30)
        mHeight = AppUtils.dpToPx(16)
        // The size and stroke must be set before the paints and initDrawData are built, because
        // every coordinate comes from them.
        mStrokeWidth = AppUtils.dpToPx(1f).toFloat()

        mPathPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.data_black_color)
            strokeWidth = mStrokeWidth
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            style = Paint.Style.STROKE
        }

        mArcPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.block_color2)
            strokeWidth = mStrokeWidth
            style = Paint.Style.STROKE
        }

        initDrawData()
    }

    private fun initDrawData() {
        // For example, with mWidth 60, mHeight 32 and stroke 2, initX is 29 and initY is 15.
        val initX = mWidth / 2 - mPathPaint.strokeWidth / 2
        val initY = mHeight / 2 - mPathPaint.strokeWidth / 2
        // Bluetooth rune: vertical bar with two crossing diagonals
        mPath.apply {
            moveTo(initX, 0F)
            lineTo(initX, mHeight.toFloat())
            // In that example the diagonals reach x 38.67 and x 21.75, at y 22.5 and y 7.5.
            val triangleRightEndX = initX + initX / 3
            val triangleMiddleEndY = initY / 2 + initY
            lineTo(triangleRightEndX, triangleMiddleEndY)
            val triangleSeparateEndX = initX - initX / 4
            val triangleSeparateEndY = initY / 2
            lineTo(triangleSeparateEndX, triangleSeparateEndY)

            moveTo(initX, 0F)
            lineTo(triangleRightEndX, triangleSeparateEndY)
            lineTo(triangleSeparateEndX, triangleMiddleEndY)
        }

        // initY - initY / 2 is float math, so it equals half of initY. In the example the small
        // left box runs from 8.5 to 22.5 and the big left box from 1 to 30.
        mLeftSmallRectF = RectF(
            mPathPaint.strokeWidth / 2 + (initY - initY / 2),
            mPathPaint.strokeWidth / 2 + (initY - initY / 2),
            initY + initY / 2,
            initY + initY / 2
        )
        mRightSmallRectF = RectF(
            mWidth - initY * 2 + (initY - initY / 2),
            mPathPaint.strokeWidth / 2 + (initY - initY / 2),
            mWidth - (initY - initY / 2),
            initY + initY / 2
        )
        mLeftBigRectF = RectF(
            mPathPaint.strokeWidth / 2,
            mPathPaint.strokeWidth / 2,
            initY * 2,
            initY * 2
        )
        mRightBigRectF = RectF(
            mWidth - initY * 2 + mPathPaint.strokeWidth / 2,
            mPathPaint.strokeWidth / 2,
            mWidth - mPathPaint.strokeWidth / 2,
            initY * 2
        )

        // IntEvaluator truncates, so 0, 1 and 2 each hold for about 600 ms, and 3 appears only at
        // the very end of a cycle.
        mValueAnimator = ValueAnimator.ofInt(0, 3).apply {
            duration = 1800
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        mValueAnimator.addUpdateListener {
            mValue = it.animatedValue as Int
            postInvalidate()
            // Once stopped, finish on the frame showing all arcs
            if (!isAnim && mValue == 2) mValueAnimator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAnim && !mValueAnimator.isStarted) mValueAnimator.start()
    }

    override fun onDetachedFromWindow() {
        mValueAnimator.cancel()
        super.onDetachedFromWindow()
    }

    private fun startDraw(canvas: Canvas) {
        canvas.drawPath(mPath, mPathPaint)
        if (mNeedAnim) {
            // When the animation is stopped, both arc pairs are drawn. While it runs, steps 1 and
            // 2 and the brief step 3 show the small arcs.
            if (!isAnim || mValue >= 1) {
                // The left arcs centre on 180 degrees and the right arcs on 0, so they open
                // outward.
                canvas.drawArc(mLeftSmallRectF, 120F, 120F, false, mArcPaint)
                canvas.drawArc(mRightSmallRectF, -60F, 120F, false, mArcPaint)
            }
            if (!isAnim || mValue == 2) {
                canvas.drawArc(mLeftBigRectF, 130F, 100F, false, mArcPaint)
                canvas.drawArc(mRightBigRectF, -50F, 100F, false, mArcPaint)
            }
        } else if (mValue > 0) {
            // In static mode, any positive value shows all four arcs, and 0 shows only the rune.
            canvas.drawArc(mLeftSmallRectF, 120F, 120F, false, mArcPaint)
            canvas.drawArc(mRightSmallRectF, -60F, 120F, false, mArcPaint)
            canvas.drawArc(mLeftBigRectF, 130F, 100F, false, mArcPaint)
            canvas.drawArc(mRightBigRectF, -50F, 100F, false, mArcPaint)
        }

    }

    /**
     * Stopping does not cancel at once: the update listener cancels the animator when it next
     * reaches step 2.
     */
    fun setBluetoothAnimStartAndStop(show: Boolean) {
        isAnim = show
        if (isAnim) mValueAnimator.start()
    }

    fun setValue(value: Int) {
        // Negative values are ignored, and the current mode stays as it was.
        if (value >= 0) {
            mNeedAnim = false
            mValue = value
            invalidate()
        }
    }
}
