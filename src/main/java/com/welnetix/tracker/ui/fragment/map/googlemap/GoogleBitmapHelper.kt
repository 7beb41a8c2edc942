/*
 * Builds bitmaps for map markers. headToBitmap picks an avatar source: the URL, or a default cat
 * or dog drawable when the URL is empty, with pic_avatar_df as the last fallback. It then scales
 * the avatar to the background's width, crops it to a circle with toRoundBitmap and overlays it on
 * the background drawable. imageUpNumberBitmap draws one line of text centred near the bottom of a
 * decoded drawable. vectorToBitmap turns a drawable into a tinted BitmapDescriptor. The three
 * public functions share no state.
 */
package com.welnetix.tracker.ui.fragment.map.googlemap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.welnetix.tracker.R
import com.welnetix.tracker.util.ImageUtil
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object GoogleBitmapHelper {

    /**
     * petType 2 selects the cat default head, and every other value selects the dog head. The
     * result is null only when the background id yields no bitmap; a missing avatar never causes
     * null.
     */
    suspend fun headToBitmap(context: Context, id: Int, headUrl: String?, petType: Int): Bitmap? {
        val bitmap: Bitmap? = if (TextUtils.isEmpty(headUrl)) {
            ImageUtil.getBitmapFromDrawableAndSvg(
                context,
                if (petType == 2) R.drawable.icon_cat_default_head_svg else R.drawable.icon_dog_default_head_svg
            )
        } else {
            ImageUtil.getImageBitmapByUrl(context, headUrl!!)
        }
        val headBitmap =
            (bitmap ?: BitmapFactory.decodeResource(context.resources, R.drawable.pic_avatar_df))
        val bgBitmap = ImageUtil.getBitmapFromDrawableAndSvg(context, id)
        return combineBitmap(bgBitmap, headBitmap)
    }

    /**
     * The head is zoomed to a bgWidth square, so the circle fills the background's width and sits
     * in its top square.
     */
    private fun combineBitmap(bgBitmap: Bitmap?, headBitmap: Bitmap): Bitmap? {
        if (bgBitmap == null) {
            return null
        }
        val bgWidth = bgBitmap.width
        val bgHeight = bgBitmap.height
        val roundBitmap =
            toRoundBitmap(ImageUtil.zoomImg(headBitmap, bgWidth, bgWidth), bgWidth, bgHeight)
        return ImageUtil.combineBitmap(bgBitmap, roundBitmap)
    }

    /**
     * 图片裁剪成圆形
     */
    private fun toRoundBitmap(bitmap: Bitmap?, bgWidth: Int, bgHeight: Int): Bitmap {
        val cornerRadius = bgWidth / 2f
        // Throws NullPointerException if zoomImg returned null.
        val bitmap = Bitmap.createScaledBitmap(bitmap!!, bgWidth, bgWidth, true)
        var roundBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The radius shrinks by a sixth of the extra height. For a 120×150 background, the centre
        // is (60,60) and the radius is 60 − 30/6 = 55.
        canvas.drawCircle(
            cornerRadius,
            cornerRadius,
            cornerRadius - (bgHeight - bgWidth) / 6f,
            paint
        )
        // reset clears the circle paint's flags, including anti-aliasing, before the compositing
        // mode is set.
        paint.reset()
        // SRC_IN keeps the avatar's pixels only where the circle was drawn. Everything outside the
        // circle stays transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return roundBitmap
    }
    /**
     * 在图片上打印文字
     */
    fun imageUpNumberBitmap(context: Context, id: Int, text : String = "", typeface: Typeface = Typeface.DEFAULT): Bitmap? {
        // The canvas takes the decoded resource's pixel size, so the text positions below scale
        // with that image.
        val canvasBitmap = BitmapFactory.decodeResource(context.resources, id)
        val imgHeight = canvasBitmap.height
        val imgWidth = canvasBitmap.width
        val canvasWidth = imgWidth
        val canvasHeight = imgHeight
        val bmeWidth = canvasWidth / 2f
        val bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(canvasBitmap, 0f, 0f, null)
        val paint = Paint()
        //设置文字颜色：黑色
        paint.color = ContextCompat.getColor(context, R.color.txt_black_color)
        //设置文字大小16sp
        paint.textSize = QMUIDisplayHelper.sp2px(context, 16)
            .toFloat()

        //仅在文字不为空时设置typeface
        if(!TextUtils.isEmpty(text))
            paint.typeface = typeface

        // Centring subtracts half this width from the midpoint: a 100 px wide image with 40 px of
        // text starts drawing at x = 30.
        val textLen = paint.measureText(text) //文字的宽度
        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.bottom - fontMetrics.top
        // The baseline y is canvasWidth − textHeight/2 − (canvasHeight − canvasWidth)/2, where the
        // last term uses integer division. For a 100×120 image with 20 px text height: 100 − 10 −
        // 10 = 80.
        canvas.drawText(text, bmeWidth - textLen / 2, canvasWidth - textHeight / 2 - (canvasHeight - canvasWidth) / 2, paint)
        canvas.save()
        canvas.restore()
        return bitmap
    }

    /**
     * Converts a drawable to a tinted bitmap descriptor.
     *
     * @param id  resource id of drawable
     * @return descriptor of the tinted drawable, or the default marker if the resource is not found
     */
    fun vectorToBitmap(context: Context, id: Int, color: Int): BitmapDescriptor {
        // A failed lookup is logged and the default marker is returned instead of throwing.
        val vectorDrawable = ResourcesCompat.getDrawable(context.resources, id, null)
        if (vectorDrawable == null) {
            Log.e("BitmapHelper", "Resource not found")
            return BitmapDescriptorFactory.defaultMarker()
        }
        // The bitmap takes the drawable's intrinsic size. Its bounds are then set to the whole
        // canvas, so it fills the bitmap, and the tint is applied before drawing.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        DrawableCompat.setTint(vectorDrawable, color)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
