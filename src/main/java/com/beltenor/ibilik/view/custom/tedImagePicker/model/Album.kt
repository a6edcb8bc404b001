package com.beltenor.ibilik.view.custom.tedImagePicker.model

import android.net.Uri

/**
 * A bucket of images (or all images), newest first; the thumbnail is the newest image.
 */
data class Album(val name: String, val thumbnailUri: Uri?, val mediaUris: List<Media>) {
    val mediaCount: Int
        get() = mediaUris.size
}
