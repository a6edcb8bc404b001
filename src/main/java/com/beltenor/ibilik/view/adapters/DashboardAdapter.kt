/*
 * Lays out the dashboard as a fixed stack of four sections: new projects, featured properties,
 * latest news and featured content, all read from one DashboardViewModel. Every section is
 * inflated from the same container layout into a DashboardViewHolder. The position doubles as the
 * view type and picks which bind method fills that holder. The first two sections also receive the
 * KYC, email and mobile verification flags and the verify message.
 */
package com.beltenor.ibilik.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.DashboardFeaturedContentBinding
import com.beltenor.ibilik.databinding.NewPropertyBinding
import com.beltenor.ibilik.databinding.NewsBinding
import com.beltenor.ibilik.databinding.PropertyListingNewHorizontalBinding
import com.beltenor.ibilik.model.user.DashboardViewModel
import com.beltenor.ibilik.view.listeners.DashboardListener
import com.beltenor.ibilik.view.viewholders.DashboardViewHolder

class DashboardAdapter(var mContext: Context, var dashboardViewModel: DashboardViewModel, var dashboardListener: DashboardListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var bindingNewProjects: PropertyListingNewHorizontalBinding
    lateinit var bindingFeaturedProjects: NewPropertyBinding
    lateinit var bindingLatestNews: NewsBinding
    lateinit var bindingFeaturedContent: DashboardFeaturedContentBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_dashboard_lists, parent, false)
        return DashboardViewHolder(view, dashboardListener)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
           // Position 0 binds new projects and position 1 binds featured properties, both with the
           // same verification state. Positions 2 and 3 pass only a list and a title.
           0 ->  (holder as DashboardViewHolder).bindNewProjects(dashboardViewModel.newProjectsList,dashboardViewModel.newProjectTitle,dashboardViewModel.isKYCVerified,dashboardViewModel.showKYC,dashboardViewModel.isEmailVerified,dashboardViewModel.isMobileVerified,dashboardViewModel.verifyMessage)
                1 ->  (holder as DashboardViewHolder).binFeaturedProjects(dashboardViewModel.featuredPropertyList,dashboardViewModel.featuredPropertyTitle,dashboardViewModel.isKYCVerified,dashboardViewModel.showKYC,dashboardViewModel.isEmailVerified,dashboardViewModel.isMobileVerified,dashboardViewModel.verifyMessage)
                2 ->  (holder as DashboardViewHolder).bindNews(dashboardViewModel.latestNewsList,dashboardViewModel.latestNewsTitle)
                3 ->  (holder as DashboardViewHolder).bindFeaturedContent(dashboardViewModel.featuredContentList,dashboardViewModel.featuredContentTitle)
        }
    }

   override fun getItemCount(): Int {
       // The count does not depend on the view model, so all four sections are bound whatever the
       // sizes of their lists.
       return 4
   }

    override fun getItemViewType(position: Int): Int {
        // Because the position is the view type, each section is its own type, and a holder is
        // never recycled into a different section.
        return position
    }
}
