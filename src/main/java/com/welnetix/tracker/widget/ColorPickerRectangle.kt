/*
 * Color picker drawn as a rectangle. onSizeChanged renders a hue-by-saturation palette into a
 * bitmap, and onDraw paints that bitmap with a ring at the touch point. onTouchEvent tracks the
 * finger and, on release, turns the point into a color with getColor and passes it to the
 * listener.
 */
package com.welnetix.tracker.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.welnetix.baselibrary.util.AppUtils

/**
 * 矩形取色板：横向为色相，纵向从上到下饱和度由满到白，抬手时回调选中的颜色
 */
class ColorPickerRectangle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    fun interface OnColorSelectListener {
        fun onColorSelect(color: Int)
    }

    private var mListener: OnColorSelectListener? = null
    private var mBitmap: Bitmap? = null
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mIndicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = AppUtils.dpToPx(2f)
    }
    private val mIndicatorRadius = AppUtils.dpToPx(8f)
    /**
     * -1 means nothing is chosen yet, so no ring is drawn until the first touch.
     */
    private var mSelectX = -1f
    private var mSelectY = -1f

    fun setOnColorSelectListener(listener: OnColorSelectListener) {
        mListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mBitmap?.recycle()
        mBitmap = null
        // The old bitmap is recycled and dropped first. A zero size therefore leaves none, and
        // onDraw draws only the ring.
        if (w <= 0 || h <= 0) return
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Seven stops from 0° to 360° in 60° steps. The last stop repeats red, so both edges are
        // red.
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
        mPaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, hues, null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), mPaint)
        // A white overlay, clear at the top and opaque at the bottom, lowers saturation from 1 to
        // 0 going down.
        mPaint.shader = LinearGradient(0f, 0f, 0f, h.toFloat(), Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), mPaint)
        mPaint.shader = null
        mBitmap = bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBitmap?.takeIf { !it.isRecycled }?.let { canvas.drawBitmap(it, 0f, 0f, mPaint) }
        if (mSelectX >= 0) {
            canvas.drawCircle(mSelectX, mSelectY, mIndicatorRadius, mIndicatorPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width <= 0 || height <= 0) return false
        // Clamped so that a drag outside the view still selects an edge color.
        mSelectX = event.x.coerceIn(0f, width.toFloat())
        mSelectY = event.y.coerceIn(0f, height.toFloat())
        when (event.action) {
            // Keeps scrolling parents from taking over the drag. The listener fires only on
            // ACTION_UP.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> mListener?.onColorSelect(getColor(mSelectX, mSelectY))
        }
        invalidate()
        return true
    }

    /**
     * 与色板绘制一致：x定色相，y定饱和度
     */
    private fun getColor(x: Float, y: Float): Int {
        // Example: width 300, x 150 and y at half the height give hue 180 and saturation 0.5. The
        // cap stops x equal to width, which the clamp allows, from giving hue 360.
        val hue = (360f * x / width).coerceAtMost(359.99f)
        val saturation = 1f - y / height
        return Color.HSVToColor(floatArrayOf(hue, saturation, 1f))
    }

    /**
     * 释放色板图片
     */
    fun recycle() {
        mBitmap?.recycle()
        mBitmap = null
    }
}
