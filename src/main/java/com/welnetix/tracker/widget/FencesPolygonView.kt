/*
 * Draws an editable fence hexagon: six vertices joined into a closed path, filled and outlined
 * with a dashed stroke, with a centre icon and a handle bitmap at each vertex. onMeasure places a
 * default hexagon around the view centre once initDefaultWidthHeightSize has given it a size,
 * while setCentreXY and setPolygonABCDEFPoint place it directly and stop that. onDraw rebuilds the
 * path, recomputes the centre from the vertices' bounding box and refreshes the region that
 * onTouchEvent hit-tests. A press on a handle moves that vertex while its new edges cross no other
 * edge, a press inside the shape drags all six vertices, and the listener hears of drag start,
 * drag end and other releases.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.PointBean
import com.welnetix.tracker.util.ImageUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import kotlin.comparisons.minOf
import kotlin.comparisons.maxOf

/**
 * <pre>
 *     desc   : 电子围栏多边形形状View，六边形
 * </pre>
 */
class FencesPolygonView : View {

    /**
     * Tags stored in mTouchPointTag on ACTION_DOWN and matched in ACTION_MOVE to pick which vertex
     * moves; each is tied to the vertex tested in that position, so mTageB selects mFPoint and
     * mTageF selects mBPoint.
     */
    private val mTageA = "A"
    private val mTageB = "B"
    private val mTageC = "C"
    private val mTageD = "D"
    private val mTageE = "E"
    private val mTageF = "F"

    /**
     * Last measured size in pixels, copied in onMeasure and used only to place the default centre.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    /**
     * Pixel size of the default hexagon's bounding box, set from dp by initDefaultWidthHeightSize;
     * while either value stays 0, initPoint leaves the vertices untouched.
     */
    private var mOutHideRectWidth: Float = 0F
    private var mOutHideRectHeight: Float = 0F

    /**
     * Shape centre in view pixels. startDraw overwrites it on every frame with the centre of the
     * vertices' bounding box, so values set by setCentreXY or setPolygonABCDEFPoint only last
     * until the next draw.
     */
    private var mCentreX = 0F
    private var mCentreY = 0F

    //A,B,C,D,E,F六个坐标点，用于多边形绘制
    private var mAPoint = PointBean()
    /**
     * Around the outline the vertices run A, F, E, D, C, B and back to A, so each vertex's
     * neighbours in the path are the fields above and below it in this list, with A and B wrapping
     * round.
     */
    private var mFPoint = PointBean()
    private var mEPoint = PointBean()
    private var mDPoint = PointBean()
    private var mCPoint = PointBean()
    private var mBPoint = PointBean()

    /**
     * Scratch point holding the finger position during a vertex drag, so the edges it would form
     * can be tested before the real vertex is overwritten.
     */
    private var mTempPoint = PointBean()

    /**
     * 重新拖动后处理
     */
    private var mOldX = 0F
    private var mOldY = 0F
    /**
     * True only between a press inside the shape and the following ACTION_UP or ACTION_CANCEL;
     * while set, ACTION_MOVE translates the whole shape by the finger's movement.
     */
    private var isDrag = false

    /**
     * 围栏中心定位图片
     */
    private var mLocationBitmap: Bitmap? = null

    /**
     * 围栏拖拽点图片
     */
    private var mDotBitmap: Bitmap? = null

    /**
     * Reused for every frame: startDraw adds the six edges, draws them, then resets it.
     */
    private lateinit var mPath: Path

    /**
     * mRectRegion is the rounded-out path bounds, used as the clip when turning the path into
     * mPathRegion; mPathRegion is what ACTION_DOWN tests for a press inside the shape, so it
     * reflects the shape as last drawn.
     */
    private lateinit var mRectRegion: Region
    private lateinit var mPathRegion: Region
    private lateinit var mPathRectF: RectF

    /**
     * mFillPaint fills the inside with mFillBgColor; mDashedPaint strokes the outline with
     * mDashedColor and has its width changed during a body drag.
     */
    private lateinit var mFillPaint: Paint
    private lateinit var mDashedPaint: Paint

    private var mDashedColor = 0
    private var mFillBgColor = 0

    /**
     * Tag of the vertex grabbed by the current gesture, or empty when none was; it is reset only
     * on ACTION_DOWN, so it keeps its value after the finger lifts.
     */
    private var mTouchPointTag = ""

    /**
     * 拖拽顶点及拖动图形的回调监听
     */
    private var mPointPullClickListener: OnPolygonViewPointPullClickListener? = null

    /**
     * Holds a single listener; a second call replaces the first.
     */
    fun setOnPolygonViewPointPullClickListener(pointPullClickListener: OnPolygonViewPointPullClickListener) {
        this.mPointPullClickListener = pointPullClickListener
    }

    /**
     * While true, onMeasure puts the hexagon around the view centre. It is cleared once that has
     * been done, and by setCentreXY and setPolygonABCDEFPoint, so a later layout pass keeps the shape.
     */
    private var isNeedMeasure = true

