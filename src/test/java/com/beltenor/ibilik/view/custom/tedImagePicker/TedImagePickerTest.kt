/*
 * Robolectric tests of the multi-image picker, run against a ContentProvider registered under the
 * MediaStore authority that serves the rows the test inserts. setUp empties the provider's rows,
 * registers it and inserts two Camera images, ids 7 and 8, where 8 has the later date. openPicker
 * starts TedImagePicker from a plain activity with a maximum and a message, uses Screens.follow to
 * reach the picker activity and idles the looper; the result callback stores the URIs in
 * delivered. The tests click grid tiles and the done view, then check the delivered URIs, the
 * toast and whether the picker finishes.
 */
package com.beltenor.ibilik.view.custom.tedImagePicker

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.view.custom.tedImagePicker.builder.TedImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TedImagePickerTest {

    /** The device's image store: rows put in by the test. */
    class Images : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { rows.forEach { addRow(it) } }
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            // values!! throws on null ContentValues. Each row is stored as [id, bucket name, date
            // added], the order that query depends on.
            rows.add(arrayOf(values!!.getAsLong(MediaStore.Images.Media._ID), values.getAsString(MediaStore.Images.Media.BUCKET_DISPLAY_NAME), values.getAsLong(MediaStore.Images.Media.DATE_ADDED)))
            return Uri.withAppendedPath(uri, values.getAsString(MediaStore.Images.Media._ID))
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Kept in the companion, so the test and the provider instance Robolectric creates see
             * the same list. Because it is static it outlives a test, which is why setUp clears
             * it.
             */
            val rows = ArrayList<Array<Any?>>()
        }
    }

    private lateinit var caller: Activity
    private var delivered: List<Uri>? = null

    @Before
    fun setUp() {
        Images.rows.clear()
        Robolectric.setupContentProvider(Images::class.java, MediaStore.AUTHORITY)
        caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Image 7 gets date 1_700_000_000 and image 8 gets a date 500 later. Both are in the
        // Camera bucket.
        listOf(7L to 1_700_000_000L, 8L to 1_700_000_500L).forEach { (id, date) ->
            caller.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media._ID, id)
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
                put(MediaStore.Images.Media.DATE_ADDED, date)
            })
        }
    }

    private fun openPicker(max: Int): TedImagePickerActivity {
        // The message contains the limit, so max 1 gives "You cannot add more than 1", the toast
        // text the second test expects.
        TedImagePicker.with(caller).max(max, "You cannot add more than $max").startMultiImage { delivered = it }
        val picker = Screens.follow(caller, TedImagePickerActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        return picker
    }

    private fun tile(picker: Activity, position: Int): View =
        picker.findViewById<RecyclerView>(R.id.rv_media).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun pickedImageIsHandedToTheCaller() {
        val picker = openPicker(5)
        // The two inserted rows must give exactly two grid items.
        assertEquals(2, picker.findViewById<RecyclerView>(R.id.rv_media).adapter!!.itemCount)

        // The two tests together show that tile 0 holds image 8 and tile 1 holds image 7, the
        // image with the earlier date.
        tile(picker, 1).performClick()
        picker.findViewById<View>(R.id.view_done_top).performClick()

        // The expected value is EXTERNAL_CONTENT_URI with id 7 appended.
        assertEquals(listOf(Uri.parse("content://media/external/images/media/7")), delivered)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun pickBeyondTheMaximumIsRefusedWithTheCallersMessage() {
        val picker = openPicker(1)

        tile(picker, 0).performClick()
        // Runs the work posted by the first click before the second click is checked against the
        // maximum.
        shadowOf(Looper.getMainLooper()).idle()
        tile(picker, 1).performClick()
        picker.findViewById<View>(R.id.view_done_top).performClick()

        assertEquals("You cannot add more than 1", ShadowToast.getTextOfLatestToast())
        // With max 1, tile 0 (image 8) stays selected and the refused tile 1 is not added, so only
        // image 8 is delivered.
        assertEquals(listOf(Uri.parse("content://media/external/images/media/8")), delivered)
    }
}
