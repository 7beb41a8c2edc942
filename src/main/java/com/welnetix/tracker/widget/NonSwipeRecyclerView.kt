/*
 * RecyclerView that never takes touches for itself. It does not intercept, so children still get
 * taps, and it does not consume, so unhandled gestures pass to the parent.
 */
package com.welnetix.tracker.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 不能滑动的列表，滑动手势交给父布局，item点击照常
 */
class NonSwipeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