    /**
     * Colours and bitmaps are loaded first because the paints below copy mFillBgColor and
     * mDashedColor when they are created; the lateinit path, regions and paints must exist before
     * the first measure, draw or touch.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        initAttrs(context, attrs)
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        mPath = Path()

        mRectRegion = Region()
        mPathRegion = Region()
        mPathRectF = RectF()

        mFillPaint = Paint()
        mFillPaint.color = mFillBgColor

        mDashedPaint = Paint()
        mDashedPaint.style = Paint.Style.STROKE
        // The outline is 1dp wide at rest; the dash pattern is 6dp drawn then 6dp skipped,
        // starting at phase 0.
        mDashedPaint.strokeWidth = QMUIDisplayHelper.dpToPx(1).toFloat()
        val dashWidth = QMUIDisplayHelper.dpToPx(6).toFloat()
        mDashedPaint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashWidth), 0F)
        mDashedPaint.color = mDashedColor
    }

    /**
     * The attribute set is not read: colours and both bitmaps come from fixed resources, and
     * setColorAndImage can replace them later.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        mDashedColor = ContextCompat.getColor(context, R.color.select_color)
        mFillBgColor = ContextCompat.getColor(context, R.color.select_color4)
        mLocationBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, R.drawable.icon_fences_zone_gps_svg)
        mDotBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, R.drawable.icon_fence_polygon_operate_svg)
    }

    /**
     * Code-built views start with isNeedMeasure set, so the first measure with a known size
     * centres the default hexagon.
     */
    constructor(context: Context) : super(context) {
        isNeedMeasure = true
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Runs on every layout pass, but repositions the shape only while isNeedMeasure is set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight

        LogUtil.e("${this.javaClass.canonicalName}:onMeasure---mWidth=${mWidth},mHeight=${mHeight}")
        // The default hexagon is placed once a size and a measured size are known, so vertex edits
        // made afterwards survive a relayout.
        if (isNeedMeasure) {
            // Example: a 400x300 px measure gives a centre of (200, 150) for initPoint to build
            // around.
            mCentreX = mWidth / 2F
            mCentreY = mHeight / 2F

            initPoint()
            // The flag is cleared only when both the view size and the default hexagon size are
            // positive; otherwise a later pass, after initDefaultWidthHeightSize, still gets to
            // place the shape.
            if (mWidth > 0 && mHeight > 0 && mOutHideRectWidth > 0 && mOutHideRectHeight > 0) {
                isNeedMeasure = false
            }
        }
    }

    /**
     * Builds a default hexagon with a pointed top and bottom inside a mOutHideRectWidth by
     * mOutHideRectHeight box around the current centre. Example with centre (200, 150) and a
     * 120x120 px box: A (200, 90), F (140, 120), E (140, 180), D (200, 210), C (260, 180), B (260,
     * 120).
     */
    private fun initPoint() {
        if (mOutHideRectHeight <= 0 || mOutHideRectWidth <= 0) {
            return
        }
        mAPoint.x = mCentreX
        mAPoint.y = mCentreY - mOutHideRectHeight / 2

        mFPoint.x = mCentreX - mOutHideRectWidth / 2
        mFPoint.y = mCentreY - mOutHideRectHeight / 4

        mEPoint.x = mFPoint.x
        mEPoint.y = mCentreY + mOutHideRectHeight / 4

        mDPoint.x = mAPoint.x
        mDPoint.y = mCentreY + mOutHideRectHeight / 2

        mCPoint.x = mCentreX + mOutHideRectWidth / 2
        mCPoint.y = mEPoint.y

        mBPoint.x = mCPoint.x
        mBPoint.y = mFPoint.y

        // For this symmetric layout the recomputed bounding box centre equals the starting centre,
        // e.g. x 140..260 and y 90..210 give back (200, 150).
        getCentreXY()
    }


    /**
     * Sets the centre to the middle of the axis-aligned bounding box of the six vertices, not to
     * their average. Example: after A is dragged from (200, 90) up to (200, 30) in the default
     * shape, top becomes 30 and bottom stays 210, so mCentreY moves from 150 to 120 while mCentreX
     * stays 200.
     */
    private fun getCentreXY() {
        val left = minOf(
            mAPoint.x,
            mFPoint.x,
            mEPoint.x,
            mDPoint.x,
            mCPoint.x,
            mBPoint.x
        )
        val right = maxOf(
            mAPoint.x,
            mFPoint.x,
            mEPoint.x,
            mDPoint.x,
            mCPoint.x,
            mBPoint.x
        )
        val top = minOf(
            mAPoint.y,
            mFPoint.y,
            mEPoint.y,
            mDPoint.y,
            mCPoint.y,
            mBPoint.y
        )
        val bottom = maxOf(
            mAPoint.y,
            mFPoint.y,
            mEPoint.y,
            mDPoint.y,
            mCPoint.y,
            mBPoint.y
        )

        val mCentreRectF = RectF(left, top, right, bottom)
        mCentreX = mCentreRectF.centerX()
        mCentreY = mCentreRectF.centerY()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.e("onAttachedToWindow," + this.javaClass.canonicalName + "视图显示")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startDraw(canvas)
    }

