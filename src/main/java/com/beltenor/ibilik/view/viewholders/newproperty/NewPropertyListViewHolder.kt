/*
 * Hosts a horizontal list of new properties inside one row of an outer RecyclerView. Each bind
 * reads the list cached in Paper under "BuyResultsNew" and builds a fresh
 * NewPropertyHorizontalListingAdapter from it. It also attaches a scroll listener that asks for
 * more items once the end is reached. Loading state lives in the listener:
 * checkIfNewPropertyLoading gates the request and setNewPropertyLoading starts it.
 */
package com.beltenor.ibilik.view.viewholders.newproperty

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.view.adapters.NewPropertyHorizontalListingAdapter
import com.beltenor.ibilik.view.listeners.NewPropertyListener
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

import io.paperdb.Paper

class NewPropertyListViewHolder(itemView: View?, var isDashboard: Boolean) : RecyclerView.ViewHolder(itemView!!){

    /**
     * This holder keeps one layout manager and reuses it on every bind. The scroll check reads its
     * counts, so it must be the manager set on the inner list.
     */
    val mLayoutManager = LinearLayoutManager(App.instance, LinearLayoutManager.HORIZONTAL, false)

    fun bind(propertyListener: NewPropertyListener){
        // If nothing is stored under the key, the list falls back to a single default
        // PropertyListingViewModel, so one item is shown rather than none.
        val newPropertyHorizontalThumb = Paper.book().read<ArrayList<PropertyListingViewModel>>("BuyResultsNew")?: arrayListOf(PropertyListingViewModel())

        itemView.findViewById<TextView>(R.id.tv_new_property_subsale).setOnClickListener {
            propertyListener.onNewPropertyLabelClick(1)
        }

        itemView.findViewById<RecyclerView>(R.id.rv_results_new_property).layoutManager = mLayoutManager
        itemView.findViewById<RecyclerView>(R.id.rv_results_new_property).adapter = NewPropertyHorizontalListingAdapter(newPropertyHorizontalThumb, propertyListener, isDashboard)
        itemView.findViewById<RecyclerView>(R.id.rv_results_new_property).setHasFixedSize(true)

        // Ask for more items once the horizontal list is scrolled to its end
        itemView.findViewById<RecyclerView>(R.id.rv_results_new_property).clearOnScrollListeners()
        // Because the old listeners were cleared just before, rebinding does not stack duplicate
        // scroll listeners.
        itemView.findViewById<RecyclerView>(R.id.rv_results_new_property).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only rightward scrolls are checked, and only while no load is running. This
                // keeps repeated scroll events at the end from firing more requests before loading
                // is reset.
                if (dx > 0) {
                    if(!propertyListener.checkIfNewPropertyLoading()){
                        val visibleItemCount = mLayoutManager.childCount
                        val totalItemCount = mLayoutManager.itemCount
                        val pastItemsCount = mLayoutManager.findFirstVisibleItemPosition()
                        // For example, 3 visible children starting at position 7 out of 10 items
                        // gives 3 + 7 = 10 >= 10, so the last item is on screen and loading is
                        // requested.
                        if (visibleItemCount + pastItemsCount >= totalItemCount) {
                            propertyListener.setNewPropertyLoading()
                        }
                    }
                }

            }
        })
    }
}
