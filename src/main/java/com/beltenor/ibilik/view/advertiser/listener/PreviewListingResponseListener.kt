/*
 * Callback that delivers a PreviewListingResponse for a listing preview.
 */
package com.beltenor.ibilik.view.advertiser.listener

import com.beltenor.starcore.models.advertiser.models.previewlisting.PreviewListingResponse

interface PreviewListingResponseListener {

    fun onListingPreviewResponse(response: PreviewListingResponse)
}
