/*
 * Draws a circle with a dashed outline and a filled interior, a location icon at its centre, an
 * optional distance label, and a zoom handle on the circle's right edge. The user drags the handle
 * sideways to resize the circle or drags inside its bounding square to move it. drawCircle
 * recomputes the handle position and bounding square on every draw, and onTouchEvent hit-tests
 * against those values, so touches are judged against the most recent draw. The centre follows the
 * view's middle on each measure until setCentreXY is called. The icons are loaded from resource
 * ids in initAttrs, recycled on detach and reloaded on attach.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.util.ImageUtil
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * @description: 电子围栏的圆View
 */
class FencesCircleView : View {
    /**
     * Measured size, used only to place the default centre in onMeasure.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    /**
     * Circle centre in view pixels, moved by setCentreXY or by dragging.
     */
    private var mCentreX: Float = 0.toFloat()
    private var mCentreY: Float = 0.toFloat()
    //圆形缩放点的位置
    private var mLineEndX: Float = 0.toFloat()
    private var mLineEndY: Float = 0.toFloat()
    /**
     * Dashed outline paint; its stroke is widened to 3dp while a drag is in progress and set back
     * to 1dp on release.
     */
    private lateinit var mPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mInsideCirclePaint: Paint
    @ColorInt private var mDashedColor: Int = 0
    @ColorInt private var mFillBgColor: Int = 0
    private var mLocationBitmap: Bitmap? = null
    private var mZoomBitmap: Bitmap? = null
    /**
     * The resource ids are kept so onAttachedToWindow can reload bitmaps that onDetachedFromWindow
     * recycled.
     */
    @DrawableRes private var mLocationRes: Int = R.drawable.icon_fences_zone_gps_svg
    @DrawableRes private var mZoomRes: Int = R.drawable.icon_fence_circle_scale_svg
    /**
     * Bounding square of the circle, rebuilt on each draw and used as the drag hit area on
     * ACTION_DOWN.
     */
    private lateinit var mRectF: RectF
    /**
     * Radius in pixels; it starts at 0, so the circle has no size until initDefaultRadius or
     * setCircleRadiusPx sets one.
     */
    private var mMaxCircleRadius: Float = 0.toFloat()
    /**
     * Last pointer position; each move is applied as the difference from it, and the position is
     * then updated.
     */
    private var mOldX: Float = 0.toFloat()
    private var mOldY: Float = 0.toFloat()
    /**
     * Gesture mode chosen on ACTION_DOWN; at most one of the two is set, and both are cleared on
     * ACTION_UP or ACTION_CANCEL.
     */
    private var isScale: Boolean = false
    private var isDrag: Boolean = false
    private var mScaleClickListener: OnCircleViewScaleClickListener? = null
    private var isShowDistance = true
    /**
     * When empty, the label is skipped, but the zoom handle is still drawn.
     */
    private var mDistanceText: String = ""
    //测量时是否把圆心设为控件中心---设置中心点坐标后不再重置
    private var isNeedMeasure: Boolean = true

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?,
                defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        // initAttrs must run first, because the paints below copy mDashedColor and mFillBgColor
        // into their colors.
        initAttrs(context, attributeSet)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mPaint = Paint()
        LogUtil.e("${javaClass.canonicalName}------------------->>>init")
        //设置空心
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = QMUIDisplayHelper.dpToPx(1).toFloat()
        // Gives 6dp dashes alternating with 6dp gaps, each drawn with a 1dp stroke.
        val dashGap = QMUIDisplayHelper.dpToPx(6).toFloat()
        //虚线的长度、虚线的间距
        mPaint.pathEffect = DashPathEffect(floatArrayOf(dashGap, dashGap), 0f)
        mPaint.color = mDashedColor

        //text
        mTextPaint = Paint()
        val typeface = ViewUtil.getInstance().setTypeface(context, context.getString(R.string.number_din_cond_font))
        mTextPaint.typeface = typeface
        mTextPaint.textSize = QMUIDisplayHelper.sp2px(context, 14).toFloat()
        mTextPaint.color = ContextCompat.getColor(context, R.color.black)

