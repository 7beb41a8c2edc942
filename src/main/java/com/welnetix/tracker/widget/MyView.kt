/*
 * Draws four concentric stroked circles centred in the view, tilted 60 degrees about the
 * horizontal axis by a Camera so they appear as ellipses lying back in perspective.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.tracker.R

class MyView : View {
    private lateinit var mPaint: Paint
    private lateinit var mCamera: Camera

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
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 2f
        mPaint.color = ContextCompat.getColor(context, R.color.gray_color3)

        mCamera = Camera()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Saving and restoring the camera stops its rotation piling up across redraws; the matrix
        // it applied stays on the canvas.
        mCamera.save()
        mCamera.rotateX(60f)
        // Moving the origin to the centre before applying the camera, and back afterwards, makes
        // the tilt pivot about the view's centre rather than its top-left corner.
        canvas.translate(width / 2f, height / 2f)
        mCamera.applyToCanvas(canvas)
        mCamera.restore()
        canvas.translate(-width / 2f, -height / 2f)

        // Radii are raw pixels, not dp, so how much of each ring shows depends on the view's size.
        canvas.drawCircle(width / 2f, height / 2f, 50f, mPaint)
        canvas.drawCircle(width / 2f, height / 2f, 150f, mPaint)
        mPaint.strokeWidth = 2f
        canvas.drawCircle(width / 2f, height / 2f, 250f, mPaint)
        mPaint.strokeWidth = 2f
        canvas.drawCircle(width / 2f, height / 2f, 350f, mPaint)
    }
}
