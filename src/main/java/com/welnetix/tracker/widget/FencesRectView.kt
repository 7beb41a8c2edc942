/*
 * Draws a rectangle that the user can drag, resize and rotate, storing its geometry as a centre
 * (mCentreX, mCentreY), an unrotated width and height, and an angle mRotateAngle in degrees.
 * onDraw moves and turns the canvas so that startDraw and canvasDistanceText can work in an
 * unrotated frame where the rectangle spans -width/2..width/2. onTouchEvent uses getRotateXY to
 * map touches into that frame. It then picks a rotate, resize or drag gesture from the first hit
 * region and reports the end of each gesture to the listener. Callers set the shape with
 * initDefaultWidthHeight or setRectABCDXYPoint and read it back with getRectCentrePoint and
 * getRectABCDPoint. Bitmaps are built in init, recycled on detach and rebuilt on attach.
 */
package com.welnetix.tracker.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.util.ImageUtil
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 电子围栏矩形
 */
class FencesRectView : View {
    /**
     * Kept from the constructor so onAttachedToWindow can rebuild bitmaps after a detach.
     */
    private lateinit var mContext: Context

    private var mLocationBitmap: Bitmap? = null//中心位置点
    private var mZoomBitmap: Bitmap? = null//缩放图片
    private var mRotateBitmap: Bitmap? = null//旋转图片
    private var mDotBitmap: Bitmap? = null//四个角图片
    /**
     * Resource ids remembered for rebuilding recycled bitmaps in onAttachedToWindow;
     * setColorAndImage replaces them.
     */
    private var mLocationRes: Int = R.drawable.icon_fences_zone_gps_svg
    private var mZoomRes: Int = R.drawable.icon_fence_rect_zoom_svg
    private var mRotateRes: Int = R.drawable.icon_fence_rect_rotate_svg
    private var mDotRes: Int = R.drawable.icon_fence_dot_svg

    /**
     * Filled by onMeasure and read by canvasDistanceText to keep the labels near the view's edges.
     */
    private var mWidth = 0//控件实际宽度
    private var mHeight = 0//控件实际高度

    //矩形相关属性
    private var mCentreX: Float = 0f
    /**
     * View-pixel position of the rectangle centre, which is also the origin of the drawing frame.
     */
    private var mCentreY: Float = 0f
    /**
     * Unrotated size in pixels; when both are zero, startDraw draws nothing.
     */
    private var mRectWidth: Float = 0f
    private var mRectHeight: Float = 0f
    /**
     * Edges relative to the centre in the unrotated frame, recomputed only in startDraw, so they
     * hold the size from the last draw.
     */
    private var mRectLeft: Float = 0f
    private var mRectTop: Float = 0f
    private var mRectRight: Float = 0f
    private var mRectBottom: Float = 0f

    //画笔
    private lateinit var mStrokePaint: Paint
    private lateinit var mFillPaint: Paint

    //当前旋转角度，旋转图标的初始角度
    private var mRotateAngle: Double = 0.toDouble()
    /**
     * Angle of the rotate handle as seen from the centre, recomputed on every draw from unrotated
     * geometry so it does not change with mRotateAngle.
     */
    private var mStartRotateAngle: Double = 0.toDouble()
    /**
     * Last accepted touch position, the base for resize and drag deltas.
     */
    private var mOldX = 0f
    private var mOldY = 0f

    /**
     * Reused on each draw; onTouchEvent hit-tests against it, so drags use the bounds from the
     * last draw.
     */
    private lateinit var mRectF: RectF

    //文字绘制画笔
    private lateinit var mTextPaint: Paint
    private var mDashedColor = 0 // 虚线框颜色
    private var mFillBgColor = 0 // 填充背景色

    /**
     * 是否显示边距
     */
    private var isShowDistance = true
    /**
     * Labels drawn below and to the right of the rectangle; an empty string skips that label.
     */
    private var mRectWidthDistanceText = ""
    private var mRectHeightDistanceText = ""
    /**
     * Gesture flags set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; ACTION_DOWN
     * returns after the first hit, so at most one becomes true per gesture.
     */
    private var isRotate = false
    private var isScale = false
    private var isDrag = false
    private var mRotateScaleClickListener: OnRectViewRotateScaleClickListener? = null
    /**
     * While true, each onMeasure puts the centre back in the middle of the view.
     */
    private var isNeedMeasure: Boolean = true

