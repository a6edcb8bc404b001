/*
 * Callback contract for a property listing row; the listing tap also passes its view model, while
 * the shortlist and agent taps pass only the position.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

interface PropertyListingListener {

    fun onListingClicked(position: Int, imageView: ImageView, imageUrl: String, model: PropertyListingViewModel)

    fun onShortlistClicked(position: Int)

    fun onBookmarkClicked(position: Int, bookmarkImage: ImageView, mId: String)

    fun onAgentClicked(position: Int)
}
