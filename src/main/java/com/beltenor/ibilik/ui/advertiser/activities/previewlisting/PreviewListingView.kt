/*
 * Defines the callbacks the preview screen implements: toggling the loading state, showing errors,
 * and receiving a draft preview fetched by PreviewListingPresenter.
 */
package com.beltenor.ibilik.ui.advertiser.activities.previewlisting

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.DraftPreviewResponse

interface PreviewListingView : BaseView {
    fun showLoading()

    fun hideLoading()

    /**
     * Resolves the resource through the view's context and passes the text on to the String
     * overload.
     */
    fun showError(errorResId: Int) {showError(context.getString(errorResId))}

    fun showError(error: String)

    fun onPreviewListingSuccess(draftPreviewResponse: DraftPreviewResponse)
}
