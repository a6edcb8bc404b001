/*
 * Requests a listing preview by id through the ApiPreviewListing instance. On success it caches
 * the response in previewListingResponse and then forwards it to the listener. Reading
 * previewListingResponse before a success callback has run throws
 * UninitializedPropertyAccessException.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import android.app.Activity

import androidx.lifecycle.ViewModel

import com.beltenor.ibilik.view.advertiser.listener.PreviewListingResponseListener
import com.beltenor.starcore.calls.advertiser.calls.ApiPreviewListing
import com.beltenor.starcore.models.advertiser.models.previewlisting.PreviewListingResponse

class PropertyDetailsActivityViewModel : ViewModel() {
    lateinit var previewListingResponse: PreviewListingResponse

    fun getPreviewListing(
        activity: Activity, id : Int, previewListingResponseListener: PreviewListingResponseListener
    ) {
        // The !! throws NullPointerException if getInstance returns null.
        val instance = ApiPreviewListing.getInstance()!!
        instance.getPreviewListing(
            activity, id, object : ApiPreviewListing.PreviewListingCallback {

                // The response is stored before the listener is notified, so the listener can
                // already read the field.
                override fun onListingPreviewSuccess(respnse: PreviewListingResponse) {
                    previewListingResponse = respnse
                    previewListingResponseListener.onListingPreviewResponse(previewListingResponse)
                }

            }
        )
    }
}
