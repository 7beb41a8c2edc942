/*
 * Draws two mirrored roof-and-wall outlines that meet at the top and bottom centre. A gray full
 * outline sits underneath, with a black stroke that grows or shrinks along both halves. init
 * builds the paths and their PathMeasures at a fixed 150 dp square, and the two animators drive
 * mAnimatedValue as a length along each half. Every draw cuts that length from the start of each
 * path, so playCloseAnimator fills the outline and playOpenAnimator empties it.
 */
package com.welnetix.tracker.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R

class MyRoomView : View {

    private val mAnimatorDuration = 2500L
    private lateinit var mContext: Context
    private var mWidth = 0
    private var mHeight = 0
    private lateinit var mPaint: Paint
    private lateinit var mGrayPaint: Paint
    private var mAnimatedValue = 0f

    private lateinit var mLeftHalfPath: Path
    private lateinit var mLeftHalfPathMeasure: PathMeasure

    private lateinit var mRightHalfPath: Path
    private lateinit var mRightHalfPathMeasure: PathMeasure

    private lateinit var mOpenAnimator: ValueAnimator
    private lateinit var mCloseAnimator: ValueAnimator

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
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // The size is fixed here and forced in onMeasure, so the paths never follow layout
        // changes.
        mHeight = AppUtils.dpToPx(150)
        mWidth = mHeight

        mPaint = Paint().apply {
            strokeWidth = AppUtils.dpToPx(8f)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            color = ContextCompat.getColor(mContext, R.color.black)
        }

        mGrayPaint = Paint().apply {
            strokeWidth = AppUtils.dpToPx(8f)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            color = ContextCompat.getColor(mContext, R.color.white_gray_color)
        }

        mLeftHalfPathMeasure = PathMeasure()
        mLeftHalfPath = Path().apply {
            // Coordinates are inset by half the stroke width so the round-capped stroke stays
            // inside the view.
            moveTo(
                mWidth / 2f,
                mPaint.strokeWidth / 2
            )
            lineTo(mPaint.strokeWidth / 2, mHeight / 2f)
            // Measures only the roof line built so far, to find the point five sixths along it.
            // With a 450 px side and a 24 px stroke, the line runs from (225, 12) to (12, 225),
            // about 301 px, and that point is near (47.5, 189.5).
            mLeftHalfPathMeasure.setPath(this, false)
            val tempFloatArray = FloatArray(2)
            mLeftHalfPathMeasure.getPosTan(
                mLeftHalfPathMeasure.length - mLeftHalfPathMeasure.length / 6,
                tempFloatArray,
                null
            )
            // Steps back up the roof to that point, leaving an eave; from there the wall drops
            // straight down.
            lineTo(
                tempFloatArray[0],
                tempFloatArray[1]
            )

            lineTo(
                tempFloatArray[0],
                mHeight - mPaint.strokeWidth / 2
            )

            lineTo(
                mWidth / 2f,
                mHeight - mPaint.strokeWidth / 2
            )

            mLeftHalfPath = this
        }
        // The measure is reset once the path is complete, since the earlier setPath saw only the
        // first line. Without this, the length and segments would cover just the roof.
        mLeftHalfPathMeasure.setPath(mLeftHalfPath, false)

        mRightHalfPathMeasure = PathMeasure()
        mRightHalfPath = Path().apply {
            moveTo(
                mWidth / 2f,
                mPaint.strokeWidth / 2
            )
            // Mirrors the left half across the vertical centre line.
            lineTo(mWidth - mPaint.strokeWidth / 2, mHeight / 2f)
            mRightHalfPathMeasure.setPath(this, false)
            val tempFloatArray = FloatArray(2)
            mRightHalfPathMeasure.getPosTan(
                mRightHalfPathMeasure.length - mRightHalfPathMeasure.length / 6,
                tempFloatArray,
                null
            )
            lineTo(
                tempFloatArray[0],
                tempFloatArray[1]
            )

            lineTo(
                tempFloatArray[0],
                mHeight - mPaint.strokeWidth / 2
            )

            lineTo(
                mWidth / 2f,
                mHeight - mPaint.strokeWidth / 2
            )

            mRightHalfPath = this
        }
        mRightHalfPathMeasure.setPath(mRightHalfPath, false)

        // The halves are mirror images, so the left half's length serves for both.
        val totalLength = mLeftHalfPathMeasure.length

        // Close draws from nothing to the full outline over 2.5 s at constant speed; open runs the
        // same range backwards.
        mCloseAnimator = ValueAnimator.ofFloat(0f, totalLength).apply {
            duration = mAnimatorDuration
            interpolator = LinearInterpolator()
            addUpdateListener {
                mAnimatedValue = it.animatedValue as Float
                invalidate()
            }
        }

        mOpenAnimator = ValueAnimator.ofFloat(totalLength, 0f).apply {
            duration = mAnimatorDuration
            interpolator = LinearInterpolator()
            addUpdateListener {
                mAnimatedValue = it.animatedValue as Float
                invalidate()
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's constraints and always reports the fixed square.
        setMeasuredDimension(mWidth, mHeight)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startDraw(canvas)
    }

    private fun startDraw(canvas: Canvas) {

        // The gray full outline is drawn first so the black segment paints over it.
        canvas.drawPath(mLeftHalfPath, mGrayPaint)
        canvas.drawPath(mRightHalfPath, mGrayPaint)

        val segmentPath = Path()
        // Takes the distance from 0 up to mAnimatedValue, starting at the top centre, so both
        // halves grow from the roof peak down to the bottom centre. A new Path each frame keeps
        // old segments out.
        mLeftHalfPathMeasure.getSegment(
            0.0f,
            mAnimatedValue,
            segmentPath,
            true
        )
        canvas.drawPath(segmentPath, mPaint)

        val anotherSegmentPath = Path()
        mRightHalfPathMeasure.getSegment(
            0.0f,
            mAnimatedValue,
            anotherSegmentPath,
            true
        )
        canvas.drawPath(anotherSegmentPath, mPaint)

    }

    fun playOpenAnimator() {
        mOpenAnimator.start()
    }

    fun playCloseAnimator() {
        mCloseAnimator.start()
    }
}
