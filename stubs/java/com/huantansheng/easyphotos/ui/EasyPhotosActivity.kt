// Stands in for EasyPhotos' album screen (com.huantansheng.easyphotos, not served here): opens the
// framework's document picker for images, copies each picked image to the cache and returns them
// as Photo items under "keyOfEasyPhotosResult".
package com.huantansheng.easyphotos.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File

class EasyPhotosActivity : ComponentActivity() {

    private val mPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED)
            finish()
            return@registerForActivityResult
        }
        val clip = data.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        val photos = ArrayList<Photo>()
        // EasyPhotos' album stops the user from picking more than the count, but the document
        // picker sets no limit, so any extra picks are dropped here and the first ones are kept.
        uris.take(intent.getIntExtra(EXTRA_COUNT, 1)).forEachIndexed { index, uri -> photos.add(copyToCache(uri, index)) }
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra(RESULT_PHOTOS, photos))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val picker = Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_COUNT, 1) > 1)
            mPicker.launch(picker)
        }
    }

    private fun copyToCache(uri: Uri, index: Int): Photo {
        val dir = File(cacheDir, "easyPhotos").apply { mkdirs() }
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri)) ?: "jpg"
        val file = File(dir, "IMG_${System.currentTimeMillis()}_$index.$extension")
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return Photo(uri, file.path, file.length())
    }

    companion object {
        const val EXTRA_COUNT = "keyOfEasyPhotosCount"
        const val RESULT_PHOTOS = "keyOfEasyPhotosResult"
    }
}
