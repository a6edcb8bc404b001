/*
 * Callback contract passing a tapped smart content item's position, its ImageView and its
 * DashboardFeaturedContentViewModel.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel

interface SmartContentListener {

    fun onSmartContentClicked(position: Int,
                              imageView: ImageView, smartContentViewModel: DashboardFeaturedContentViewModel)
}
