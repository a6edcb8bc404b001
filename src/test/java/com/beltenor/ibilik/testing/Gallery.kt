package com.beltenor.ibilik.testing

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device's gallery as MediaStore lists it to the image picker; each picture is a small PNG. */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply { for (id in 1L..pictures) addRow(arrayOf<Any>(id, "Camera", 1_700_000_000L + id)) }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        private var pictures = 0
        private val png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", android.util.Base64.DEFAULT)

        /** Puts pictures in the gallery, readable by the app, and grants the storage permissions the user allows. */
        @JvmStatic
        fun fill(pictures: Int) {
            val app = RuntimeEnvironment.getApplication()
            Gallery.pictures = pictures
            Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
            for (id in 1..pictures)
                shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/$id")) { png.inputStream() }
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