    /**
     * Draw order is centre icon, fill, dashed outline, then handles, so the handles sit on top of
     * the outline and the icon lies under the fill. It also refreshes mPathRegion, so a shape
     * changed by a setter cannot be pressed for a body drag at its new place until the next draw.
     */
    private fun startDraw(canvas: Canvas) {
        //相对中点绘制
        getCentreXY()

        // Bitmap widths are Int, so the half-size offset is truncated before centring; a 25 px
        // icon is shifted by 12 px.
        mLocationBitmap?.let {

            //中心点图片
            canvas.drawBitmap(
                it,
                mCentreX - (it.width / 2),
                mCentreY - (it.height / 2),
                null
            )
        }

        // The path follows A, F, E, D, C, B and closes back to A.
        mPath.moveTo(mAPoint.x, mAPoint.y)
        mPath.lineTo(mFPoint.x, mFPoint.y)
        mPath.lineTo(mEPoint.x, mEPoint.y)
        mPath.lineTo(mDPoint.x, mDPoint.y)
        mPath.lineTo(mCPoint.x, mCPoint.y)
        mPath.lineTo(mBPoint.x, mBPoint.y)
        mPath.close()

        // The region is rebuilt from the path's exact bounds rounded outward to whole pixels,
        // which is the clip Region.setPath needs to produce the filled shape's area.
        mPath.computeBounds(mPathRectF, true)
        val rect = Rect()
        mPathRectF.roundOut(rect)
        mRectRegion.set(rect)
        mPathRegion.setPath(mPath, mRectRegion)

        // Fill goes down before the outline so the dashed line stays visible on top of it.
        canvas.drawPath(mPath, mFillPaint)
        canvas.drawPath(mPath, mDashedPaint)

        // Clearing the path here keeps the next frame from appending a second outline to this one.
        mPath.reset()

        //绘制拖住的点
        mDotBitmap?.let {

            //A点
            canvas.drawBitmap(
                it,
                mAPoint.x - (it.width / 2),
                mAPoint.y - (it.height / 2),
                null
            )

            //B点
            canvas.drawBitmap(
                it,
                mFPoint.x - (it.width / 2),
                mFPoint.y - (it.height / 2),
                null
            )


            //C点
            canvas.drawBitmap(
                it,
                mEPoint.x - (it.width / 2),
                mEPoint.y - (it.height / 2),
                null
            )


            //D点
            canvas.drawBitmap(
                it,
                mDPoint.x - (it.width / 2),
                mDPoint.y - (it.height / 2),
                null
            )


            //E点
            canvas.drawBitmap(
                it,
                mCPoint.x - (it.width / 2),
                mCPoint.y - (it.height / 2),
                null
            )

            //F点
            canvas.drawBitmap(
                it,
                mBPoint.x - (it.width / 2),
                mBPoint.y - (it.height / 2),
                null
            )
        }
    }

    /**
     * 1 触摸屏幕
     * 2 移动手指
     * 3 离开屏幕
     * @param event MotionEvent?
     * @return Boolean
     */
    @Synchronized
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returns true for events it consumes so the view keeps receiving the gesture; anything
        // else falls through to View.onTouchEvent.
        val action = event?.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event!!.x
                val y = event.y

                // Each new press starts with no grabbed vertex, so a press outside every handle
                // cannot move the vertex grabbed in an earlier gesture.
                mTouchPointTag = ""

                // Handles are tested in path order and the first hit wins, so where two hit boxes
                // overlap, A, then F, then E and so on take priority.
                if (isClickWherePoint(x, y, mAPoint)) {
                    mTouchPointTag = mTageA
                } else if (isClickWherePoint(x, y, mFPoint)) {
                    mTouchPointTag = mTageB
                } else if (isClickWherePoint(x, y, mEPoint)) {
                    mTouchPointTag = mTageC
                } else if (isClickWherePoint(x, y, mDPoint)) {
                    mTouchPointTag = mTageD
                } else if (isClickWherePoint(x, y, mCPoint)) {
                    mTouchPointTag = mTageE
                } else if (isClickWherePoint(x, y, mBPoint)) {
                    mTouchPointTag = mTageF
                }

