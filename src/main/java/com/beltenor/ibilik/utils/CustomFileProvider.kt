package com.beltenor.ibilik.utils

import androidx.core.content.FileProvider

 /**
  * FileProvider behaviour, unchanged, under a separate class name that can have its own manifest
  * entry.
  */
 class CustomFileProvider : FileProvider() {
}
