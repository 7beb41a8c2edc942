// Stands in for EasyPhotos' Photo (com.huantansheng.easyphotos, not served here): one picked
// picture, its content uri, the path of its copy in the cache and its size in bytes.
package com.huantansheng.easyphotos.models.album.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Photo(val uri: Uri, val path: String, val size: Long) : Parcelable
