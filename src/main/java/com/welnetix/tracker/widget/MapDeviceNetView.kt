/*
 * Holds an x/y offset and a network type for a BaseView subclass, and each setter stores its value
 * and calls invalidate. setShowNetType clamps the type into the range of the three companion
 * constants. init runs BaseView's setup first and then styles mPaint with round caps and
 * anti-aliasing. startDraw is overridden with an empty body, so this class draws nothing on the
 * canvas through it.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.base.BaseView

class MapDeviceNetView : BaseView {
    companion object {
        /**
         * 无网络
         */
        const val NO_NET_TYPE = 0
        /**
         * 数据网络
         */
        const val DATA_NET_TYPE = 1
        /**
         * Wifi网络
         */
        const val WIFI_NET_TYPE = 2
    }

    /**
     * 偏移
     */
    private var mOffsetX: Int =0
    private var mOffsetY: Int=0

    /**
     * 网络类型
    */
    private var mNetType=NO_NET_TYPE

    /**
     * 白色圆圈半径
     */
    private var mWhiteCircleRadius:Float=0f

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    override fun init(context: Context, attrs: AttributeSet?) {
        // The base setup runs before mPaint is styled below.
        super.init(context, attrs)
        mWhiteCircleRadius = AppUtils.dpToPx(8f)
        mPaint.strokeWidth = mStrokeWidth
        mPaint.strokeCap = Paint.Cap.ROUND
        //抗锯齿
        mPaint.flags =Paint.ANTI_ALIAS_FLAG
    }

    /**
     * 设置偏移
     */
    fun setOffsetXY(x: Int, y: Int) {
        mOffsetX = x
        mOffsetY = y
        invalidate()
    }
    /**
     * 设置显示网络类型
     */
    fun setShowNetType(type: Int) {
        // For example, -3 becomes 0, 7 becomes 2, and 1 stays 1.
        mNetType=when {
            type <= NO_NET_TYPE -> {
                NO_NET_TYPE
            }
            type >= WIFI_NET_TYPE -> {
                WIFI_NET_TYPE
            }
            else -> {
                type
            }
        }
        invalidate()
    }

    override fun startDraw(canvas: Canvas) {
    }
}
