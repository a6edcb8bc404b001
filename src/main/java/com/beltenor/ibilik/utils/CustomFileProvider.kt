package com.beltenor.ibilik.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

 /**
  * FileProvider behaviour, unchanged, under a separate class name that can have its own manifest
  * entry.
  */
 class CustomFileProvider : FileProvider() {
    companion object {
        /** A content URI for [file] under the authority the manifest gives this provider. */
        fun uriFor(context: Context, file: File): Uri =
            getUriForFile(context, "${context.packageName}.provider", file)
    }
}
