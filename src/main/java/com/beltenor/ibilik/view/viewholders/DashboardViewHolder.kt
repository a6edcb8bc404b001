/*
 * Fills one dashboard row with a horizontal list and its title, with the row's content set by one
 * of four bind methods. Each bind method finds the row's rv_dashboard_list and gives it a new
 * horizontal LinearLayoutManager. It then gives the list a new adapter of its own kind, built from
 * the given list and the holder's dashboardListener, and writes the title into
 * tv_dashboard_list_title. Only bindNewProjects reads the verification flags. It shows either a
 * KYC status line or a verify box that opens the profile screen.
 */
package com.beltenor.ibilik.view.viewholders

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.user.activities.profile.ProfileActivity
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.view.adapters.DashboardFeaturedContentAdapter
import com.beltenor.ibilik.view.adapters.DashboardNewProjectAdapter
import com.beltenor.ibilik.view.adapters.FeaturedPropertiesAdapter
import com.beltenor.ibilik.view.adapters.NewsAdapter
import com.beltenor.ibilik.view.listeners.DashboardListener
import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel
import com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel
import com.beltenor.starcore.utils.AppCore

/**
 * Binds one dashboard row: a horizontal list plus its title. Every lookup is made within this
 * row's own view.
 */
class DashboardViewHolder(val itemviewiew: View, var dashboardListener: DashboardListener) :
    RecyclerView.ViewHolder(itemviewiew) {

    /**
     * Shows featured properties through a FeaturedPropertiesAdapter and is the only bind method
     * that turns off nested scrolling on the inner list.
     */
    fun binFeaturedProjects(
        featuredPropertyList: ArrayList<PropertyThumbnailViewModel>,
        title: String,
        isKyC: Boolean,
        showKyC: Boolean,
        isEmail: Boolean,
        isMobile: Boolean,
        verifyMsg: String
    ) {
        // The cast throws ClassCastException unless rv_dashboard_list is a RecyclerView in the
        // layout this holder was made from.
        val recyclerView = itemviewiew.findViewById<View>(R.id.rv_dashboard_list) as RecyclerView
        // A new manager is set on every bind: horizontal and not reversed, so item 0 sits at the
        // start edge.
        recyclerView.layoutManager = LinearLayoutManager(App.instance, LinearLayoutManager.HORIZONTAL, false)
        val adapter = FeaturedPropertiesAdapter(featuredPropertyList, dashboardListener)
        recyclerView.adapter = adapter
        // Keeps the inner list from taking part in nested scrolling with its scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        itemviewiew.findViewById<TextView>(R.id.tv_dashboard_list_title).text = title
    }


    /**
     * Shows new projects, then picks the extra row content from the flags: the KYC status line
     * when both email and mobile are verified, otherwise the verify box for a logged-in user.
     */
    fun bindNewProjects(
        newProjectsList: ArrayList<PropertyListingViewModel>,
        title: String,
        isKyC: Boolean,
        showKyC: Boolean,
        isEmail: Boolean,
        isMobile: Boolean,
        verifyMsg: String
    ) {
        val recyclerView = itemviewiew.findViewById<View>(R.id.rv_dashboard_list) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(App.instance, LinearLayoutManager.HORIZONTAL, false)
        val adapter = DashboardNewProjectAdapter(newProjectsList, dashboardListener)
        recyclerView.adapter = adapter
        itemviewiew.findViewById<TextView>(R.id.tv_dashboard_list_title).text = title
        // Example: isEmail true and isMobile false for a logged-in user skips this branch and
        // shows the box with a verified mail icon and an unverified phone icon.
        if (isEmail && isMobile) {
            // With showKyC false, the status view's visibility and listener are left as they were.
            if (showKyC) {
                itemviewiew.findViewById<TextView>(R.id.tv_dashboard_kyc_status).visibility = View.VISIBLE
                itemviewiew.findViewById<TextView>(R.id.tv_dashboard_kyc_status).text =
                    if (isKyC) AppCore.getInstance()?.getString(R.string.string_dashboard_completed_kyc) else AppCore.getInstance()?.getString(
                        R.string.string_dashboard_complete_kyc
                    )

                // The listener is cleared in the completed case because a recycled holder would
                // otherwise keep the tap handler from an earlier bind.
                if (!isKyC)
                    itemviewiew.findViewById<TextView>(R.id.tv_dashboard_kyc_status).setOnClickListener {
                        AppCore.getInstance()?.startActivity(
                            Intent(
                                AppCore.getInstance(),
                                KYCActivity::class.java
                            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                else
                    itemviewiew.findViewById<TextView>(R.id.tv_dashboard_kyc_status).setOnClickListener(null)
            }
            // Returning here means the verify-box click listener below is never attached for fully
            // verified users.
            return

        } else if (AppPreference.getInstance(App.instance!!).getBoolean("isLoggedIn")) {
            itemviewiew.findViewById<LinearLayout>(R.id.ll_verify_box).visibility = View.VISIBLE
            itemviewiew.findViewById<TextView>(R.id.tv_verify_description).text = verifyMsg
            itemviewiew.findViewById<ImageView>(R.id.iv_verify_phone)
                .setImageResource(if (isMobile) R.drawable.ic_phone_verified else R.drawable.ic_phone_unverify)
            itemviewiew.findViewById<ImageView>(R.id.iv_verify_mail)
                .setImageResource(if (isEmail) R.drawable.ic_mail_verified else R.drawable.ic_mail_unverify)
        }

        // This is reached whenever email or mobile is unverified, including for a logged-out user
        // whose box was not made visible above.
        itemviewiew.findViewById<LinearLayout>(R.id.ll_verify_box).setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // Activity; the extra "profile_go" is set to 1.
            App.instance?.startActivity(
                Intent(
                    App.instance!!, ProfileActivity::class.java
                ).putExtra("profile_go", 1)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

    }

    /**
     * Shows news stories through a NewsAdapter; nested scrolling and the verification views are
     * left as they are.
     */
    fun bindNews(newsList: ArrayList<NewsStoriesThumbnailViewModel>, title: String) {

        val recyclerView = itemviewiew.findViewById<View>(R.id.rv_dashboard_list) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(App.instance, LinearLayoutManager.HORIZONTAL, false)
        val adapter = NewsAdapter(newsList, dashboardListener)
        recyclerView.adapter = adapter
        itemviewiew.findViewById<TextView>(R.id.tv_dashboard_list_title).text = title

    }

    /**
     * Shows featured content through a DashboardFeaturedContentAdapter, in the same steps as
     * bindNews.
     */
    fun bindFeaturedContent(featuredContentList: ArrayList<DashboardFeaturedContentViewModel>, title: String) {

        val recyclerView = itemviewiew.findViewById<View>(R.id.rv_dashboard_list) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(App.instance, LinearLayoutManager.HORIZONTAL, false)
        val adapter = DashboardFeaturedContentAdapter(featuredContentList, dashboardListener)
        recyclerView.adapter = adapter
        itemviewiew.findViewById<TextView>(R.id.tv_dashboard_list_title).text = title

    }
}
