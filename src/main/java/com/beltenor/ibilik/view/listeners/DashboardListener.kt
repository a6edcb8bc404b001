/*
 * Callback contract for taps on dashboard sections; every method passes the item position and the
 * tapped ImageView, and most add an image URL, an id string or a content view model, depending on
 * the section.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel

interface DashboardListener {

    /*new project listener*/
    fun onNewProjectClicked(position: Int, imageView: ImageView, imageUrl: String)

    /*fecth bookmark process*/
    fun onNewProjectBookmarkClicked(position: Int, bookmarkImage: ImageView, mId: String)

    /*featured project listener*/
    fun onFeaturedProjectClick(position: Int, imageView: ImageView, imageUrl: String)

    /*featured property bookmark*/
    fun onFeaturedProjectBookMarkClicked(position: Int, imageView: ImageView, mPropertyId: String)

    /*featured content listener*/
    fun onFeaturedContentClick(position: Int, imageView: ImageView, smartContentViewModel: DashboardFeaturedContentViewModel)

    /**
     * Unlike the other callbacks here, this one carries no URL, id or view model.
     */
    fun onNewsClick(position: Int, imageView: ImageView)

}
