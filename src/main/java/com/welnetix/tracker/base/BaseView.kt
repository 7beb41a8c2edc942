/*
 * Base for custom views that draw in software. onDraw delegates to the overridable startDraw. The
 * shared paint, context and 1dp stroke width are set only by init.
 */
package com.welnetix.tracker.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.welnetix.baselibrary.util.AppUtils

open class BaseView : View {
    var mHeight = 0
    var mWidth = 0
    var mValue = 0
    lateinit var mPaint: Paint
    lateinit var mContext: Context
    var mStrokeWidth = 0f
    open fun startDraw(canvas: Canvas) {}

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * None of the constructors call this. Subclasses must call it before the first draw, because
     * reading the lateinit mPaint or mContext earlier throws.
     */
    open fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mStrokeWidth = AppUtils.dpToPx(1f)
        mPaint = Paint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startDraw(canvas)
    }
}
