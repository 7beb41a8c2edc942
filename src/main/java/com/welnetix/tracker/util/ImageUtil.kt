/*
 * Captures views or the whole window as bitmaps, scales and overlays bitmaps, and turns remote or
 * resource images into avatar bitmaps. screenShot captures the decor view through
 * viewToBitmap(View) and crops the result to the display metrics. The callback overloads either
 * draw the view directly or, on API 26 and later, copy window pixels with PixelCopy and deliver
 * the result on the main thread. getImageBitmapByUrl loads through Coil and falls back to
 * getBitmapFromDrawableAndSvg and then to a decoded raster resource.
 */
package com.welnetix.tracker.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.MyApplication
import com.welnetix.tracker.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object ImageUtil {

    /**
     * The public entry point always keeps the status bar.
     */
    fun screenShot(activity: Activity): Bitmap {
        return screenShot(activity, false)
    }

    private fun screenShot(activity: Activity, isDeleteStatusBar: Boolean): Bitmap {
        val decorView = activity.window.decorView
        val rootView = decorView
        val bitmap = viewToBitmap(rootView)
        //获取手机屏幕长宽
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        // Example: with a 72 px status bar on a 1080x2340 display, the crop starts at y=72 and is
        // 1080x2268. Bitmap.createBitmap throws IllegalArgumentException if the crop region
        // extends past the captured bitmap.
        return if (isDeleteStatusBar) {
            //去掉顶部状态栏
            val statusBarHeight = getStatusBarHeight()
            LogUtil.e("$statusBarHeight")
            Bitmap.createBitmap(bitmap, 0, statusBarHeight, dm.widthPixels, dm.heightPixels - statusBarHeight)
        } else {
            Bitmap.createBitmap(bitmap, 0, 0, dm.widthPixels, dm.heightPixels)
        }
    }

    /**
     * 获取状态栏高度
     */
    private fun getStatusBarHeight(): Int {
        // The height is read from the platform's android package. If the identifier is missing,
        // getIdentifier returns 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        val resources = MyApplication.instance.resources
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    fun viewToBitmap(view: View): Bitmap {
        // The original cache flags are saved here and restored at the end. Bitmap.createBitmap
        // copies the drawing cache so the result outlives it.
        val cacheEnabled = view.isDrawingCacheEnabled
        val skipped = view.willNotCacheDrawing()

        view.isDrawingCacheEnabled = true
        view.setWillNotCacheDrawing(false)

        val drawingCache = view.drawingCache
        val bitmap: Bitmap = if (null != drawingCache && !drawingCache.isRecycled) {
            Bitmap.createBitmap(drawingCache)
        } else {
            // Fallback path: the view is re-measured without constraints and laid out at that
            // natural size, which changes its current layout, and the cache is rebuilt. If that
            // also fails, the view is drawn into an RGB_565 bitmap, which has no alpha, and a zero
            // measured size makes createBitmap throw.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.buildDrawingCache()
            val drawingCacheTwo = view.drawingCache
            if (null != drawingCacheTwo && !drawingCacheTwo.isRecycled) {
                Bitmap.createBitmap(drawingCacheTwo)
            } else {
                Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565).apply {
                    view.draw(Canvas(this))
                }
            }
        }
        view.setWillNotCacheDrawing(skipped)
        view.isDrawingCacheEnabled = cacheEnabled

        return bitmap
    }

    /**
     * The view must already be laid out with a non-zero width and height. Drawing is synchronous,
     * so the callback runs on the calling thread before this method returns.
     */
    fun viewToBitmap(view: View, bitmapCallback: (bitmap: Bitmap) -> Unit) {
        // Create the output bitmap
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Create the canvas with the bitmap
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        bitmapCallback(bitmap)
    }

    fun viewToBitmap(context: Context, view: View, window: Window, bitmapCallback: (bitmap: Bitmap?) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtil.d("captureView version O 以上")
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Fills the bitmap with share_color first. On the pre-O path, which draws into RGB_565
            // without alpha, this colour shows behind any transparent parts of the view.
            bitmap.eraseColor(ContextCompat.getColor(context, R.color.share_color))
            val locations = IntArray(2)
            // Window-relative coordinates are needed because PixelCopy reads from the whole
            // window. Example: a 1080x600 view at (0, 200) gives Rect(0, 200, 1080, 800).
            view.getLocationInWindow(locations)
            val pixelCopyRect = Rect(
                locations[0],
                locations[1],
                locations[0] + view.width,
                locations[1] + view.height
            )

            // This call is asynchronous, and the result is delivered on the main thread. For any
            // result other than SUCCESS the callback receives null.
            PixelCopy.request(
                window,
                pixelCopyRect,
                bitmap,
                { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        LogUtil.d("captureView 获取到 bitmap")
                        bitmapCallback(bitmap)
                    } else {
                        LogUtil.d("captureView 未获取到 bitmap, copyResult = $copyResult")
                        bitmapCallback(null)
                    }
                },
                Handler(Looper.getMainLooper())
            )
        } else {
            LogUtil.d("captureView version O 以下")
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.RGB_565
            )
            bitmap.eraseColor(ContextCompat.getColor(context, R.color.share_color))
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // Detaches the bitmap from the canvas before it is handed to the callback.
            canvas.setBitmap(null)
            bitmapCallback(bitmap)
        }
    }

    /**
     * 缩放图片
     */
    fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // 获得图片的宽高
        val width = bm.width
        val height = bm.height
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    /**
     * 合并图片
     */
    fun combineBitmap(background: Bitmap, foreground: Bitmap): Bitmap {
        val bgWidth = background.width
        val bgHeight = background.height
        val fgWidth = foreground.width
        val fgHeight = foreground.height
        //create the new blank bitmap 创建一个新的和SRC长度宽度一样的位图
        val newBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(background, 0f, 0f, null)
        // The output has the background's size, and the foreground is centred on it. Example: a
        // 1000x800 background with a 200x100 foreground gives an offset of (400, 350). A larger
        // foreground gets negative offsets and is clipped.
        canvas.drawBitmap(foreground, (bgWidth - fgWidth) / 2f, (bgHeight - fgHeight) / 2f, null)
        canvas.save()
        // 存储新合成的图片
        canvas.restore()
        return newBitmap
    }

    suspend fun getImageBitmapByUrl(context: Context, url: String): Bitmap {
        // A new ImageLoader is built on each call. The request circle-crops the image to a 50 dp
        // square, and disabling hardware bitmaps keeps the pixels readable in software. execute
        // suspends until the load finishes.
        val imageLoader = ImageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .transformations(CircleCropTransformation())
            .size(QMUIDisplayHelper.dpToPx(50))
            .allowHardware(false)
            .build()
        val result = imageLoader.execute(request)
        // A null drawable, as on a failed load, switches to the vector default head. A null result
        // from that is replaced by decoding pic_avatar_df. On success, the drawable is cast
        // directly to BitmapDrawable.
        return if (result.drawable == null) {
            var bitmap = getBitmapFromDrawableAndSvg(context, R.drawable.icon_dog_default_head_svg)
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.pic_avatar_df
                )
            }
            bitmap
        } else {
            (result.drawable as BitmapDrawable).bitmap
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is, without redrawing. A vector drawable is
     * drawn into a new ARGB_8888 bitmap at its intrinsic size. Any other type, including a null
     * drawable, throws IllegalArgumentException rather than returning null.
     */
    fun getBitmapFromDrawableAndSvg(context: Context, @DrawableRes drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        val bitmap = when (drawable) {
            is BitmapDrawable -> drawable.bitmap
            is VectorDrawable, is VectorDrawableCompat -> {
                Bitmap.createBitmap(
                    drawable!!.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                ).apply {
                    val canvas = Canvas(this)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                }
            }
            else -> {
                throw IllegalArgumentException("unsupported drawable type")
            }
        }
        return bitmap
    }
}
