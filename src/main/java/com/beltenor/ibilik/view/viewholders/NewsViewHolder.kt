/*
 * Binds one news thumbnail view model and sends taps on its main image to the dashboard listener,
 * with the row's current position and that image view.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.databinding.NewsBinding
import com.beltenor.ibilik.view.listeners.DashboardListener
import com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel

class NewsViewHolder(val newsBinding: NewsBinding, var newsListener: DashboardListener) :
    RecyclerView.ViewHolder(newsBinding.root) {

    fun bind(news: NewsStoriesThumbnailViewModel) {
        newsBinding.news = news
        newsBinding.executePendingBindings()
        newsBinding.ivMain.setOnClickListener {
            newsListener.onNewsClick(adapterPosition, newsBinding.ivMain)
        }
    }
}
