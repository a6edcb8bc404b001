package com.beltenor.ibilik.view.custom.camera2API

import android.graphics.Bitmap
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a bitmap to a JPEG file in the cache directory off the main thread and hands the file to
 * the callback on the main thread. Disposing the result drops the callback.
 */
object Converters {

    fun convertBitmapToFile(bitmap: Bitmap, onBitmapConverted: (File) -> Unit): Disposable {
        return Single.fromCallable {
            val file = File.createTempFile("image", ".jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onBitmapConverted(it) }, { it.printStackTrace() })
    }
}
