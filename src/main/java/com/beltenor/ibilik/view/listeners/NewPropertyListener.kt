/*
 * Callback contract that combines tap and bookmark callbacks for new property entries with a
 * Boolean query and a no-argument method, both named for loading.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

interface NewPropertyListener {

    fun checkIfNewPropertyLoading(): Boolean

    fun setNewPropertyLoading()

    fun onNewPropertyLabelClick(position: Int)

    fun onNewListingClicked(position: Int, imageView: ImageView, imageUrl: String)

    fun onNewPropertyBookmarkClicked(position: Int, bookmarkImage: ImageView, mId: String)
}
