/*
 * Shows one review row through data binding alone, with no click handling; executePendingBindings
 * applies the values before the row is drawn.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.databinding.ReviewItemRowBinding
import com.beltenor.ibilik.viewmodel.user.ReviewListViewModel

class ReviewListViewHolder (var reviewListBinding : ReviewItemRowBinding)
    :RecyclerView.ViewHolder(reviewListBinding.root){

    fun bind(reviewItem:ReviewListViewModel) {
        reviewListBinding.reviewItem = reviewItem
        reviewListBinding.executePendingBindings()
    }
}
