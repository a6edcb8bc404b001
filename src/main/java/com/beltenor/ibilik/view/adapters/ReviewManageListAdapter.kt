/*
 * Lists reviews for management, using the same ReviewListViewModel items as the read-only review
 * list. It inflates item_review_manage_agent through data binding and hands each
 * ReviewManageListViewHolder the ReviewManagerListener, then binds rows by position from
 * reviewList.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ManageReviewRowBinding
import com.beltenor.ibilik.view.listeners.ReviewManagerListener
import com.beltenor.ibilik.view.viewholders.ReviewManageListViewHolder
import com.beltenor.ibilik.viewmodel.user.ReviewListViewModel

class ReviewManageListAdapter(var reviewList: ArrayList<ReviewListViewModel>,
                              var listener: ReviewManagerListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return reviewList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<ManageReviewRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_review_manage_agent, parent, false
        )
        return ReviewManageListViewHolder(binding,listener)
    }

    /**
     * The cast is sound because onCreateViewHolder returns only ReviewManageListViewHolder; the
     * item at the position goes to its bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewManageListViewHolder).bind(reviewList.get(position))
    }
}
