/*
 * Draws an invitation illustration: three nested half-disc rings, an envelope sitting on the
 * rings' baseline, and four bitmaps that swing along the rings. The bitmaps are loaded on attach
 * and recycled on detach. The four angle animators are built on layout whenever the first one is
 * not started, and cancelled on detach. Each animator writes only its own angle field, and only
 * the first one requests redraws, so onDraw reads all four angles together. onMeasure sets mWidth,
 * mHeight and mMaxCircleRadius, which every draw step reads.
 */
package com.welnetix.tracker.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.util.ImageUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import kotlin.math.abs

class InviteFamilyAnimateView: View
{
    private lateinit var mContext: Context
    private var mScreenWidth = 0
    private var mWidth = 0
    private var mHeight = 0
    // Radius of the outer ring, half of mWidth, set in onMeasure.
    private var mMaxCircleRadius: Float = 0.0f

    private lateinit var mCirclePaint: Paint

    // Holds the outer oval's bounds so that each inner ring can be inset from it.
    private lateinit var mFirstRectF: RectF
    // Scratch rectangle, overwritten by each ring and envelope part in turn.
    private lateinit var mRectF: RectF
    private lateinit var mMailPath: Path
    private lateinit var mImagePath: Path
    private val mMailRectLength = QMUIDisplayHelper.dpToPx(100)

    private lateinit var mMailPaint: Paint
    private lateinit var mImagePaint: Paint

    private val mMaxImageLength = QMUIDisplayHelper.dpToPx(50)
    private val mYellowCrossLength = QMUIDisplayHelper.dpToPx(18)
    // Works out to a third of mMailRectLength (100 px when the mail square is 300 px); this is the
    // room below the ring baseline for the envelope's lower part.
    private val mOutPartRectLength = mMailRectLength / 2f / 3f * 2

    private var mBitmap1: Bitmap? = null
    private var mBitmap2: Bitmap? = null
    private var mBitmap3: Bitmap? = null
    private var mBitmap4: Bitmap? = null
    // Starting angles in degrees; the animators overwrite them while running.
    private var mBitmap1Angle = -120f
    private var mBitmap2Angle = -35f
    private var mBitmap3Angle = -75f
    private var mBitmap4Angle = -135f

