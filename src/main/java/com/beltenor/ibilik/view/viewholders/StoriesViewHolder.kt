/*
 * Binds one featured-content story card. Taps on its main image go to the SmartContentListener
 * with the adapter position at tap time, the image view and the bound story.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.databinding.DashboardFeaturedContentBinding
import com.beltenor.ibilik.view.listeners.SmartContentListener
import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel

class StoriesViewHolder(val storyBinding: DashboardFeaturedContentBinding, var storiesListener: SmartContentListener) : RecyclerView.ViewHolder(storyBinding.root){

    fun bind(story: DashboardFeaturedContentViewModel) {

        storyBinding.story = story
        storyBinding.executePendingBindings()
        storyBinding.ivMain.setOnClickListener {

            storiesListener.onSmartContentClicked(adapterPosition,storyBinding.ivMain,story)
        }
    }
}
