package com.beltenor.ibilik.view.custom.tedImagePicker.builder

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.beltenor.ibilik.view.custom.tedImagePicker.TedImagePickerActivity

/**
 * Starts the image picker: TedImagePicker.with(context).max(count, message).startMultiImage { uris -> }.
 * The callback gets the picked images once the user taps done.
 */
class TedImagePicker private constructor() {

    class Builder(private val context: Context) {
        private var maxCount = Int.MAX_VALUE
        private var maxCountMessage: String? = null

        fun max(maxCount: Int, maxCountMessage: String): Builder {
            this.maxCount = maxCount
            this.maxCountMessage = maxCountMessage
            return this
        }

        fun startMultiImage(onMultiSelected: (List<Uri>) -> Unit) {
            pendingCallback = onMultiSelected
            val intent = Intent(context, TedImagePickerActivity::class.java)
                .putExtra(TedImagePickerActivity.EXTRA_MAX_COUNT, maxCount)
                .putExtra(TedImagePickerActivity.EXTRA_MAX_COUNT_MESSAGE, maxCountMessage)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        /**
         * Callback of the picker that is open; the picker takes it when it delivers.
         */
        internal var pendingCallback: ((List<Uri>) -> Unit)? = null

        @JvmStatic
        fun with(context: Context) = Builder(context)
    }
}
