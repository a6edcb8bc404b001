/*
 * Feeds a RecyclerView with bookmarked thumbnails: each row is inflated from the bookmark item
 * layout through data binding, and its holder gets the shared listener plus the model at its
 * position. The adapter reads bookmarklist directly and never calls a notify method, so code that
 * changes that list must notify the adapter itself.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.BookmarkBinding
import com.beltenor.ibilik.view.listeners.intelligent.BookMarkListener
import com.beltenor.ibilik.view.viewholders.BookMarkViewHolder
import com.beltenor.ibilik.viewmodel.user.BookMarkedThumbnailViewModel

import java.util.ArrayList

class BookMarkAdapter(var bookmarklist:ArrayList<BookMarkedThumbnailViewModel>, var bookmarkListener: BookMarkListener):RecyclerView.Adapter<BookMarkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookMarkViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_intelligent_bookmark, parent, false
        )
        // The cast requires the layout's generated binding class to be BookmarkBinding; any other
        // binding throws ClassCastException here.
        return BookMarkViewHolder(itemBinding as BookmarkBinding, bookmarkListener)

    }

    override fun getItemCount(): Int {
        return bookmarklist.size
    }

    override fun onBindViewHolder(holder: BookMarkViewHolder, position: Int) {
        holder.bind(bookmarklist[position])
    }

}
