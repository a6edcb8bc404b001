/*
 * Declares the callbacks the nearby map screen provides so the presenter can pass back drawn route
 * polylines and draft previews, and can show loading and errors.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.nearby

import com.google.android.gms.maps.model.Polyline
import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.DraftPreviewResponse

interface NearbyView : BaseView {
    /**
     * Called once for each drawn step line.
     */
    fun getPolyline(polyLine : Polyline)

    fun showLoading()

    fun hideLoading()

    fun onPreviewListingSuccess(draftPreviewResponse :DraftPreviewResponse)

    fun showError(error: String)

    // Resolves the string resource and shows it as an error message
    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }
}
