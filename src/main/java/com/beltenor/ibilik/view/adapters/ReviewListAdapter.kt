/*
 * Lists reviews for display only: each ReviewListViewModel in reviewList gets a row inflated from
 * item_review_detail through data binding, wrapped in a ReviewListViewHolder that takes no
 * listener.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ReviewItemRowBinding
import com.beltenor.ibilik.view.viewholders.ReviewListViewHolder
import com.beltenor.ibilik.viewmodel.user.ReviewListViewModel

class ReviewListAdapter(var reviewList: ArrayList<ReviewListViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return reviewList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ReviewItemRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_review_detail, parent, false
        )
        return ReviewListViewHolder(binding)
    }

    /**
     * The cast to ReviewListViewHolder matches the only holder type onCreateViewHolder returns. An
     * index outside reviewList throws IndexOutOfBoundsException, so the list must not shrink
     * without notifying the adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewListViewHolder).bind(reviewList.get(position))
    }
}
