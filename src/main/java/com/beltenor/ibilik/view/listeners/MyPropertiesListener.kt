/*
 * Callback contract for a property list entry, with one method for tapping the entry and one for
 * tapping its bookmark.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel

interface MyPropertiesListener {

    fun onMyPropertyClicked(position: Int, imageView: ImageView, imageUrl: String, mPropertyId: String)

    /**
     * Also passes the thumbnail view model, so the implementer receives the whole entry and not
     * just its id.
     */
    fun onMyPropertyBookmarkClicked(position: Int,
                                    imageView: ImageView,
                                    mPropertyId: String,
                                    propertyThumbnailViewModel: PropertyThumbnailViewModel)
}
