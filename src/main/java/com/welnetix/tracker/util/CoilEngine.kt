/*
 * Adapts the Coil image library to the EasyPhotos ImageEngine interface, so the photo picker's
 * photo and GIF display requests are served by Coil. Every display method forwards to loadImage,
 * which builds a request bound to the ImageView and enqueues it without blocking. getCacheBitmap
 * always returns null. The private constructor leaves the lazily created companion instance as the
 * only way to get an engine.
 */
package com.welnetix.tracker.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import coil.ComponentRegistry
import coil.ImageLoader
import coil.request.ImageRequest
import com.huantansheng.easyphotos.engine.ImageEngine

class CoilEngine private constructor() : ImageEngine {

    private fun imageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .componentRegistry(ComponentRegistry.Builder().build())
            .build()
    }

    /**
     * The default loader argument is evaluated on every call that omits it, so each load builds
     * its own ImageLoader with an empty component registry. The builder lambda runs after data and
     * target are set, so it can add or override request options.
     */
    private fun loadImage(
        imageView: ImageView,
        uri: Uri,
        loader: ImageLoader = imageLoader(imageView.context),
        builder: (ImageRequest.Builder.() -> Unit) = {}
    ) {
        val request = ImageRequest.Builder(imageView.context)
            .data(uri)
            .target(imageView)
            .apply(builder)
            .build()
        loader.enqueue(request)
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        loadImage(imageView, uri)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        loadImage(imageView, gifUri)
    }

    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap? {
        return null
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        loadImage(imageView, gifUri)
    }

    companion object {

        /**
         * SYNCHRONIZED makes threads that race on first access share one CoilEngine.
         */
        val instance: CoilEngine by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CoilEngine()
        }
    }
}
