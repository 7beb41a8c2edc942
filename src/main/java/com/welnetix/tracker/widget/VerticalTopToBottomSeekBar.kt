/*
 * SeekBar shown vertically by swapping width and height in measure and size changes and rotating
 * the canvas. Its own touch handling maps the finger's y to progress and reports to a separate
 * listener.
 */
package com.welnetix.tracker.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 竖直拖动条，最小值在顶部、最大值在底部，只有手指拖动时回调
 */
class VerticalTopToBottomSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    /**
     * onProgressChanged fires on down and move; onStopChanged fires on up and cancel.
     */
    interface OnSeekBarChangeListener {
        fun onProgressChanged(progress: Int)
        fun onStopChanged(progress: Int)
    }

    private var mListener: OnSeekBarChangeListener? = null

    fun setOnSeekBarChangeProgressListener(listener: OnSeekBarChangeListener) {
        mListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 内部按横向绘制，宽高对调
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // Measures as a horizontal bar from the swapped specs, then reports the swapped size.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // 顺时针旋转90度，起点在顶部
        canvas.rotate(90f)
        canvas.translate(0f, -width.toFloat())
        super.onDraw(canvas)
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Reruns the swapped size calculation so the thumb is placed for the new progress.
        onSizeChanged(width, height, 0, 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || height <= 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val available = height - paddingTop - paddingBottom
                val ratio = ((event.y - paddingTop) / available).coerceIn(0f, 1f)
                // Example: height 200, padding 10 at top and bottom and y 100 give ratio 90/180 =
                // 0.5, which with max 100 gives progress 50. A finger above the track clamps to 0.
                progress = Math.round(ratio * max)
                if (event.action == MotionEvent.ACTION_UP) {
                    mListener?.onStopChanged(progress)
                } else {
                    mListener?.onProgressChanged(progress)
                }
            }
            MotionEvent.ACTION_CANCEL -> mListener?.onStopChanged(progress)
        }
        return true
    }
}
