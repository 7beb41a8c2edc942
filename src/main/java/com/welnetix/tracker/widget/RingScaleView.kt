/*
 * Draws a circular dial and lets the user drag a handle around it to pick a value in degrees.
 * onSizeChanged derives the ring, sector and dash sizes from the view size, and onDraw then paints
 * the whole dial from those fields plus mValue. setValue clamps a value and animates the handle
 * out to it. Touch handling relies on the handle outline region that the last onDraw stored in
 * mPathRegion, so dragging only works after at least one draw. Dragging rewrites mValue and
 * redraws.
 */
package com.welnetix.tracker.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlin.math.PI
import kotlin.math.min

class RingScaleView : View {
    private lateinit var mContext: Context

    //拖动圆点的半径
    private var mDragCircleRadius = 0f

    /**
     * Radius of the white centre disc that shows the value; half of it is the resting radius of
     * the drag handle.
     */
    private var mShowResultCircleRadius = 0f
    /**
     * Length of each dash and each gap on the ring, recomputed in onSizeChanged.
     */
    private var mOutCircleStrokeWidth = 0f
    /**
     * Thickness of the outer ring, used as the stroke width of mOutCirclePaint and as the tick
     * offset.
     */
    private val mOutCircleStrokeHeight = QMUIDisplayHelper.dpToPx(18).toFloat()
    /**
     * Number of dash-plus-gap pairs around the ring.
     */
    private val mOutCircleScale = 360
    private var mOutCircleRadius = 0f//最大圆的半径
    private var mInsideCircleRadius = 0f//中间扇形的半径
    private lateinit var mOutCirclePaint: Paint
    private lateinit var mScalePaint: Paint
    private lateinit var mFillPaint: Paint
    private lateinit var mDashedPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mDragPaint //拖动点
            : Paint
    private lateinit var mPathPaint //拖动点外圈波纹
            : Paint
    private lateinit var mDragPath //拖动圆点的波纹Path
            : Path
    /**
     * Outline of the handle as drawn last, rebuilt on every onDraw and hit-tested on ACTION_DOWN.
     */
    private lateinit var mPathRegion: Region
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Current value in degrees clockwise from the top, kept in 30..360 by setValue and the drag
     * code; it also sets the length of the highlighted arc.
     */
    private var mValue = 30
    /**
     * Fraction from 0 to 1 that setValue's animation drives; the handle is drawn at mValue times
     * this fraction, so it sits at the top until setValue runs.
     */
    private var mAnimatedPercent = 0f
    private lateinit var mRecommencedString: String
    private lateinit var mMinimumString: String
    private lateinit var mRectF: RectF
    private lateinit var mRect: Rect

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        initAttrs(context,attrs)
        //关闭硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mMinimumString = context.getString(R.string.txt_minimum)
        mRecommencedString = context.getString(R.string.txt_recommenced)
        mOutCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mOutCirclePaint.style = Paint.Style.STROKE
        mOutCirclePaint.strokeWidth = mOutCircleStrokeHeight
        mOutCirclePaint.color = ContextCompat.getColor(context,R.color.line_color1)
        mScalePaint = Paint()
        mScalePaint.color = ContextCompat.getColor(context,R.color.data_black_color)
        mScalePaint.strokeWidth = QMUIDisplayHelper.dpToPx(1).toFloat()
        mFillPaint = Paint()
        mTextPaint = Paint()
        mTextPaint.color = ContextCompat.getColor(context,R.color.block_color2)
        mTextPaint.textSize = QMUIDisplayHelper.sp2px(context,8).toFloat()
        mDashedPaint = Paint()
        mDashedPaint.color = ContextCompat.getColor(context,R.color.line_color1)
        mDragPaint = Paint()
        mDragPaint.strokeWidth = QMUIDisplayHelper.dpToPx(1).toFloat()
        mDragPaint.color = ContextCompat.getColor(context,R.color.select_color)
        mDragPaint.style = Paint.Style.STROKE
        mPathPaint = Paint()
        mPathPaint.color = ContextCompat.getColor(context,R.color.select_color2)
        mDragPath = Path()
        mPathRegion = Region()
        mRectF = RectF()
        mRect = Rect()
    }

    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mShowResultCircleRadius = QMUIDisplayHelper.dpToPx(28).toFloat()
        mDragCircleRadius = mShowResultCircleRadius / 2f
        // Leaves half the ring thickness plus a 20dp margin inside the smaller side, so the angle
        // labels fit outside the ring. For example, a 400px square with a 54px stroke and a 60px
        // margin gives 200 - 27 - 60 = 113.
        mOutCircleRadius =
            min(w, h) / 2f - mOutCirclePaint.strokeWidth / 2f - QMUIDisplayHelper.dpToPx(20)
        // Splits the circumference into 720 equal pieces so that dash and gap alternate 360 times,
        // one per degree. With a radius of 113 each piece is about 0.99px.
        mOutCircleStrokeWidth = (PI * 2 * mOutCircleRadius / (mOutCircleScale * 2)).toFloat()
        mOutCirclePaint.setPathEffect(
            DashPathEffect(
                floatArrayOf(
                    mOutCircleStrokeWidth,
                    mOutCircleStrokeWidth
                ), 0F
            )
        )
        // Inner edge of the ring, so the filled sectors reach the ring without overlapping it.
        mInsideCircleRadius = mOutCircleRadius - mOutCirclePaint.strokeWidth / 2f
        // The dashed centre and handle lines are twice as thick as a tick, and their dashes are
        // three times the ring's dash length.
        mDashedPaint.strokeWidth = mScalePaint.strokeWidth * 2
        mDashedPaint.pathEffect = DashPathEffect(
            floatArrayOf(
                3 * mOutCircleStrokeWidth,
                3 * mOutCircleStrokeWidth
            ),
            0F
        )
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startDraw(canvas)
    }

    private fun startDraw(canvas: Canvas) {
        val circleCenterX = mWidth / 2f
        val circleCenterY = mHeight / 2f
        // Y of the ring's inner edge straight above the centre; the centre line and the ticks
        // start here.
        val markY = circleCenterY - mInsideCircleRadius
        //画中间的虚线
        canvas.drawLine(circleCenterX, markY, circleCenterX, circleCenterY, mDashedPaint)
        //画外面当前值的弧
        mRectF.left = circleCenterX - mOutCircleRadius
        // The -90f start angle below puts 0 at the top of the canvas, and a positive sweep runs
        // clockwise.
        mRectF.top = circleCenterY - mOutCircleRadius
        mRectF.right = circleCenterX + mOutCircleRadius
        mRectF.bottom = circleCenterY + mOutCircleRadius
        mOutCirclePaint.color = ContextCompat.getColor(mContext,R.color.select_color2)
        // The highlighted arc follows mValue directly, not the animated fraction, so it jumps at
        // once while the handle animates.
        canvas.drawArc(mRectF, -90f, mValue.toFloat(), false, mOutCirclePaint)

        //画外面剩下的弧
        mOutCirclePaint.color = ContextCompat.getColor(mContext,R.color.black25)
        // A negative sweep runs counter-clockwise from the top over the remaining 360 - mValue
        // degrees, so the two arcs cover the ring. For mValue = 90, the colour runs from 12 to 3
        // o'clock and grey covers the other 270 degrees.
        canvas.drawArc(mRectF, -90f, -(360 - mValue.toFloat()), false, mOutCirclePaint)

        //绘制中间两个扇形
        mRectF.left = circleCenterX - mInsideCircleRadius
        mRectF.top = circleCenterY - mInsideCircleRadius
        mRectF.right = circleCenterX + mInsideCircleRadius
        mRectF.bottom = circleCenterY + mInsideCircleRadius
        mFillPaint.color = ContextCompat.getColor(mContext,R.color.yellow_color10)
        // Yellow sector for dial angles 0 to 30.
        canvas.drawArc(mRectF, -90f, 30f, true, mFillPaint)
        mFillPaint.color = ContextCompat.getColor(mContext,R.color.green_color10)
        // Green sector from 30 to 210, starting at -60 = -90 + 30.
        canvas.drawArc(mRectF, -60f, 180f, true, mFillPaint)

        // 保存当前状态
        canvas.save()
        //标记旋转-75度
        canvas.rotate(-75f, circleCenterX, circleCenterY)
        // Text size and colour are reset here because later steps in this method change mTextPaint
        // for other labels.
        mTextPaint.color = ContextCompat.getColor(context,R.color.block_color2)
        mTextPaint.textSize = QMUIDisplayHelper.sp2px(context,8).toFloat()
        // The minimum label is placed in the frame rotated by -75 degrees, a text width plus half
        // a font height from the centre, and restore() undoes the rotation.
        val minimumStringWidth = mTextPaint.measureText(mMinimumString)
        val fontMetrics2 = mTextPaint.fontMetrics
        val fontHeight2 = fontMetrics2.bottom - fontMetrics2.top
        canvas.drawText(
            mMinimumString,
            circleCenterX + minimumStringWidth + fontHeight2 / 2,
            circleCenterY + fontHeight2 / 3,
            mTextPaint
        )

        // 恢复画布到之前保存的状态。
        canvas.restore()
        // Drawn unrotated below the centre disc, using the font height measured for the minimum
        // label.
        canvas.drawText(
            mRecommencedString,
            circleCenterX - mShowResultCircleRadius / 3,
            circleCenterY + mShowResultCircleRadius + fontHeight2 * 2,
            mTextPaint
        )
        //绘制刻度线
        canvas.save()
        // Ticks run from the ring's inner edge toward the centre, half the ring thickness long,
        // and 6dp longer at major angles.
        val outMarkY = markY + mOutCircleStrokeHeight / 2
        var i = 0
        var j = 0
        // Twenty-four steps of 15 degrees cover the full circle. i counts degrees, so i % 90 == 0
        // marks the major ticks at 0, 90, 180 and 270, and restore() undoes the accumulated
        // rotation.
        while (j < 24) {
            val stopY: Float
            if (i % 90 == 0) {
                mScalePaint.color = ContextCompat.getColor(mContext,R.color.data_black_color)
                stopY = outMarkY + QMUIDisplayHelper.dpToPx(6)
            } else {
                mScalePaint.color = ContextCompat.getColor(mContext,R.color.block_color2)
                stopY = outMarkY
            }
            canvas.drawLine(circleCenterX, markY, circleCenterX, stopY, mScalePaint)
            i += 15
            canvas.rotate(15f, circleCenterX, circleCenterY)
            j++
        }
        canvas.restore()
        //绘制值
        mTextPaint.textSize = QMUIDisplayHelper.sp2px(mContext,12).toFloat()
        mTextPaint.color = ContextCompat.getColor(mContext,R.color.select_color3)
        // The label radius uses canvas.height rather than mHeight and sits 5dp inside half the
        // smaller side, which is outside the ring.
        val r = (min(mWidth, canvas.height) - QMUIDisplayHelper.dpToPx(10)) / 2f
        // Eight labels, at 0, 45, ..., 315. Only the top "0" is moved down by half a font height,
        // because it sits at the top edge.
        for (angle in 0..359 step 45) {
            val fontWidth = mTextPaint.measureText(angle.toString())
            val fontMetrics = mTextPaint.fontMetrics
            val fontHeight = fontMetrics.bottom - fontMetrics.top
            val pointF = getPointOnCircle(circleCenterX, circleCenterY, r, angle.toDouble())
            if (angle == 0) {
                canvas.drawText("0", pointF[0] - fontWidth / 2f, pointF[1] + fontHeight / 2f, mTextPaint)
            } else {
                canvas.drawText(angle.toString(), pointF[0] - fontWidth / 2f, pointF[1], mTextPaint)
            }
        }
        // A separate, smaller "30" label marks the boundary between the two sectors.
        mTextPaint.textSize = QMUIDisplayHelper.sp2px(mContext,10).toFloat()
        val fontWidth30 = mTextPaint.measureText("30")
        val fontMetrics30 = mTextPaint.fontMetrics
        val fontHeight30 = fontMetrics30.bottom - fontMetrics30.top
        val point30 = getPointOnCircle(circleCenterX, circleCenterY, r, 30.0)
        canvas.drawText(
            "30",
            point30[0] - fontWidth30 / 2f,
            point30[1] + fontHeight30 / 5f,
            mTextPaint
        )
        //绘制拖动圆点
        val pointF = getPointOnCircle(
            circleCenterX,
            circleCenterY,
            mOutCircleRadius,
            (mValue * mAnimatedPercent).toDouble()
        )
        canvas.drawLine(circleCenterX, circleCenterY, pointF[0], pointF[1], mDashedPaint)
        canvas.drawCircle(pointF[0], pointF[1], mDragCircleRadius, mDragPaint)
        // The fill path is shrunk by half the handle's stroke so the fill stays inside the drawn
        // circle.
        val pathRadius: Float = mDragCircleRadius - mDragPaint.strokeWidth / 2
        mDragPath.reset()
        mDragPath.addCircle(pointF[0], pointF[1], pathRadius, Path.Direction.CW)
        // Kotlin's indexed set operator calls Rect.set(0, 0, mWidth, mHeight), so the region clip
        // is the view bounds.
        mRect[0, 0, mWidth] = mHeight
        mPathRegion.setEmpty()
        // Turns the circle into a region clipped to the view. Its boundary is filled here and kept
        // for the ACTION_DOWN hit test.
        mPathRegion.setPath(mDragPath, Region(mRect))
        val outlinePath = mPathRegion.boundaryPath
        canvas.drawPath(outlinePath, mPathPaint)
        //绘制中心值
        mFillPaint.color = ContextCompat.getColor(mContext,R.color.white)
        canvas.drawCircle(circleCenterX, circleCenterY, mShowResultCircleRadius, mFillPaint)
        val value = mValue.toString()
        mTextPaint.textSize = QMUIDisplayHelper.sp2px(mContext,18).toFloat()
        mTextPaint.color = ContextCompat.getColor(mContext,R.color.data_black_color)
        val fontValueWidth = mTextPaint.measureText(value)
        // The value's baseline is the centre itself, and "min" is placed below it.
        canvas.drawText(value, circleCenterX - fontValueWidth / 2, circleCenterY, mTextPaint)

        //绘制min
        mTextPaint.textSize = QMUIDisplayHelper.sp2px(mContext,12).toFloat()
        mTextPaint.color = ContextCompat.getColor(mContext,R.color.block_color2)
        val fontWidthMin = mTextPaint.measureText("min")
        val fontMetricsMin = mTextPaint.fontMetrics
        val fontHeightMin = fontMetricsMin.bottom - fontMetricsMin.top
        canvas.drawText(
            "min",
            circleCenterX - fontWidthMin / 2,
            circleCenterY + fontHeightMin / 1.3f,
            mTextPaint
        )
    }

    /**
     * Subtracts 90 degrees, the same offset as the -90f arc start, before delegating, so callers
     * pass dial angles measured from the top.
     */
    private fun getPointOnCircle(x: Float, y: Float, r: Float, angle: Double): FloatArray {
        return Utils.getPointOnCircleArc(x, y, r, angle - 90)
    }

    /**
     * A value of 0 becomes 60, and anything below 30, negatives included, becomes 30; values above
     * 360 pass through. The animator feeds 0..100, which is scaled to 0..1 for mAnimatedPercent,
     * and postInvalidate redraws on each frame.
     */
    fun setValue(value: Int) {
        var value = value
        if (value == 0) {
            value = 60
        } else if (value < 30) {
            value = 30
        }
        mValue = value
        ViewUtil.getInstance().setValueAnimator(0.0f, 100.0f) { animation: ValueAnimator ->
            mAnimatedPercent = (animation.animatedValue as Float / 100)
            postInvalidate()
        }
    }

    val value: Int
        get() = mValue

    /**
     * Only a press inside the handle's region claims the gesture. Returning false on ACTION_DOWN
     * means the view gets no further events from that gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                return if (mPathRegion.contains(x, y)) {
                    // Enlarges the handle by 3.9dp while it is held; ACTION_UP restores the
                    // resting radius.
                    mDragCircleRadius = mShowResultCircleRadius / 2 + AppUtils.dpToPx(3.9f)
                    true
                } else {
                    false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val touchX = event.x
                val touchY = event.y
                // Point on the ring at 30 degrees, used as the left stop for touches while the
                // value sits at its minimum.
                val minLimit =
                    getPointOnCircle(mWidth / 2f, mHeight / 2f, mOutCircleRadius, 30.0)
                // At the lower end (30), touches left of the 30-degree point are ignored. In
                // 270..360, touches right of the centre are ignored, so a drag cannot jump across
                // the top between the two ends.
                if (mValue == 30) {
                    if (touchX < minLimit[0]) {
                        return false
                    }
                } else if (270 <= mValue && mValue < 361) {
                    if (touchX > mWidth / 2f) {
                        return false
                    }
                }
                // Turns the touch angle from the centre into a dial angle by adding 90, matching
                // the -90 offset in getPointOnCircle.
                mValue = (90 + Utils.getAngleFromCenter(
                    touchX,
                    touchY,
                    mWidth / 2f,
                    mHeight / 2f
                )).toInt()
                // Values from 1 to 30 are held at the minimum of 30, and the event reports false.
                if (mValue in 1..30) {
                    mValue = 30
                    invalidate()
                    return false
                }
                // A negative result is wrapped into range; for example, -45 becomes 315. A result
                // of 0 or 360 is pinned to 360, the full circle.
                if (mValue < 0) {
                    mValue += 360
                } else if (mValue == 360 || mValue == 0) {
                    mValue = 360
                    invalidate()
                    return false
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                mDragCircleRadius = mShowResultCircleRadius / 2f
                invalidate()
            }
        }
        // For move and up events the result comes from View's default handling, after the branches
        // above have updated the state.
        return super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Asks the parent not to intercept on every event, so a scrolling container does not take
        // over a drag on the dial.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
    }
}
