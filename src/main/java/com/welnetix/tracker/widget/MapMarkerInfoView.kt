/*
 * Draws a callout bubble whose pointer tip sits at a point the caller gives. The bubble is a
 * filled triangle under a rounded rectangle, with a time line at the bottom and an address line
 * above it, each centred on the tip. The setters only store values and invalidate, and onDraw
 * recomputes all geometry each time, so they may be called in any order.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlin.math.max

class MapMarkerInfoView : View {
    private var mTimeText = ""
    private var mAddressText = ""
    private lateinit var mPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mContext: Context
    private var mPadding: Int = 0
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Drawing is forced onto a software layer for this view.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        this.mContext = context
        mPaint = Paint()
        mPaint.color = ContextCompat.getColor(mContext, R.color.white)
        mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = ContextCompat.getColor(mContext, R.color.black)
            this.textSize = QMUIDisplayHelper.sp2px(mContext, 12).toFloat()
        }
        mPadding = AppUtils.dpToPx(6)
        mTrianglePath = Path()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startDraw(canvas)
    }

    private var mOffsetX: Int = 0
    private var mOffsetY: Int = 0
    private lateinit var mTrianglePath: Path
    private fun startDraw(canvas: Canvas) {
        // The view draws nothing while both strings are empty; if only one is empty, the bubble is
        // still sized for two lines.
        if (TextUtils.isEmpty(mAddressText) && TextUtils.isEmpty(mTimeText)) return
        // Pointer triangle below the bubble, tip at the offset point
        mTrianglePath.reset()
        mTrianglePath.moveTo((mOffsetX - mPadding).toFloat(), (mOffsetY - mPadding).toFloat())
        mTrianglePath.lineTo(mOffsetX.toFloat(), mOffsetY.toFloat())
        mTrianglePath.lineTo((mOffsetX + mPadding).toFloat(), (mOffsetY - mPadding).toFloat())
        mTrianglePath.close()
        canvas.drawPath(mTrianglePath, mPaint)

        val fontMetrics: Paint.FontMetrics = mTextPaint.fontMetrics
        val fontHeight = fontMetrics.bottom - fontMetrics.top
        val mTimeWidth = mTextPaint.measureText(mTimeText)
        val mTimeAddress = mTextPaint.measureText(mAddressText)
        val mMaxWidth: Float = max(mTimeWidth, mTimeAddress)

        // For example, with mPadding 12, tip (100, 200), fontHeight 20 and the wider text 80 wide,
        // the bubble spans x 48 to 152 and y 136 to 188.
        val left = mOffsetX - mMaxWidth / 2 - mPadding
        val top = mOffsetY - fontHeight * 2 - 2 * mPadding
        val right = mOffsetX + mMaxWidth / 2 + mPadding
        val bottom = (mOffsetY - mPadding).toFloat()
        canvas.drawRoundRect(
            left, top, right, bottom,
            AppUtils.dpToPx(6f).toFloat(), AppUtils.dpToPx(6f).toFloat(), mPaint
        )

        // The time baseline is 200 - 10 - 12 = 178 in the example above, half a font height above
        // the bubble's padded bottom.
        canvas.drawText(
            mTimeText,
            mOffsetX - mTimeWidth / 2,
            mOffsetY - fontHeight / 2 - mPadding,
            mTextPaint
        )

        // The address baseline is one font height higher, 158 in the example, so the address sits
        // above the time.
        canvas.drawText(
            mAddressText,
            mOffsetX - mTimeAddress / 2,
            mOffsetY - fontHeight / 2 - fontHeight - mPadding,
            mTextPaint
        )
    }

    fun setShowText(time: String, address: String) {
        this.mTimeText = time
        this.mAddressText = address
        invalidate()
    }

    /**
     * These are pixel coordinates inside this view. The bubble grows up and to both sides from
     * this point, so any part that falls beyond the view's bounds is not visible.
     */
    fun setOffsetXY(x: Int, y: Int) {
        this.mOffsetX = x
        this.mOffsetY = y
        invalidate()
    }

}
