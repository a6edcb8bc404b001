package com.beltenor.ibilik.view.advertiser.adapter.drag

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.view.advertiser.adapter.RoomRentalPhotoSelectAdapter

/**
 * Drag-to-reorder for the listing photo grid: a dragged photo is moved in the adapter's list, and
 * the adapter's listener hears of it.
 */
class DragManageAdapter(
    private val adapter: RoomRentalPhotoSelectAdapter,
    context: Context,
    dragDirs: Int,
    swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.swapItems(viewHolder.adapterPosition, target.adapterPosition)
        adapter.listener.onPhotoDragged()
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
