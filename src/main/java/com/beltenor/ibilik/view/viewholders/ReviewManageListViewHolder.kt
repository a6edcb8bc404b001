/*
 * Binds one review row: the review model goes into the data-binding layout, and three tapped views
 * hand that review to the listener.
 */
package com.beltenor.ibilik.view.viewholders

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ManageReviewRowBinding
import com.beltenor.ibilik.view.listeners.ReviewManagerListener
import com.beltenor.ibilik.viewmodel.user.ReviewListViewModel

class ReviewManageListViewHolder(
    var reviewListBinding: ManageReviewRowBinding,
    var listener: ReviewManagerListener
) : RecyclerView.ViewHolder(reviewListBinding.root) {

    fun bind(reviewItem: ReviewListViewModel) {
        reviewListBinding.reviewItem = reviewItem
        reviewListBinding.executePendingBindings()

        // Listeners are set again on every bind, replacing those of the row's previous review, so
        // each tap reports the review shown now; tv_review_edit calls onReply.
        itemView.findViewById<TextView>(R.id.tv_review_approve).setOnClickListener {
            listener.onApproved(reviewItem)
        }
        itemView.findViewById<TextView>(R.id.tv_review_reject).setOnClickListener {
            listener.onRejected(reviewItem)
        }
        itemView.findViewById<TextView>(R.id.tv_review_edit).setOnClickListener {
            listener.onReply(reviewItem)
        }
    }
}