    /**
     * All three constructors run the same init, so paints and bitmaps exist before the first
     * measure or draw.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mContext = context
        //边框画笔及其相关设置
        mStrokePaint = Paint()
        LogUtil.e(this.javaClass.canonicalName + "------------------->>>init")
        mStrokePaint.style = Paint.Style.STROKE
        // The 1dp border is raised to 3dp while dragging and set back to 1dp when the drag ends.
        mStrokePaint.strokeWidth = QMUIDisplayHelper.dpToPx(1).toFloat()

        // Dash and gap are both 6dp long, giving an even dashed border.
        val dashInterval = QMUIDisplayHelper.dpToPx(6).toFloat()
        mStrokePaint.pathEffect = DashPathEffect(floatArrayOf(dashInterval, dashInterval), 0f)
        mStrokePaint.color = ContextCompat.getColor(mContext, R.color.select_color)

        //填充画笔
        mFillPaint = Paint()
        mFillPaint.style = Paint.Style.FILL
        mFillPaint.color = ContextCompat.getColor(mContext, R.color.select_color4)

        mTextPaint = Paint()
        // If ViewUtil returns null, the paint falls back to the default typeface.
        val DIN_COND: Typeface? = ViewUtil.instance.setTypeface(context, context.getString(R.string.number_din_cond_font))
        mTextPaint.typeface = DIN_COND
        mTextPaint.textSize = QMUIDisplayHelper.sp2px(context, 14).toFloat()
        mTextPaint.color = ContextCompat.getColor(mContext, R.color.black)

        // Loaded from the same resources as the default m*Res fields, so the first attach finds
        // them non-null and keeps them.
        mDotBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, R.drawable.icon_fence_dot_svg)
        mLocationBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, R.drawable.icon_fences_zone_gps_svg)
        mZoomBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, R.drawable.icon_fence_rect_zoom_svg)
        mRotateBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, R.drawable.icon_fence_rect_rotate_svg)

        mRectF = RectF()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight
        LogUtil.e(this.javaClass.canonicalName + ":onMeasure---mWidth=" + mWidth + ",mHeight=" + mHeight)
        // The centre follows the view's middle on every measure until setCentreXY or
        // setRectABCDXYPoint clears isNeedMeasure.
        if (isNeedMeasure) {
            mCentreX = mWidth / 2f
            mCentreY = mHeight / 2f
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.e("onAttachedToWindow," + this.javaClass.canonicalName + "视图显示")
        // Only null bitmaps are rebuilt, so images set through setColorAndImage while attached are
        // kept.
        if (mDotBitmap == null) mDotBitmap = ImageUtil.getBitmapFromDrawableAndSvg(mContext, mDotRes)
        if (mLocationBitmap == null) mLocationBitmap = ImageUtil.getBitmapFromDrawableAndSvg(mContext, mLocationRes)
        if (mZoomBitmap == null) mZoomBitmap = ImageUtil.getBitmapFromDrawableAndSvg(mContext, mZoomRes)
        if (mRotateBitmap == null) mRotateBitmap = ImageUtil.getBitmapFromDrawableAndSvg(mContext, mRotateRes)

    }

    override fun onDraw(canvas: Canvas) {
        LogUtil.e(this.javaClass.canonicalName + "------>onDraw")
        super.onDraw(canvas)
        // Translating before rotating turns the canvas about the rectangle centre; in the opposite
        // order it would turn about the view's top-left corner.
        canvas.save()
        canvas.translate(mCentreX, mCentreY)
        canvas.rotate(mRotateAngle.toFloat())
        startDraw(canvas)
        canvas.restore()
    }

    private fun startDraw(canvas: Canvas) {
        LogUtil.e("startDraw：mRotateAngle=$mRotateAngle")
        // Only a fully empty size skips drawing; a zero width with a non-zero height still draws a
        // line-shaped rectangle.
        if (mRectWidth == 0f && mRectHeight == 0f) {
            return
        }
        // Example: width 200 and height 100 give left -100, top -50, right 100 and bottom 50.
        mRectLeft = -mRectWidth / 2
        mRectTop = -mRectHeight / 2
        //有效区矩形的左上右下位置
        mRectRight = mRectLeft + mRectWidth
        mRectBottom = mRectTop + mRectHeight

        //中心位置点
        if (mLocationBitmap != null) {
            canvas.drawBitmap(mLocationBitmap!!, -(mLocationBitmap!!.width / 2f), -(mLocationBitmap!!.height / 2f), null)
        }

        mRectF.left = mRectLeft
        mRectF.top = mRectTop
        mRectF.right = mRectRight
        mRectF.bottom = mRectBottom

        //绘制矩形
        canvas.drawRect(mRectF, mFillPaint)
        canvas.drawRect(mRectF, mStrokePaint)

        //绘制四个角的相关bitmap
        if (mDotBitmap != null) {
            val widthX: Float = mDotBitmap!!.width / 2f
            val heightY: Float = mDotBitmap!!.height / 2f
            // Each dot is centred on its corner; the bottom-right dot is drawn only when labels
            // are hidden, because otherwise the zoom icon takes that corner.
            canvas.drawBitmap(mDotBitmap!!, mRectLeft - widthX, mRectTop - heightY, null)
            canvas.drawBitmap(mDotBitmap!!, mRectRight - widthX, mRectTop - heightY, null)
            canvas.drawBitmap(mDotBitmap!!, mRectLeft - widthX, mRectBottom - heightY, null)
            if (!isShowDistance) {
                canvas.drawBitmap(mDotBitmap!!, mRectRight - widthX, mRectBottom - heightY, null)
            }
        }
        if (isShowDistance) {
            //绘制边框的旋转和缩放bitmap
            if (mRotateBitmap != null) {
                val centreX: Float = mRectLeft + mRectWidth / 2f
                // The connector runs 3dp up from the top edge while the icon's bottom sits 2dp
                // above it, so the line reaches 1dp into the icon.
                val y: Float = mRectTop - QMUIDisplayHelper.dpToPx(3)
                canvas.drawLine(centreX, mRectTop, centreX, y, mStrokePaint)
                val lineOffSet: Int = QMUIDisplayHelper.dpToPx(2)
                canvas.drawBitmap(mRotateBitmap!!, centreX - mRotateBitmap!!.width / 2, mRectTop - mRotateBitmap!!.height - lineOffSet, null)
                // centreX here is always 0, so this is atan2(top - iconHeight, -iconWidth/2); for
                // top -50 and a 40x40 icon it is about -102.5 degrees.
                mStartRotateAngle = atan2((mRectTop - mRotateBitmap!!.height).toDouble(), (centreX - mRotateBitmap!!.width / 2).toDouble()).toFloat() / Math.PI * 180
            }

            if (mZoomBitmap != null) {
                // The zoom icon is centred on the bottom-right corner, which isClickScale treats
                // as its touch target.
                canvas.drawBitmap(mZoomBitmap!!, mRectRight - mZoomBitmap!!.width / 2, mRectBottom - mZoomBitmap!!.height / 2, null)
            }
            //绘制文字测量值
            canvasDistanceText(canvas)
        }
    }

    /**
     * 绘制文本
     */
    private fun canvasDistanceText(canvas: Canvas) {
        // Drawn in the rotated frame, so the labels turn with the rectangle.
        val fontMetrics: Paint.FontMetrics = mTextPaint.fontMetrics
        if (!TextUtils.isEmpty(mRectWidthDistanceText)) {
            val widthTextWidth: Float = mTextPaint.measureText(mRectWidthDistanceText)
            val fontSize: Float = fontMetrics.bottom - fontMetrics.top
            // The width label goes below the rectangle when the gap between half the view height
            // and half the rectangle height exceeds the font height. Example: a 800px view, a
            // 300px rectangle and a 20px font give 250 > 20, so the baseline is at 150 + 20 = 170.
            // Otherwise it is pinned just inside half the view height.
            var posX: Float = if ((mHeight / 2 - mRectHeight / 2) > (fontSize)) {
                mRectHeight / 2 + fontSize
            } else {
                mHeight / 2 - fontSize / 6
            }
            canvas.drawText(mRectWidthDistanceText, -(widthTextWidth / 2), posX, mTextPaint)
        }
        if (!TextUtils.isEmpty(mRectHeightDistanceText)) {
            val widthTextWidth: Float = mTextPaint.measureText(mRectHeightDistanceText)
            val fontSize: Float = fontMetrics.bottom - fontMetrics.top
            // The height label goes right of the rectangle, 1/6 font height from its edge, when
            // the text fits in the horizontal gap. Otherwise it is pulled in so it ends just
            // inside half the view width. Its baseline at fontSize/2 keeps it roughly level with
            // the centre.
            var posX: Float = if ((mWidth / 2 - mRectWidth / 2) > (widthTextWidth)) {
                mRectWidth / 2 + fontSize / 6
            } else {
                mWidth / 2 - widthTextWidth - fontSize / 6
            }
            canvas.drawText(mRectHeightDistanceText, posX, fontSize / 2, mTextPaint)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true from ACTION_DOWN claims the gesture so MOVE and UP arrive; a DOWN that
        // hits nothing falls through to View.onTouchEvent.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                LogUtil.e("action_down,x=$x,y=$y")
                if (mRotateBitmap != null) {
                    LogUtil.e("x2=${mRotateBitmap!!.width / 2f + mCentreX},x1=${-mRotateBitmap!!.width / 2f + mCentreX}")
                    val y2: Float = -(mRectHeight / 2f + mRotateBitmap!!.height)
                    LogUtil.e("y2=${y2 + mCentreY},aaa=${-mRectHeight / 2f + mCentreY}")
                    // Hit regions are tested in order rotate, resize, drag, so overlaps go to the
                    // earlier one.
                    if (isClickRotate(x, y, mRotateAngle)) {
                        LogUtil.e("点击了旋转")
                        isRotate = true
                        return true
                    }
                }
                if (mZoomBitmap != null) {
                    if (!isRotate && isClickScale(x, y, mRotateAngle)) {
                        isScale = true
                        LogUtil.e("点击了放大缩小")
                        mOldX = x
                        mOldY = y
                        return true
                    }
                }
                // The touch is moved into the centre's frame and turned by -mRotateAngle, undoing
                // the canvas rotation before the test against the unrotated mRectF.
                val localXY = getRotateXY(x - mCentreX, y - mCentreY, -mRotateAngle)
                if (mRectF.contains(localXY[0], localXY[1])) {
                    //点在矩形内部
                    isDrag = true
                    mOldX = x
                    mOldY = y
                    mStrokePaint.strokeWidth = QMUIDisplayHelper.dpToPx(3).toFloat()
                    mRotateScaleClickListener?.rectStartDragClick()
                    invalidate()
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                LogUtil.e("action_move,x=$x,y=$y,oldX=$mOldX,oldY=$mOldY")
                if (isRotate) {
                    // The angle is absolute: the finger's direction from the centre minus the
                    // handle's resting direction, so no error builds up over moves. A finger
                    // pointing where the unrotated handle sits gives 0.
                    val curAngle = (atan2((y - mCentreY).toDouble(), (x - mCentreX).toDouble())).toFloat() / Math.PI * 180
                    mRotateAngle = curAngle - mStartRotateAngle
                    LogUtil.e("mRotateAngle=$mRotateAngle")
                    invalidate()
                    return true
                }
                if (isScale) {
                    LogUtil.e("mRectWidth=$mRectWidth,mRectHeight=$mRectHeight,x - oldX=${x - mOldX},y - oldY=${y - mOldY}")
                    // Deltas are in screen axes and are not turned into the rectangle's frame.
                    // Because the shape is centred, a 20px move right widens it by 20px, 10px on
                    // each side.
                    val sizeW = x - mOldX
                    val sizeH = y - mOldY
                    // A change that would make either side smaller than the location icon's height
                    // is ignored. mOldX and mOldY are not updated then, so the next move is
                    // measured from the last accepted point.
                    if (mRectWidth + sizeW < mLocationBitmap!!.height || mRectHeight + sizeH < mLocationBitmap!!.height) {
                        return true
                    }
                    mRectWidth += sizeW
                    mRectHeight += sizeH
                    mOldX = x
                    mOldY = y
                    invalidate()
                    return true
                }
                if (isDrag) {
                    // Dragging only moves the centre; size and angle stay fixed.
                    val offX = x - mOldX
                    val offY = y - mOldY
                    //需要移动
                    mCentreX += offX
                    mCentreY += offY
                    mOldX = x
                    mOldY = y
                    invalidate()
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Each active gesture reports to the listener and clears its flag; ACTION_CANCEL
                // ends a gesture the same way as ACTION_UP.
                if (isRotate) {
                    mRotateScaleClickListener?.rectRotateClick()
                    isRotate = false
                }
                if (isScale) {
                    mRotateScaleClickListener?.rectScaleClick()
                    isScale = false
                }
                if (isDrag) {
                    mRotateScaleClickListener?.rectEndDragClick()
                    isDrag = false
                    // Restores the 1dp border set during the drag and redraws it.
                    mStrokePaint.strokeWidth = QMUIDisplayHelper.dpToPx(1).toFloat()
                    invalidate()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 计算旋转后的点
     */
    private fun getRotateXY(x: Float, y: Float, rotateAngle: Double): FloatArray {
        // The point is turned about the origin by converting to polar form, adding rotateAngle
        // degrees and converting back. Example: (10, 0) with 90 gives about (0, 10), which is
        // clockwise on screen, matching Canvas.rotate. The origin maps to itself.
        val curAngle = atan2(y.toDouble(), x.toDouble()).toFloat() / Math.PI * 180
        val afterR = Math.toRadians(curAngle + rotateAngle)
        val r = sqrt(Math.pow(x.toDouble(), 2.0).toFloat() + Math.pow(y.toDouble(), 2.0).toFloat())
        val tmpY = r * sin(afterR)
        val tmpX = r * cos(afterR)
        return floatArrayOf(tmpX.toFloat(), tmpY.toFloat())
    }

    private fun isClickRotate(clickX: Float, clickY: Float, rotateAngle: Double): Boolean {
        //旋转图标点击区域的左上右下位置
        val rectLeft: Float = -(mRectWidth / 2 - mRotateBitmap!!.width / 2)
        val rectRight: Float = mRectWidth / 2 - mRotateBitmap!!.width / 2
        val rectTop: Float = -(mRectHeight / 2 + mRotateBitmap!!.height + mRotateBitmap!!.width)
        val rectBottom: Float = -(mRectHeight / 2 - mRotateBitmap!!.height)
        // Only two opposite corners are turned, and the test uses the axis-aligned box around
        // them, so for rotated shapes the region is that box rather than the turned one.
        val rotateLTPoint = getRotateXY(rectLeft, rectTop, rotateAngle)
        val rotateRBPoint = getRotateXY(rectRight, rectBottom, rotateAngle)
        var left: Float = rotateLTPoint[0]
        var right: Float = rotateRBPoint[0]
        // The two turned corners can swap order after rotation, so they are sorted into min and
        // max.
        if (left > right) {
            val tmp: Float = left
            left = right
            right = tmp
        }
        var top: Float = rotateLTPoint[1]
        var bottom: Float = rotateRBPoint[1]
        if (top > bottom) {
            val tmp: Float = top
            top = bottom
            bottom = tmp
        }
        // When rotation squeezes the box narrower than the icon height, it is widened by that
        // height on the side away from the centre.
        if (abs(right - left) < mRotateBitmap!!.height) {
            if (right > 0) {
                right += mRotateBitmap!!.height
            } else {
                left -= mRotateBitmap!!.height
            }
        }
        if (abs(bottom - top) < mRotateBitmap!!.height) {
            if (bottom > 0) {
                bottom += mRotateBitmap!!.height
            } else {
                top -= mRotateBitmap!!.height
            }
        }
        // The box is relative to the centre, so the touch is shifted by the centre before
        // comparing.
        return left <= clickX - mCentreX && clickX - mCentreX <= right && (top <= clickY - mCentreY && clickY - mCentreY <= bottom)
    }

    private fun isClickScale(clickX: Float, clickY: Float, rotateAngle: Double): Boolean {
        //缩放图标点击区域的左上右下位置
        val rectLeft: Float = (mRectWidth / 2) - mZoomBitmap!!.width
        val rectRight: Float = (mRectWidth / 2) + mZoomBitmap!!.width
        val rectTop: Float = (mRectHeight / 2) - mRotateBitmap!!.height
        val rectBottom: Float = (mRectHeight / 2) + mRotateBitmap!!.height

        val rotateLTPoint: FloatArray = getRotateXY(rectLeft, rectTop, rotateAngle)
        val rotateRBPoint: FloatArray = getRotateXY(rectRight, rectBottom, rotateAngle)
        var left: Float = rotateLTPoint[0]
        var right: Float = rotateRBPoint[0]
        if (left > right) {
            val tmp: Float = left
            left = right
            right = tmp
        }
        var top: Float = rotateLTPoint[1]
        var bottom: Float = rotateRBPoint[1]
        if (top > bottom) {
            val tmp: Float = top
            top = bottom
            bottom = tmp
        }
        return left <= clickX - mCentreX && clickX - mCentreX <= right && (top <= clickY - mCentreY && clickY - mCentreY <= bottom)
    }

    /**
     * 设置四个点和中心点的坐标，并计算矩形的宽高和旋转角度
     */
    fun setRectABCDXYPoint(pointCentre: Point, pointA: Point, pointB: Point, pointC: Point, pointD: Point) {
        // Points are in view pixels; only A, B and D set the size (width = |AB|, height = |AD|),
        // and C is not read.
        mCentreX = pointCentre.x.toFloat()
        mCentreY = pointCentre.y.toFloat()
        // Keeps later measures from moving the centre back to the middle of the view.
        isNeedMeasure = false
        mRectHeight = sqrt(Math.pow(abs(pointA.x - pointD.x).toDouble(), 2.0).toFloat() + Math.pow(abs(pointD.y - pointA.y).toDouble(), 2.0).toFloat())
        mRectWidth = sqrt(Math.pow(abs(pointB.x - pointA.x).toDouble(), 2.0).toFloat() + Math.pow(abs(pointB.y - pointA.y).toDouble(), 2.0).toFloat())
        // The rotation is A's angle from the centre minus the unrotated top-left corner's angle.
        // Example: for 200x100, atan2(-50, -100) is about -153.4 degrees; an A lying in that
        // direction gives rotation 0.
        val curAngle = atan2((pointA.y - mCentreY).toDouble(), (pointA.x - mCentreX).toDouble()).toFloat() / Math.PI * 180
        val rotateAngle2 = atan2((-mRectHeight / 2).toDouble(), (-mRectWidth / 2).toDouble()).toFloat() / Math.PI * 180
        mRotateAngle = curAngle - rotateAngle2
        LogUtil.e("没有旋转时初始角度=$rotateAngle2,当前旋转后的角度curAngle=$curAngle,旋转了多少度mRotateAngle=$mRotateAngle")
        LogUtil.e("编辑的坐标(${-mRectWidth / 2},${-mRectHeight / 2}),(${mRectWidth / 2},${mRectHeight / 2}),($mCentreX,$mCentreY)")
        // postInvalidate lets this setter be called off the UI thread.
        postInvalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.e("onDetachedFromWindow," + this.javaClass.canonicalName + "视图销毁")
        // Bitmaps are released here and loaded again in onAttachedToWindow from the last
        // resources set in init or setColorAndImage.
        if (mDotBitmap != null) {
            // Recycled bitmaps are set to null so onDraw skips them and onAttachedToWindow
            // rebuilds them from the stored resource ids.
            mDotBitmap!!.recycle()
            mDotBitmap = null
        }
        if (mLocationBitmap != null) {
            mLocationBitmap!!.recycle()
            mLocationBitmap = null
        }

        if (mRotateBitmap != null) {
            mRotateBitmap!!.recycle()
            mRotateBitmap = null
        }
        if (mZoomBitmap != null) {
            mZoomBitmap!!.recycle()
            mZoomBitmap = null
        }

    }


    /** —————以下是对外公开调用方法————————*/
    /**
     * 设置旋转、缩放、拖动监听
     */
    fun setOnRectViewRotateScaleClickListener(onRectViewRotateScaleClickListener: OnRectViewRotateScaleClickListener) {
        // Receives gesture-end callbacks from ACTION_UP and ACTION_CANCEL, and the drag-start
        // callback from ACTION_DOWN.
        mRotateScaleClickListener = onRectViewRotateScaleClickListener
    }

    /**
     * 在中心点绘制一个矩形(宽度和高度)，宽高单位是dp
     */
    fun initDefaultWidthHeight(width: Int = 100, height: Int = 100) {
        // Returns only when both sizes are non-positive; a single non-positive size is still
        // applied. Example: 100dp becomes 100 times the display density in pixels.
        if (width <= 0 && height <= 0) {
            return
        }
        mRectWidth = QMUIDisplayHelper.dpToPx(width).toFloat()
        mRectHeight = QMUIDisplayHelper.dpToPx(height).toFloat()
        // The rotation is reset while the centre stays where it is.
        mRotateAngle = 0.0
        postInvalidate()
    }

    fun setShowDisDistance(widthDistance: String, heightDistance: String) {
        mRectWidthDistanceText = widthDistance
        mRectHeightDistanceText = heightDistance
        postInvalidate()
    }

    fun setShowHideDisDistance(show: Boolean) {
        // Redraws only when the flag actually changes.
        if (isShowDistance != show) {
            isShowDistance = show
            postInvalidate()
        }
    }

    fun setColorAndImage(context: Context, dashedColorRes: Int = 0, fillBgColorRes: Int = 0, locationDrawableRes: Int = 0, zoomDrawableRes: Int = 0,
                         dotDrawableRes: Int = 0, rotateDrawableRes: Int = 0) {
        var needInvalidate = false
        // A resource id of 0 or below leaves that colour or image unchanged. Each drawable
        // replaces both the bitmap and the remembered id used after reattach.
        if (dashedColorRes > 0) {
            mDashedColor = ContextCompat.getColor(context, dashedColorRes)
            mStrokePaint.color = mDashedColor
            needInvalidate = true
        }
        if (fillBgColorRes > 0) {
            mFillBgColor = ContextCompat.getColor(context, fillBgColorRes)
            mFillPaint.color = mFillBgColor
            needInvalidate = true
        }
        if (locationDrawableRes > 0) {
            mLocationRes = locationDrawableRes
            mLocationBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, locationDrawableRes)
            needInvalidate = true
        }
        if (zoomDrawableRes > 0) {
            mZoomRes = zoomDrawableRes
            mZoomBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, zoomDrawableRes)
            needInvalidate = true
        }
        if (rotateDrawableRes > 0) {
            mRotateRes = rotateDrawableRes
            mRotateBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, rotateDrawableRes)
            needInvalidate = true
        }
        if (dotDrawableRes > 0) {
            mDotRes = dotDrawableRes
            mDotBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, dotDrawableRes)
            needInvalidate = true
        }
        if (needInvalidate) {
            // Uses invalidate rather than postInvalidate, so this must run on the UI thread.
            invalidate()
        }

    }

    /**
     * 返回中心点x
     */
    private fun getCentreX(): Float {
        return mCentreX
    }

    /**
     * 返回中心点y
     */
    private fun getCentreY(): Float {
        return mCentreY
    }

    /**
     * 返回中心点
     */
    fun getRectCentrePoint(): Point {
        // The float centre is truncated toward zero when converted to ints.
        return Point(mCentreX.toInt(), mCentreY.toInt())
    }

    /**
     * 外部调用——根据位置获取A、B、C、D点，点位为左上、右上、右下、左下（A、B、C、D）编号为1，2，3，4
     */
    fun getRectABCDPoint(wherePoint: Int): Point {
        // Positions 1 to 4 are top-left, top-right, bottom-right and bottom-left in view pixels;
        // any other value gives (0, 0).
        val abcdXYPoint: FloatArray = getRectABCDXYPoint(wherePoint)
        return Point(abcdXYPoint[0].toInt(), abcdXYPoint[1].toInt())
    }

    /**
     * 获取A、B、C、D四点的坐标
     */
    private fun getRectABCDXYPoint(wherePoint: Int): FloatArray {
        val floats: FloatArray
        when (wherePoint) {
            1 -> {
                // The inverse of the touch mapping: the corner is turned by mRotateAngle, then
                // shifted by the centre. It relies on edges from the last startDraw, so before the
                // first draw, or after a size change not yet drawn, the result is zero-based or
                // stale.
                floats = getRotateXY(mRectLeft, mRectTop, mRotateAngle)
                floats[0] = mCentreX + floats[0]
                floats[1] = mCentreY + floats[1]
            }

            2 -> {
                floats = getRotateXY(mRectRight, mRectTop, mRotateAngle)
                floats[0] = mCentreX + floats[0]
                floats[1] = mCentreY + floats[1]

            }
            3 -> {
                floats = getRotateXY(mRectRight, mRectBottom, mRotateAngle)
                floats[0] = mCentreX + floats[0]
                floats[1] = mCentreY + floats[1]

            }
            4 -> {
                floats = getRotateXY(mRectLeft, mRectBottom, mRotateAngle)
                floats[0] = mCentreX + floats[0]
                floats[1] = mCentreY + floats[1]

            }

            else -> {
                floats = floatArrayOf(0F, 0F)
            }
        }
        return floats
    }

    /**
     * 设置中心位置的X/Y坐标
     */
    fun setCentreXY(point: Point) {
        // Only a changed centre clears isNeedMeasure and redraws; invalidate here needs the UI
        // thread.
        if (mCentreX != point.x.toFloat() || mCentreY != point.y.toFloat()) {
            mCentreX = point.x.toFloat()
            mCentreY = point.y.toFloat()
            isNeedMeasure = false
            invalidate()
        }
    }
}
