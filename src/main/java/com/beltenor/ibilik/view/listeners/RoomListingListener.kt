/*
 * Callback contract for a room listing row; unlike the shortlist, bookmark and agent callbacks,
 * the listing tap passes the room view model instead of a position.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

interface RoomListingListener {

    fun onListingClicked(roomItem: RoomListingViewModel, imageView: ImageView, imageUrl: String)

    fun onShortlistClicked(position: Int)

    fun onBookmarkClicked(position: Int, bookmarkImage: ImageView, mId: String)

    fun onAgentClicked(position: Int)
}
