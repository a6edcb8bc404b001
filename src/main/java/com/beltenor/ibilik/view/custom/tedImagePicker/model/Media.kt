package com.beltenor.ibilik.view.custom.tedImagePicker.model

import android.net.Uri

/**
 * An image of the device's MediaStore.
 */
data class Media(val uri: Uri, val dateAddedSecond: Long)