        //圆内背景颜色
        mInsideCirclePaint = Paint()
        mInsideCirclePaint.color = mFillBgColor
        mRectF = RectF()
    }

    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {
        // Without attributes, fixed default colors and icons are used; mLocationRes and mZoomRes
        // keep their field initialisers, which name the same drawables.
        if (null == attributeSet) {
            mDashedColor = ContextCompat.getColor(context, R.color.tab_select)
            mFillBgColor = ContextCompat.getColor(context, R.color.black20)
            mLocationBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, R.
                drawable.icon_fences_zone_gps_svg)
            mZoomBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, R.
                drawable.icon_fence_circle_scale_svg)
            return
        }
        // Each attribute falls back to the same default as the branch above; the TypedArray is
        // recycled once all values are read.
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.FencesCircleView)
        //圆形边框的颜色
        mDashedColor = ta.getColor(R.styleable.FencesCircleView_dashed_color, ContextCompat.
            getColor(context, R.color.tab_select))
        //圆内背景颜色
        mFillBgColor = ta.getColor(R.styleable.FencesCircleView_fill_bg_color, ContextCompat.
            getColor(context, R.color.black20))
        //中心点图标
        mLocationRes = ta.getResourceId(R.styleable.FencesCircleView_location_bitmap_gps, R.drawable.icon_fences_zone_gps_svg)
        mLocationBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, mLocationRes)
        //缩放
        mZoomRes = ta.getResourceId(R.styleable.FencesCircleView_zoom_bitmap_gps, R.drawable.icon_fence_circle_scale_svg)
        mZoomBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, mZoomRes)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight
        LogUtil.e("${javaClass.canonicalName}:onMeasure---mWidth=$mWidth,mHeight=$mHeight")
        // For a 300x200 view the centre becomes (150, 100) on every measure, until setCentreXY
        // clears isNeedMeasure.
        if (isNeedMeasure) {
            mCentreX = mWidth / 2f
            mCentreY = mHeight / 2f
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.e("onAttachedToWindow,${this.javaClass.canonicalName}视图显示")
        // Bitmaps are null here after a previous detach, so they are rebuilt from the stored
        // resource ids.
        if (null == mLocationBitmap) mLocationBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, mLocationRes)
        if (null == mZoomBitmap) mZoomBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, mZoomRes)
    }

    override fun onDraw(canvas: Canvas) {
        LogUtil.d("${javaClass.canonicalName}------>onDraw")
        super.onDraw(canvas)
        drawCircle(canvas)
    }

    private fun drawCircle(canvas: Canvas) {
        //绘制圆
        mLineEndX = mCentreX + mMaxCircleRadius
        mLineEndY = mCentreY
        canvas.drawCircle(mCentreX, mCentreY, mMaxCircleRadius, mPaint)
        //绘制圆内背景
        canvas.drawCircle(mCentreX, mCentreY, mMaxCircleRadius - mPaint.strokeWidth / 2f, mInsideCirclePaint)
        mRectF.set(mCentreX - mMaxCircleRadius, mCentreY - mMaxCircleRadius, mLineEndX, mCentreY + mMaxCircleRadius)
        //居中圆点图标
        val locationWidth = mLocationBitmap!!.width / 2f
        val locationHeight = mLocationBitmap!!.height / 2f
        val locationDrawLeft = mCentreX - locationWidth
        val locationDrawTop = mCentreY - locationHeight
        canvas.drawBitmap(mLocationBitmap!!, locationDrawLeft, locationDrawTop, null)

        if (isShowDistance) {
            if (!TextUtils.isEmpty(mDistanceText)) {
                val textW = mTextPaint.measureText(mDistanceText)
                //文字绘制的左下角点
                var textDrawLeft = 0f
                val fontMetrics = mTextPaint.fontMetrics
                val textH = fontMetrics.bottom - fontMetrics.top
                //文字与圆边缘的间距
                val drawW = textH / 2
                val drawH = textH / 4
                // With centreX 300, radius 100, text width 60 and gap 10, the 200px of space on
                // the left exceeds 70, so the text starts at 130, outside the circle. With centreX
                // 150 there is only 50px, so it starts at 60, just inside the left edge.
                textDrawLeft =
                        if ((mCentreX - mMaxCircleRadius) > (drawW + textW)) {
                            //显示在圆外的左侧
                            mCentreX - mMaxCircleRadius - textW - drawW
                        } else {
                            //显示在圆内的左边缘
                            mCentreX - mMaxCircleRadius + drawW
                        }
                val textDrawTop = mCentreY + drawH
                canvas.drawText(mDistanceText, textDrawLeft, textDrawTop, mTextPaint)
            }

            //缩放小圆点图标
            if (null != mZoomBitmap) {
                // The handle bitmap is centred on the line end point, and it is drawn only while
                // isShowDistance is true.
                canvas.drawBitmap(mZoomBitmap!!, mLineEndX - mZoomBitmap!!.width / 2,
                    mLineEndY - mZoomBitmap!!.height / 2, null)
            }
        }
    }

    fun setOnCircleViewScaleClickListener(onCircleViewScaleClickListener: OnCircleViewScaleClickListener) {
        mScaleClickListener = onCircleViewScaleClickListener
    }

    private fun setCircleRadius(radius: Int) {
        // The radius is converted from dp to pixels here, whereas setCircleRadiusPx takes pixels
        // as given.
        mMaxCircleRadius = QMUIDisplayHelper.dpToPx(radius).toFloat()
        invalidate()
    }

    fun setCircleRadiusPx(radiusPx: Float) {
        mMaxCircleRadius = radiusPx
        invalidate()
    }

    /**
     * 初始化时的默认半径 ---单位:dp
     */
    fun initDefaultRadius(radius: Int = 68) {
        // A radius of zero or less is ignored and leaves the current radius unchanged.
        if (radius <= 0) return
        setCircleRadius(radius)
    }

    /**
     * 设置中心点坐标
     */
    fun setCentreXY(centrePoint: Point) {
        // Unchanged coordinates cause no redraw. Any change permanently stops onMeasure from
        // resetting the centre.
        if (mCentreX != centrePoint.x.toFloat() || mCentreY != centrePoint.y.toFloat()) {
            mCentreX = centrePoint.x.toFloat()
            mCentreY = centrePoint.y.toFloat()
            isNeedMeasure = false
            //需要重新绘制
            invalidate()
        }
    }

    /**
     * 获取圆的中心点坐标
     */
    fun getCircleCentrePoint(): Point {
        // Coordinates are truncated to whole pixels.
        return Point(mCentreX.toInt(), mCentreY.toInt())
    }

    /**
     * 获取圆的半径缩放点位置
     */
    fun getCircleLineEndPoint(): Point {
        // Returns the line end recorded by the last draw, which is (0, 0) before the first draw.
        return Point(mLineEndX.toInt(), mLineEndY.toInt())
    }

    /**
     * 获取圆的半径缩放圆线左侧位置
     */
    fun getCircleLineStartPoint(): Point {
        // Gives the left end of the horizontal diameter, computed as the line end minus twice the
        // current radius.
        return Point((mLineEndX - mMaxCircleRadius * 2).toInt(), mLineEndY.toInt())
    }

    /**
     * Always redraws, even when the text is unchanged.
     */
    fun setShowDisDistance(distance: String) {
        mDistanceText = distance
        invalidate()
    }

    fun setShowHideDisDistance(isShow: Boolean) {
        if (isShowDistance != isShow) {
            isShowDistance = isShow
            invalidate()
        }
    }

    /**
     * 设置圆的颜色和图标，参数为0时不修改对应项
     */
    fun setColorAndImage(context: Context, @ColorRes dashedColorRes: Int = 0, @ColorRes fillBgColorRes: Int = 0,
                         @DrawableRes locationDrawableRes: Int = 0, @DrawableRes zoomDrawableRes: Int = 0) {
        // Any id that is not positive, including the default 0, leaves that item as it is. A
        // redraw happens at most once, and only if something changed.
        var isNeedInvalidate = false
        if (dashedColorRes > 0) {
            //圆形边框颜色
            mDashedColor = ContextCompat.getColor(context, dashedColorRes)
            mPaint.color = mDashedColor
            isNeedInvalidate = true
        }
        if (fillBgColorRes > 0) {
            //圆内背景颜色
            mFillBgColor = ContextCompat.getColor(context, fillBgColorRes)
            mInsideCirclePaint.color = mFillBgColor
            isNeedInvalidate = true
        }
        if (locationDrawableRes > 0) {
            //中心点图标
            mLocationRes = locationDrawableRes
            mLocationBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, locationDrawableRes)
            isNeedInvalidate = true
        }
        if (zoomDrawableRes > 0) {
            //缩放
            mZoomRes = zoomDrawableRes
            mZoomBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, zoomDrawableRes)
            isNeedInvalidate = true
        }
        //重新绘制
        if (isNeedInvalidate) invalidate()
    }

    //region 触摸事件
    /**
     * 1.触摸时,计算位置属于缩放还是拖动--->缩放小圆点范围内为缩放,圆的外接矩形内为拖动
     * 2.缩放时,按X轴的移动距离改变半径
     * 3.拖动时,按x和y的移动距离移动中心点
     * 4.松手后,通知监听,拖动时恢复画笔宽度
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                // Hit testing runs only while the zoom bitmap exists; otherwise ACTION_DOWN falls
                // through to super.
                if (null != mZoomBitmap) {
                    val zoomWidth = mZoomBitmap!!.width / 2
                    val startX = mLineEndX - zoomWidth    //x--起点
                    val endX = mLineEndX + zoomWidth     //x--尾点
                    val startY = mLineEndY - mZoomBitmap!!.height / 2    //y--起点
                    val endY = mLineEndY + mZoomBitmap!!.height / 2    //y--尾点
                    // The handle box is tested first, because it overlaps the bounding square at
                    // the right edge and must win there. Returning true claims the gesture so that
                    // later moves arrive.
                    if (x in startX..endX && y >= startY && y <= endY) {
                        //缩放
                        isScale = true
                        mOldX = x
                        return true
                    } else if (mRectF.contains(x, y)) {
                        //拖动
                        isDrag = true
                        mOldX = x
                        mOldY = y
                        mPaint.strokeWidth = QMUIDisplayHelper.dpToPx(3).toFloat()
                        //通知开始拖动
                        mScaleClickListener?.circleStartDragClick()
                        //需要重新绘制画笔
                        invalidate()
                        return true
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                if (isScale) {
                    // Only horizontal movement resizes: moving 20px to the right grows the radius
                    // by 20px.
                    val distance = x - mOldX
                    // The radius cannot go below half the location icon's height. With radius 40
                    // and a 60px icon, a move of -15 would give 25, which is below 30, so the move
                    // is ignored. mOldX is left unchanged, so later deltas are measured from the
                    // last accepted point.
                    if ((mMaxCircleRadius + distance) < mLocationBitmap!!.height / 2.0f) return true
                    //缩放距离为x的变化
                    mMaxCircleRadius += distance
                    mOldX = x
                    //需要重新绘制
                    invalidate()
                    return true
                } else if (isDrag) {
                    val disX = x - mOldX
                    val disY = y - mOldY
                    //移动距离为 x和y变化
                    mCentreX += disX
                    mCentreY += disY
                    mOldX = x
                    mOldY = y
                    //需要重新绘制
                    invalidate()
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The listener is told when a resize ends, or when a drag ends; in the drag case
                // the outline also returns to a 1dp stroke.
                if (isScale) {
                    mScaleClickListener?.circleScaleClick()
                    isScale = false
                } else if (isDrag) {
                    mScaleClickListener?.circleEndDragClick()
                    isDrag = false
                    mPaint.strokeWidth = QMUIDisplayHelper.dpToPx(1).toFloat()
                    //需要重新绘制画笔
                    invalidate()
                }
            }
            else -> {
            }
        }
        // Reached for ACTION_UP, ACTION_CANCEL and any event not claimed above, so the result
        // comes from the base View.
        return super.onTouchEvent(event)
    }
    //endregion

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.e("${this.javaClass.canonicalName}视图销毁")
        // Both bitmaps are recycled and set to null here, and onAttachedToWindow reloads them from
        // the last resource ids; drawCircle dereferences mLocationBitmap without a null check.
        mLocationBitmap?.recycle()
        mLocationBitmap = null
        mZoomBitmap?.recycle()
        mZoomBitmap = null
    }
}
