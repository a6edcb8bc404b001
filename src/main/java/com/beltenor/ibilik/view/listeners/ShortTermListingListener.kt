/*
 * Callback contract for short-term listing rows, with the same shortlist, bookmark and agent
 * callbacks as the room listing contract.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

interface ShortTermListingListener {

    /**
     * Passes the whole ShortTermListingViewModel rather than a position, plus the ImageView and
     * URL.
     */
    fun onListingClicked(strViewModel: ShortTermListingViewModel,
                         imageView: ImageView,
                         imageUrl: String)

    fun onShortlistClicked(position: Int)

    fun onBookmarkClicked(position: Int, bookmarkImage: ImageView, mId: String)

    fun onAgentClicked(position: Int)
}