                // A grabbed vertex is consumed without notifying the listener or redrawing; the
                // shape only changes on the moves that follow.
                if (!TextUtils.isEmpty(mTouchPointTag)) {
                    return true
                } else {
                    // Only a press that misses all handles can start a body drag, and it uses the
                    // region from the last draw; a press outside both goes to View.onTouchEvent.
                    if (mPathRegion.contains(x.toInt(), y.toInt())) {
                        //如果点击在Path的Region区域内
                        //拖动图形
                        isDrag = true
                        mOldX = x
                        mOldY = y

                        // The outline is drawn at 3dp during a body drag. ACTION_UP or ACTION_CANCEL restores 1dp.
                        mDashedPaint.strokeWidth = QMUIDisplayHelper.dpToPx(3).toFloat()

                        mPointPullClickListener?.polygonStartDragClick()

                        // Redraws at once so the thicker outline shows from the moment of the
                        // press.
                        invalidate()

                        return true
                    }
                }
            }
            // A move first tries the grabbed vertex; if none was grabbed the when yields false and
            // the body drag below may run instead.
            MotionEvent.ACTION_MOVE -> {
                //处理拖动图形移动
                val x = event!!.x
                val y = event.y
                // The candidate goes into mTempPoint so the checks test the edges the vertex would
                // have, while all real vertices stay put.
                mTempPoint.x = x
                mTempPoint.y = y
                //拖动顶点的新位置与相邻顶点的连线不能与其他边相交
                val updateUI = when (mTouchPointTag) {
                    // Moving A changes edges A–F and B–A. Each is tested against the other edges
                    // of the outline; any crossing returns false at once, leaving A where it is
                    // and skipping the redraw, and the next move is tested afresh.
                    mTageA -> {
                        val intersectTCBEF =
                            isSegmentIntersect(mCPoint, mBPoint, mTempPoint, mFPoint)
                        LogUtil.i("交点intersectTBEF${intersectTCBEF}")
                        if (intersectTCBEF) {
                            // Returning here ends the whole onTouchEvent call, not just this
                            // branch, so neither the redraw nor View.onTouchEvent runs for this
                            // event.
                            return false
                        }

                        val intersectTCBDE =
                            isSegmentIntersect(mDPoint, mCPoint, mTempPoint, mFPoint)
                        LogUtil.i("交点intersectTBDE${intersectTCBDE}")
                        if (intersectTCBDE) {
                            return false
                        }

                        val intersectEFCD = isSegmentIntersect(mEPoint, mDPoint, mTempPoint, mFPoint)
                        LogUtil.i("交点intersectTBCD${intersectEFCD}")
                        if (intersectEFCD) {
                            return false
                        }

                        val intersectEFBC = isSegmentIntersect(mFPoint, mEPoint, mTempPoint, mFPoint)
                        LogUtil.i("交点intersectTBBC${intersectEFBC}")
                        if (intersectEFBC) {
                            return false
                        }

                        val intersectBCEF = isSegmentIntersect(mFPoint, mEPoint, mTempPoint, mBPoint)
                        LogUtil.i("交点intersectTFBC${intersectBCEF}")
                        if (intersectBCEF) {
                            return false
                        }

                        val intersectCDEF = isSegmentIntersect(mEPoint, mDPoint, mTempPoint, mBPoint)
                        LogUtil.i("交点intersectTFCD${intersectCDEF}")
                        if (intersectCDEF) {
                            return false
                        }

                        val interSectDECB = isSegmentIntersect(mDPoint, mCPoint, mTempPoint, mBPoint)
                        LogUtil.i("交点intersectTFDE${interSectDECB}")
                        if (interSectDECB) {
                            return false
                        }

                        val interSectEFAB = isSegmentIntersect(mCPoint, mBPoint, mTempPoint, mBPoint)
                        LogUtil.i("交点intersectTFEF${interSectEFAB}")
                        if (interSectEFAB) {
                            return false
                        }

                        //满足条件，可修改图形
                        mAPoint.x = x
                        mAPoint.y = y
                        true
                    }

                    // Tag B moves mFPoint, whose path edges go to mAPoint and mEPoint; the new
                    // edges from the finger to E and to A are checked against the rest of the
                    // outline before F is moved.
                    mTageB -> {
                        val intersectEFAB = isSegmentIntersect(mAPoint, mBPoint, mTempPoint, mEPoint)
                        LogUtil.i("交点intersectTCAF${intersectEFAB}")
                        if (intersectEFAB) {
                            return false
                        }

                        val intersectEFCB = isSegmentIntersect(mCPoint, mBPoint, mTempPoint, mEPoint)
                        LogUtil.i("交点intersectTCEF${intersectEFCB}")
                        if (intersectEFCB) {
                            return false
                        }

                        val intersectEFCD = isSegmentIntersect(mDPoint, mCPoint, mTempPoint, mEPoint)
                        LogUtil.i("交点intersectTCDE${intersectEFCD}")
                        if (intersectEFCD) {
                            return false
                        }

                        val intersectEFDE = isSegmentIntersect(mEPoint, mDPoint, mTempPoint, mEPoint)
                        LogUtil.i("交点intersectTCCD${intersectEFDE}")
                        if (intersectEFDE) {
                            return false
                        }

                        val intersectCDED = isSegmentIntersect(mEPoint, mDPoint, mTempPoint, mAPoint)
                        LogUtil.i("交点intersectTACD${intersectCDED}")
                        if (intersectCDED) {
                            return false
                        }

                        val intersectDCAD = isSegmentIntersect(mDPoint, mCPoint, mTempPoint, mAPoint)
                        LogUtil.i("交点intersectTADE${intersectDCAD}")
                        if (intersectDCAD) {
                            return false
                        }

                        val interSectCBAB = isSegmentIntersect(mCPoint, mBPoint, mTempPoint, mAPoint)
                        LogUtil.i("交点intersectTAEF${interSectCBAB}")
                        if (interSectCBAB) {
                            return false
                        }

                        val interSectBAAB = isSegmentIntersect(mBPoint, mAPoint, mTempPoint, mAPoint)
                        LogUtil.i("交点intersectTAFA${interSectBAAB}")
                        if (interSectBAAB) {
                            return false
                        }

                        //满足条件，可修改图形
                        mFPoint.x = x
                        mFPoint.y = y
                        true
                    }

                    // Tag C moves mEPoint, whose path edges go to mFPoint and mDPoint; both new
                    // edges are checked the same way before E is moved.
                    mTageC -> {
                        val interSectDEEF = isSegmentIntersect(mDPoint, mCPoint, mTempPoint, mFPoint)
                        LogUtil.i("交点intersectTBDE${interSectDEEF}")
                        if (interSectDEEF) {
                            return false
                        }

                        val interSectCBEF = isSegmentIntersect(mCPoint, mBPoint, mTempPoint, mFPoint)
                        LogUtil.i("交点intersectTBEF${interSectCBEF}")
                        if (interSectCBEF) {
                            return false
                        }

                        val interSectBAEF = isSegmentIntersect(mBPoint, mAPoint, mTempPoint, mFPoint)
                        LogUtil.i("交点intersectTBFA${interSectBAEF}")
                        if (interSectBAEF) {
                            return false
                        }

                        val interSectABAB = isSegmentIntersect(mAPoint, mFPoint, mTempPoint, mFPoint)
                        LogUtil.i("交点intersectTBAB${interSectABAB}")
                        if (interSectABAB) {
                            return false
                        }

                        val interSectABDC = isSegmentIntersect(mAPoint, mFPoint, mTempPoint, mDPoint)
                        LogUtil.i("交点intersectTDAB${interSectABDC}")
                        if (interSectABDC) {
                            return false
                        }

                        val interSectAFDC = isSegmentIntersect(mAPoint, mBPoint, mTempPoint, mDPoint)
                        LogUtil.i("交点intersectTDAF${interSectAFDC}")
                        if (interSectAFDC) {
                            return false
                        }

                        val interSectEFDC = isSegmentIntersect(mCPoint, mBPoint, mTempPoint, mDPoint)
                        LogUtil.i("交点intersectTDEF${interSectEFDC}")
                        if (interSectEFDC) {
                            return false
                        }

                        val interSectDCED = isSegmentIntersect(mCPoint, mDPoint, mTempPoint, mDPoint)
                        LogUtil.i("交点intersectTDED${interSectDCED}")
                        if (interSectDCED) {
                            return false
                        }

                        //满足条件，可修改图形
                        mEPoint.x = x
                        mEPoint.y = y
                        true
                    }

                    // Tag D moves mDPoint, which sits between mEPoint and mCPoint in the path;
                    // both new edges are checked before D is moved.
                    mTageD -> {
                        val interSectEFDC = isSegmentIntersect(mCPoint, mBPoint, mTempPoint, mEPoint)
                        LogUtil.i("交点intersectTCEF${interSectEFDC}")
                        if (interSectEFDC) {
                            return false
                        }

                        val interSectBADF = isSegmentIntersect(mAPoint, mBPoint, mTempPoint, mEPoint)
                        LogUtil.i("交点intersectTCAF${interSectBADF}")
                        if (interSectBADF) {
                            return false
                        }

                        val interSectFEAB = isSegmentIntersect(mAPoint, mFPoint, mTempPoint, mEPoint)
                        LogUtil.i("交点intersectTCAB${interSectFEAB}")
                        if (interSectFEAB) {
                            return false
                        }

                        val interSectCBBC = isSegmentIntersect(mFPoint, mEPoint, mTempPoint, mEPoint)
                        LogUtil.i("交点intersectTCBC${interSectCBBC}")
                        if (interSectCBBC) {
                            return false
                        }

                        val interSectBCEF = isSegmentIntersect(mFPoint, mEPoint, mTempPoint, mCPoint)
                        LogUtil.i("交点intersectTEBC${interSectBCEF}")
                        if (interSectBCEF) {
                            return false
                        }

                        val interSectEACD = isSegmentIntersect(mAPoint, mFPoint, mTempPoint, mCPoint)
                        LogUtil.i("交点intersectTEAB${interSectEACD}")
                        if (interSectEACD) {
                            return false
                        }

                        val interSectEACB = isSegmentIntersect(mAPoint, mBPoint, mTempPoint, mCPoint)
                        LogUtil.i("交点intersectTEAF${interSectEACB}")
                        if (interSectEACB) {
                            return false
                        }

                        val intersectEBFE = isSegmentIntersect(mBPoint, mCPoint, mTempPoint, mCPoint)
                        LogUtil.i("交点intersectTEFE${intersectEBFE}")
                        if (intersectEBFE) {
                            return false
                        }

                        //满足条件，可修改图形
                        mDPoint.x = x
                        mDPoint.y = y
                        true
                    }

                    // Tag E moves mCPoint, which sits between mDPoint and mBPoint in the path;
                    // both new edges are checked before C is moved.
                    mTageE -> {
                        val interSectAFDC = isSegmentIntersect(mAPoint, mBPoint, mTempPoint, mDPoint)
                        LogUtil.i("交点intersectTDAF${interSectAFDC}")
                        if (interSectAFDC) {
                            return false
                        }

                        val interSectABFD = isSegmentIntersect(mAPoint, mFPoint, mTempPoint, mDPoint)
                        LogUtil.i("交点intersectTDAB${interSectABFD}")
                        if (interSectABFD) {
                            return false
                        }

                        val interSectFEBD = isSegmentIntersect(mFPoint, mEPoint, mTempPoint, mDPoint)
                        LogUtil.i("交点intersectTDBC${interSectFEBD}")
                        if (interSectFEBD) {
                            return false
                        }

                        val interSectDEED = isSegmentIntersect(mEPoint, mDPoint, mTempPoint, mDPoint)
                        LogUtil.i("交点intersectTDCD${interSectDEED}")
                        if (interSectDEED) {
                            return false
                        }

                        val interSectCDFB = isSegmentIntersect(mEPoint, mDPoint, mTempPoint, mBPoint)
                        LogUtil.i("交点intersectTFCD${interSectCDFB}")
                        if (interSectCDFB) {
                            return false
                        }

                        val interSectEFBC = isSegmentIntersect(mFPoint, mEPoint, mTempPoint, mBPoint)
                        LogUtil.i("交点intersectTFBC${interSectEFBC}")
                        if (interSectEFBC) {
                            return false
                        }

                        val interSectBFAF = isSegmentIntersect(mAPoint, mFPoint, mTempPoint, mBPoint)
                        LogUtil.i("交点intersectTFAB${interSectBFAF}")
                        if (interSectBFAF) {
                            return false
                        }

                        val interSectABBF = isSegmentIntersect(mAPoint, mBPoint, mTempPoint, mBPoint)
                        LogUtil.i("交点intersectTFAF${interSectABBF}")
                        if (interSectABBF) {
                            return false
                        }

                        //满足条件，可修改图形
                        mCPoint.x = x
                        mCPoint.y = y
                        true
                    }

                    // Tag F moves mBPoint, which sits between mCPoint and mAPoint in the path;
                    // both new edges are checked before B is moved.
                    mTageF -> {
                        val interSectEAFD = isSegmentIntersect(mAPoint, mFPoint, mTempPoint, mCPoint)
                        LogUtil.i("交点intersectTEAB${interSectEAFD}")
                        if (interSectEAFD) {
                            return false
                        }

                        val interSectEFFD = isSegmentIntersect(mFPoint, mEPoint, mTempPoint, mCPoint)
                        LogUtil.i("交点intersectTEBC${interSectEFFD}")
                        if (interSectEFFD) {
                            return false
                        }

                        val interSectCDCE = isSegmentIntersect(mEPoint, mDPoint, mTempPoint, mCPoint)
                        LogUtil.i("交点intersectTECD${interSectCDCE}")
                        if (interSectCDCE) {
                            return false
                        }

                        val interSectEDDC = isSegmentIntersect(mDPoint, mCPoint, mTempPoint, mCPoint)
                        LogUtil.i("交点intersectTEDE${interSectEDDC}")
                        if (interSectEDDC) {
                            return false
                        }

                        val interSectDACD = isSegmentIntersect(mDPoint, mCPoint, mTempPoint, mAPoint)
                        LogUtil.i("交点intersectTADE${interSectDACD}")
                        if (interSectDACD) {
                            return false
                        }

                        val interSectAEEC = isSegmentIntersect(mEPoint, mDPoint, mTempPoint, mAPoint)
                        LogUtil.i("交点intersectTACD${interSectAEEC}")
                        if (interSectAEEC) {
                            return false
                        }

                        val interSectBCAB = isSegmentIntersect(mFPoint, mEPoint, mTempPoint, mAPoint)
                        LogUtil.i("交点intersectTABC${interSectBCAB}")
                        if (interSectBCAB) {
                            return false
                        }

                        val interSectABFA = isSegmentIntersect(mAPoint, mFPoint, mTempPoint, mAPoint)
                        LogUtil.i("交点intersectTAAB${interSectABFA}")
                        if (interSectABFA) {
                            return false
                        }

                        //满足条件，可修改图形
                        mBPoint.x = x
                        mBPoint.y = y
                        true
                    }

                    else -> false
                }

                // An accepted vertex move redraws and consumes the event; with no grabbed vertex
                // the code drops through to the body drag.
                if (updateUI) {
                    invalidate()
                    return true
                }

                // A body drag moves the centre and all six vertices by the finger's change since
                // the last event. Example: last position (100, 100), now (112, 95) gives dx 12, dy
                // -5, so A at (200, 90) goes to (212, 85).
                if (isDrag) {
                    val dx = x - mOldX
                    val dy = y - mOldY

                    mCentreX += dx
                    mCentreY += dy

                    mAPoint.x = mAPoint.x + dx
                    mAPoint.y = mAPoint.y + dy

                    //B点
                    mBPoint.x = mBPoint.x + dx
                    mBPoint.y = mBPoint.y + dy

                    //C点
                    mCPoint.x = mCPoint.x + dx
                    mCPoint.y = mCPoint.y + dy

                    //D点
                    mDPoint.x = mDPoint.x + dx
                    mDPoint.y = mDPoint.y + dy

                    //E点
                    mEPoint.x = mEPoint.x + dx
                    mEPoint.y = mEPoint.y + dy

                    //F点
                    mFPoint.x = mFPoint.x + dx
                    mFPoint.y = mFPoint.y + dy

                    // Storing the current position makes each move apply only its own step, not
                    // the total since the press.
                    mOldX = x
                    mOldY = y
                    invalidate()
                    return true
                }
            }
            // The stroke width and drag flag are restored here; mTouchPointTag is left for the
            // next ACTION_DOWN to clear.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDrag) {
                    mPointPullClickListener?.polygonEndDragClick()
                    isDrag = false
                    mDashedPaint.strokeWidth = QMUIDisplayHelper.dpToPx(1).toFloat()
                    invalidate()
                } else if (action == MotionEvent.ACTION_UP) {
                    mPointPullClickListener?.polygonPointPullClick()
                }
            }
        }
        // Events not consumed above, including every ACTION_UP and ACTION_CANCEL, get View's
        // default handling and its return value.
        return super.onTouchEvent(event)
    }

    /**
     * Z component of the cross product of p1→p2 and p1→p3: positive when p3 lies on one side of
     * the line through p1 and p2, negative on the other, zero when the three points are collinear.
     * Example: p1 (0, 0), p2 (10, 10), p3 (0, 10) gives 10*10 - 0*10 = 100.
     */
    private fun crossProduct(p1: PointBean, p2: PointBean, p3: PointBean): Float {
        val x1 = p2.x - p1.x
        val y1 = p2.y - p1.y
        val x2 = p3.x - p1.x
        val y2 = p3.y - p1.y
        return x1 * y2 - x2 * y1
    }

    /**
     * 判断两条线段是否相交
     */
    private fun isSegmentIntersect(
        pointBeanA: PointBean,
        pointBeanB: PointBean,
        pointBeanC: PointBean,
        pointBeanD: PointBean
    ): Boolean {

        // Segments AB and CD cross only when C and D lie strictly on opposite sides of line AB and
        // A and B strictly on opposite sides of line CD. Example: A (0, 0), B (10, 10), C (0, 10),
        // D (10, 0) give c1 100, c2 -100, c3 -100, c4 100, so both products are negative and the
        // result is true.
        val c1 = crossProduct(pointBeanA, pointBeanB, pointBeanC)

        val c2 = crossProduct(pointBeanA, pointBeanB, pointBeanD)

        val c3 = crossProduct(pointBeanC, pointBeanD, pointBeanA)

        val c4 = crossProduct(pointBeanC, pointBeanD, pointBeanB)

        // The strict comparisons make touching, collinear or overlapping segments count as not
        // crossing; when the two segments share an endpoint one cross product is 0, so the result
        // is always false.
        return c1 * c2 < 0 && c3 * c4 < 0
    }

    /**
     * 判断是否点击在图片上
     */
    private fun isClickWherePoint(downX: Float, downY: Float, pointBean: PointBean): Boolean {

        // The hit box reaches a full bitmap width and height on each side of the vertex, so it is
        // twice the handle's size. Example: a 40x40 handle at (200, 90) accepts x 160..240 and y
        // 50..130, edges included. With no handle bitmap nothing is hit.
        mDotBitmap?.let {
            val minX = (pointBean.x - it.width)
            val maxX = (pointBean.x + it.width)
            val minY = (pointBean.y - it.height)
            val maxY = (pointBean.y + it.height)

            if (downX in minX..maxX && downY in minY..maxY) {
                return true
            }
        }
        return false
    }

    /**
     * 设置默认的宽高
     * @param widthDp Int
     * @param heightDp Int
     */
    @JvmOverloads
    fun initDefaultWidthHeightSize(widthDp: Int = 120, heightDp: Int = 120) {
        // Converts the dp size to pixels and rebuilds the default hexagon around the current
        // centre, replacing any vertices set earlier; with no arguments the box is 120 by 120 dp.
        // Called before the first measure, the centre is still (0, 0), and onMeasure re-centres
        // the shape later while isNeedMeasure is set.
        mOutHideRectWidth = QMUIDisplayHelper.dpToPx(widthDp).toFloat()
        mOutHideRectHeight = QMUIDisplayHelper.dpToPx(heightDp).toFloat()
        initPoint()
        invalidate()
    }

    /**
     * 设置颜色和样式
     * @param context Context
     * @param dashedColorRes Int 虚线颜色
     * @param fillBgColorRes Int 填充背景颜色
     * @param locationDrawableRes Int 定位图标
     * @param dotDrawableRes Int 拖住的点
     */
    @JvmOverloads
    fun setColorAndImage(
        context: Context,
        dashedColorRes: Int = 0,
        fillBgColorRes: Int = 0,
        locationDrawableRes: Int = 0,
        dotDrawableRes: Int = 0
    ) {
        // Resource IDs that are not positive, including the default 0, are skipped, so callers can
        // change any subset; the view is redrawn only if at least one value changed.
        var needRepaint = false
        if (dashedColorRes > 0) {
            mDashedColor = ContextCompat.getColor(context, dashedColorRes)
            mDashedPaint.color = mDashedColor
            needRepaint = true
        }

        if (fillBgColorRes > 0) {
            mFillBgColor = ContextCompat.getColor(context, fillBgColorRes)
            mFillPaint.color = mFillBgColor
            needRepaint = true
        }

        if (locationDrawableRes > 0) {
            mLocationBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, locationDrawableRes)
            needRepaint = true
        }

        if (dotDrawableRes > 0) {
            mDotBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, dotDrawableRes)
            needRepaint = true
        }

        if (needRepaint) {
            invalidate()
        }
    }

    /**
     * 获取多边形的中心点XY坐标值
     * @return Point
     */
    fun getPolygonCentrePoint(): Point {
        // Coordinates are truncated toward zero, so a centre of (200.7, 149.9) is returned as
        // (200, 149); the value is whatever the last draw, drag or setter left.
        return Point(mCentreX.toInt(), mCentreY.toInt())
    }


    /**
     * 设置中心点坐标，并且在onMeasure不要设置点位置
     * @param point Point
     */
    fun setCentreXY(point: Point) {
        // Translates the whole shape so its centre lands on the given point. Example: centre (200,
        // 150) and point (300, 100) give an offset of (100, -50), moving A from (200, 90) to (300,
        // 40).
        val offsetX = point.x - mCentreX
        val offsetY = point.y - mCentreY

        mCentreX = point.x.toFloat()
        mCentreY = point.y.toFloat()

        mAPoint.x = mAPoint.x + offsetX
        mAPoint.y = mAPoint.y + offsetY

        //B点
        mBPoint.x = mBPoint.x + offsetX
        mBPoint.y = mBPoint.y + offsetY

        //C点
        mCPoint.x = mCPoint.x + offsetX
        mCPoint.y = mCPoint.y + offsetY

        //D点
        mDPoint.x = mDPoint.x + offsetX
        mDPoint.y = mDPoint.y + offsetY

        //E点
        mEPoint.x = mEPoint.x + offsetX
        mEPoint.y = mEPoint.y + offsetY

        //F点
        mFPoint.x = mFPoint.x + offsetX
        mFPoint.y = mFPoint.y + offsetY

        isNeedMeasure = false

        invalidate()
    }

    /**
     * 设置六边形各顶点及中心点坐标
     * @param pointCentre Point
     * @param pointA Point
     * @param pointB Point
     * @param pointC Point
     * @param pointD Point
     * @param pointE Point
     * @param pointF Point
     */
    fun setPolygonABCDEFPoint(
        pointCentre: Point,
        pointA: Point,
        pointB: Point,
        pointC: Point,
        pointD: Point,
        pointE: Point,
        pointF: Point
    ) {
        // Vertices are copied as given, with no crossing check, and the centre is taken from
        // pointCentre rather than derived; startDraw replaces it with the bounding box centre on
        // the next frame.
        mAPoint.x = pointA.x.toFloat()
        mAPoint.y = pointA.y.toFloat()

        //B点
        mBPoint.x = pointB.x.toFloat()
        mBPoint.y = pointB.y.toFloat()

        //C点
        mCPoint.x = pointC.x.toFloat()
        mCPoint.y = pointC.y.toFloat()

        //D点
        mDPoint.x = pointD.x.toFloat()
        mDPoint.y = pointD.y.toFloat()

        //E点
        mEPoint.x = pointE.x.toFloat()
        mEPoint.y = pointE.y.toFloat()

        //F点
        mFPoint.x = pointF.x.toFloat()
        mFPoint.y = pointF.y.toFloat()

        mCentreX = pointCentre.x.toFloat()
        mCentreY = pointCentre.y.toFloat()

        // This stops later measure passes from replacing these vertices with the default hexagon.
        isNeedMeasure = false

        invalidate()
    }

    /**
     * 获取多边形的指定顶点XY坐标值
     * @return Point
     */
    fun getPolygonABCDEFPoint(wherePoint: Int): Point {
        // Maps POINT_A to POINT_F onto the vertex field with the same letter, independent of the
        // touch tags; any other value returns a Point built from a new PointBean.
        var resultPointBean = PointBean()

        LogUtil.e(
            "getPolygonABCDEFPoint," + mAPoint + "," + mCentreX
        )

        when (wherePoint) {
            POINT_A -> {
                resultPointBean = mAPoint
            }
            POINT_B -> {
                resultPointBean = mBPoint
            }
            POINT_C -> {
                resultPointBean = mCPoint
            }
            POINT_D -> {
                resultPointBean = mDPoint
            }
            POINT_E -> {
                resultPointBean = mEPoint
            }
            POINT_F -> {
                resultPointBean = mFPoint
            }
        }

        // A new Point is returned, so callers cannot move the vertex through it; coordinates are
        // truncated to Int.
        return Point(resultPointBean.x.toInt(), resultPointBean.y.toInt())
    }

    companion object {
        /**
         * Selectors for getPolygonABCDEFPoint, numbered 1 to 6 in letter order.
         */
        const val POINT_A = 1
        const val POINT_B = 2
        const val POINT_C = 3
        const val POINT_D = 4
        const val POINT_E = 5
        const val POINT_F = 6
    }

    /**
     * Both bitmaps are recycled and cleared, so if the view is attached again it draws no centre
     * icon or handles, and no handle can be hit, until setColorAndImage loads new ones.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.e(this.javaClass.canonicalName + "视图销毁")
        mLocationBitmap?.let {
            it.recycle()
            mLocationBitmap = null
        }
        mDotBitmap?.let {
            it.recycle()
            mDotBitmap = null
        }
    }
}
