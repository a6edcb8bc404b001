/*
 * Fills one bookmark row from its view model through data binding; only a tap on the main image is
 * reported, with the position, that image view and the bookmark's image URL.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.databinding.BookmarkBinding
import com.beltenor.ibilik.view.listeners.intelligent.BookMarkListener
import com.beltenor.ibilik.viewmodel.user.BookMarkedThumbnailViewModel

class BookMarkViewHolder(
    val bookmarkbinding: BookmarkBinding,
    val bookmarklistener: BookMarkListener
): RecyclerView.ViewHolder(bookmarkbinding.root){

    fun bind(bookmark: BookMarkedThumbnailViewModel){

        bookmarkbinding.setBookmark(bookmark)
        // Applied at once, so a recycled row shows this bookmark before it is drawn.
        bookmarkbinding.executePendingBindings()

        bookmarkbinding.ivBookmarkMain.setOnClickListener {
            bookmarklistener.onBookMarkClicked(adapterPosition, bookmarkbinding.ivBookmarkMain, bookmark.getBookMarkImageUrl())
        }
    }
}
