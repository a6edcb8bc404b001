/*
 * Fills a featured content card from its view model through data binding, and reports taps on its
 * main image to the dashboard listener with the position, the image view and the whole view model.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.databinding.DashboardFeaturedContentBinding
import com.beltenor.ibilik.view.listeners.DashboardListener
import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel

class DashboardSmartContentViewHolder(
    val storyBinding: DashboardFeaturedContentBinding,
    var storiesListener: DashboardListener
): RecyclerView.ViewHolder(storyBinding.root){



    fun bind(story: DashboardFeaturedContentViewModel){

        storyBinding.setStory(story)
        storyBinding.executePendingBindings()



        storyBinding.ivMain.setOnClickListener {
            storiesListener.onFeaturedContentClick(adapterPosition, storyBinding.ivMain, story)
        }

    }


}