    private var mBitmap1RotationAnimator: ValueAnimator? = null
    private var mBitmap2RotationAnimator: ValueAnimator? = null
    private var mBitmap3RotationAnimator: ValueAnimator? = null
    private var mBitmap4RotationAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context)
    {
        init(context)
    }
    
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        init(context)
    }

    private fun init(context: Context)
    {
        mContext = context
        // Draws this view through a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Read once here; onMeasure uses it as the minimum width.
        mScreenWidth = QMUIDisplayHelper.getScreenWidth(context)
        mCirclePaint = Paint()
        mMailPaint = Paint()
        mImagePaint = Paint()
        mMailPath = Path()
        mImagePath = Path()
        mFirstRectF = RectF()
        mRectF = RectF()
    }

    override fun onAttachedToWindow()
    {
        super.onAttachedToWindow()
        // Loaded on every attach because onDetachedFromWindow recycles and clears all four.
        mBitmap1 = ImageUtil.getBitmapFromDrawableAndSvg(mContext, R.drawable.invite_family_animate_image1)
        mBitmap2 = ImageUtil.getBitmapFromDrawableAndSvg(mContext, R.drawable.invite_family_animate_image2)
        mBitmap3 = ImageUtil.getBitmapFromDrawableAndSvg(mContext, R.drawable.invite_family_animate_image3)
        mBitmap4 = ImageUtil.getBitmapFromDrawableAndSvg(mContext, R.drawable.invite_family_animate_image4)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: with measuredWidth 1000 and a 1080 px screen, the width is 1080 and the radius
        // is 540.
        mWidth = Math.max(measuredWidth, mScreenWidth)
        mMaxCircleRadius = mWidth / 2f
        // Example with a 1080 px width, a 150 px image length and a 300 px mail square: 540 + 75 +
        // 100 = 715 px tall.
        mHeight = (mMaxCircleRadius + mMaxImageLength / 2 + mOutPartRectLength).toInt()
        setMeasuredDimension(mWidth, mHeight)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    {
        LogUtil.e("InviteFamilyAnimateView----------------onSizeChanged")
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
    {
        LogUtil.e("InviteFamilyAnimateView----------------onLayout")
        super.onLayout(changed, left, top, right, bottom)
        // This runs on every layout pass and builds four new animators starting from the current
        // angles when none are running.
        if (mBitmap1RotationAnimator?.isStarted != true)
        {
            planetRotationAnimation()
        }
    }

    override fun onDraw(canvas: Canvas)
    {
        super.onDraw(canvas)
        // Order sets the stacking: rings at the back, then the envelope, then the bitmaps on top.
        drawCircle(canvas)
        drawMail(canvas)
        drawImage(canvas)
    }

    private fun drawCircle(canvas: Canvas)
    {
        mFirstRectF.left = 0f
        // Starts the oval half an image length down, leaving room above the arc for bitmaps drawn
        // at its top.
        mFirstRectF.top = mMaxImageLength / 2f
        mFirstRectF.right = mWidth.toFloat()
        mFirstRectF.bottom = mMaxCircleRadius * 2f + mMaxImageLength / 2f

        mCirclePaint.color = ContextCompat.getColor(mContext, R.color.block_color)
        // A start angle of -180 and a sweep of 180 cover the upper half, and useCenter fills it as
        // a half disc.
        canvas.drawArc(mFirstRectF, -180f, 180f, true, mCirclePaint)

        // Each inner ring is inset by a quarter radius per side, so the radii are r, 3r/4 and r/2,
        // matching the orbits used in drawImage.
        val circleGap = mMaxCircleRadius / 4

        mRectF.left = mFirstRectF.left + circleGap
        mRectF.top = mFirstRectF.top + circleGap
        mRectF.right = mFirstRectF.right - circleGap
        mRectF.bottom = mFirstRectF.bottom - circleGap

        mCirclePaint.color = ContextCompat.getColor(mContext, R.color.white_gray_color)
        canvas.drawArc(mRectF, -180f, 180f, true, mCirclePaint)

        // Insets are taken from mFirstRectF, not from the previous mRectF, so the step doubles
        // here.
        mRectF.left = mFirstRectF.left + circleGap * 2
        mRectF.top = mFirstRectF.top + circleGap * 2
        mRectF.right = mFirstRectF.right - circleGap * 2
        mRectF.bottom = mFirstRectF.bottom - circleGap * 2

        mCirclePaint.color = ContextCompat.getColor(mContext, R.color.block_color3)
        canvas.drawArc(mRectF, -180f, 180f, true, mCirclePaint)
    }

    private fun drawMail(canvas: Canvas)
    {
        val halfWidth = mWidth / 2f

        val halfMailRectLength = mMailRectLength / 2f

        val leftX = halfWidth - halfMailRectLength
        val rightX = halfWidth + halfMailRectLength

        // Rect
        mRectF.left = leftX
        // Example with a 300 px mail square: the body runs from h-150 to h-100. Since mHeight
        // includes mOutPartRectLength, the bottom lands on the ring baseline r +
        // mMaxImageLength/2.
        mRectF.top = mHeight - halfMailRectLength
        mRectF.right = rightX
        mRectF.bottom = mHeight - mMailRectLength / 3f

        // Reset because the cross step below sets a 2.5 dp stroke, and the paint keeps it into the
        // next frame.
        mMailPaint.strokeWidth = 0f

        mMailPaint.color = ContextCompat.getColor(mContext, R.color.white)
        canvas.drawRect(mRectF, mMailPaint)

        // Path Top
        mMailPath.moveTo(halfWidth, mHeight - mMailRectLength.toFloat())
        mMailPath.lineTo(mRectF.left, mRectF.top)
        mMailPath.lineTo(mRectF.right, mRectF.top)
        mMailPath.close()
        canvas.drawPath(mMailPath, mMailPaint)
        // The path is reused, so it must be reset; otherwise the next moveTo would add a second
        // contour to the same path.
        mMailPath.reset()

        // 内部文件
        mRectF.left = halfWidth - halfMailRectLength / 5f * 4f
        // Example with half = 150: x spans halfWidth±120, top h-240, bottom h-50, so this card is
        // drawn over the middle of the flap.
        mRectF.top = mHeight - halfMailRectLength - (halfMailRectLength - halfMailRectLength / 2.5f)
        mRectF.right = halfWidth + halfMailRectLength / 5f * 4f
        mRectF.bottom = mHeight - halfMailRectLength / 6f * 2f

        mMailPaint.color = ContextCompat.getColor(mContext, R.color.select_color)
        canvas.drawRect(mRectF, mMailPaint)

        // 信封右边
        mMailPath.moveTo(rightX, mHeight - halfMailRectLength)
        // The right and left triangles overlap in the bottom centre; the left one, drawn last in
        // white, covers that overlap.
        mMailPath.lineTo(rightX, mHeight.toFloat())
        mMailPath.lineTo(leftX, mHeight.toFloat())
        mMailPath.close()
        mMailPaint.color = ContextCompat.getColor(mContext, R.color.white_color10)
        canvas.drawPath(mMailPath, mMailPaint)
        mMailPath.reset()

        // 信封左边
        mMailPath.moveTo(leftX, mHeight - halfMailRectLength)
        mMailPath.lineTo(leftX, mHeight.toFloat())
        mMailPath.lineTo(rightX, mHeight.toFloat())
        mMailPath.close()
        mMailPaint.color = ContextCompat.getColor(mContext, R.color.white)
        canvas.drawPath(mMailPath, mMailPaint)
        mMailPath.reset()

        // yellow cross
        mMailPaint.strokeWidth = AppUtils.dpToPx(2.5f)
        mMailPaint.color = ContextCompat.getColor(mContext, R.color.select_color2)
        // Both arms are centred on (halfWidth, h - half - half/6), e.g. h-175 when half is 150,
        // and each arm is mYellowCrossLength long.
        canvas.drawLine(halfWidth - mYellowCrossLength / 2f, mHeight - halfMailRectLength - halfMailRectLength / 6f, halfWidth - mYellowCrossLength / 2f + mYellowCrossLength, mHeight - halfMailRectLength - halfMailRectLength / 6f , mMailPaint)
        canvas.drawLine(halfWidth, mHeight - halfMailRectLength - halfMailRectLength / 6f - mYellowCrossLength / 2, halfWidth, mHeight - halfMailRectLength - halfMailRectLength / 6f - mYellowCrossLength / 2 + mYellowCrossLength, mMailPaint)

    }

    private fun drawImage(canvas: Canvas)
    {
        val halfWidth = mWidth / 2f
        // Same centre as the ring ovals: (img/2 + 2r + img/2) / 2 = r + img/2.
        val centerY = mMaxCircleRadius + mMaxImageLength / 2f

        mBitmap1?.let {
            val pos = Utils.getPointOnCircleArc(halfWidth, centerY, mMaxCircleRadius, mBitmap1Angle.toDouble())
            // Example: the angle 0 gives 1, -90 gives 1.5 and -180 gives 2, so the bitmap shifts
            // further left of the point as the angle moves toward -180.
            val shrinkFactor = 1 + abs(mBitmap1Angle * 0.0055555557f)
            // pos is used as x and y, so the bitmap's bottom edge sits at pos[1] and its left edge
            // is width*shrinkFactor left of pos[0].
            canvas.drawBitmap(it, pos[0] - it.width * shrinkFactor, pos[1] - it.height, null)
        }

        mBitmap2?.let {
            val pos = Utils.getPointOnCircleArc(halfWidth, centerY, mMaxCircleRadius, mBitmap2Angle.toDouble())
            val shrinkFactor = 1 + abs(mBitmap2Angle * 0.0055555557f)
            canvas.drawBitmap(it, pos[0] - it.width * shrinkFactor, pos[1] - it.height, null)
        }

        // Same quarter-radius step as drawCircle, so bitmaps 3 and 4 follow the middle and inner
        // rings.
        val shinkValue = mMaxCircleRadius / 4

        mBitmap3?.let {
            val pos = Utils.getPointOnCircleArc(halfWidth, centerY, mMaxCircleRadius - shinkValue, mBitmap3Angle.toDouble())
            val shrinkFactor = 1 + abs(mBitmap3Angle * 0.0055555557f)
            canvas.drawBitmap(it, pos[0] - it.width * shrinkFactor, pos[1] - it.height, null)
        }

        mBitmap4?.let {
            val pos = Utils.getPointOnCircleArc(halfWidth, centerY, mMaxCircleRadius - shinkValue * 2, mBitmap4Angle.toDouble())
            val shrinkFactor = 1 + abs(mBitmap4Angle * 0.0055555557f)
            canvas.drawBitmap(it, pos[0] - it.width * shrinkFactor, pos[1] - it.height, null)
        }
    }

    private fun planetRotationAnimation()
    {
        var orbitAnimator = setRotationAnimator(mBitmap1Angle, 0f).apply {
            // This is the only listener that invalidates; its frames also repaint the angles the
            // other three animators set.
            duration = 10000
            addUpdateListener {
                val angle = it.animatedValue as Float
                mBitmap1Angle = angle
                postInvalidate()
            }
        }
        mBitmap1RotationAnimator = orbitAnimator
        if (!orbitAnimator.isRunning)
        {
            LogUtil.e("木有开始")
            orbitAnimator.start()
        }

        // No redraw request here; the new angle shows on the next frame requested by the first
        // animator.
        orbitAnimator = setRotationAnimator(mBitmap2Angle, -180f).apply {
            duration = 25000
            addUpdateListener {
                val angle = it.animatedValue as Float
                mBitmap2Angle = angle
            }
        }
        mBitmap2RotationAnimator = orbitAnimator
        if (!orbitAnimator.isRunning)
        {
            orbitAnimator.start()
        }

        orbitAnimator = setRotationAnimator(mBitmap3Angle, -180f).apply {
            duration = 20000
            addUpdateListener {
                val angle = it.animatedValue as Float
                mBitmap3Angle = angle
            }
        }
        mBitmap3RotationAnimator = orbitAnimator
        if (!orbitAnimator.isRunning)
        {
            orbitAnimator.start()
        }

        orbitAnimator = setRotationAnimator(mBitmap4Angle, 0f).apply {
            duration = 15000
            addUpdateListener {
                val angle = it.animatedValue as Float
                mBitmap4Angle = angle
            }
        }
        mBitmap4RotationAnimator = orbitAnimator
        if (!orbitAnimator.isRunning)
        {
            orbitAnimator.start()
        }
    }

    private fun setRotationAnimator(startValue: Float, endValue: Float): ValueAnimator
    {
        // REVERSE takes effect only once onAnimationEnd sets an infinite repeat count; the first
        // run plays once from the current angle.
        return ValueAnimator.ofFloat(startValue, endValue).apply {
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            // after the first run, swing endlessly between 0 and -180 degrees
            addListener(object : Animator.AnimatorListener
            {
                private var mCancelled = false

                override fun onAnimationRepeat(animator: Animator)
                {
                }

                override fun onAnimationEnd(animator: Animator)
                {
                    // cancel() calls onAnimationCancel before onAnimationEnd, so this flag stops a
                    // cancelled animator from restarting itself after detach.
                    if (mCancelled)
                    {
                        return
                    }
                    repeatCount = ValueAnimator.INFINITE
                    // Picks the direction that continues from where the first run ended. Example:
                    // (-120, 0) ends at 0 and goes to (0, -180); (-35, -180) ends at -180 and goes
                    // to (-180, 0).
                    if (startValue != 0f && endValue != -180f)
                    {
                        setFloatValues(0f, -180f)
                    }
                    else
                    {
                        setFloatValues(-180f, 0f)
                    }
                    // With an infinite repeat count, onAnimationEnd runs again only after a
                    // cancel, and the flag then makes it return at once.
                    start()
                }

                override fun onAnimationCancel(animator: Animator)
                {
                    mCancelled = true
                }

                override fun onAnimationStart(animator: Animator)
                {
                }
            })
        }
    }

    override fun onDetachedFromWindow()
    {
        super.onDetachedFromWindow()
        // Cancelled before the bitmaps are recycled, so no update listener can change an angle
        // during the rest of detach.
        mBitmap1RotationAnimator?.let {
            it.cancel()
        }

        mBitmap2RotationAnimator?.let {
            it.cancel()
        }

        mBitmap3RotationAnimator?.let {
            it.cancel()
        }

        mBitmap4RotationAnimator?.let {
            it.cancel()
        }

        // Recycled and nulled so that drawImage's null checks skip them until onAttachedToWindow
        // loads new ones.
        mBitmap1?.let {
            it.recycle()
            mBitmap1 = null
        }

        mBitmap2?.let {
            it.recycle()
            mBitmap2 = null
        }

        mBitmap3?.let {
            it.recycle()
            mBitmap3 = null
        }

        mBitmap4?.let {
            it.recycle()
            mBitmap4 = null
        }
    }
}
