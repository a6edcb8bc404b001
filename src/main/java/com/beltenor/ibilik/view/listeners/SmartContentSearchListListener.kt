/*
 * Uses the same method name as SmartContentListener, but passes a SmartContentSearchViewModel
 * instead of the dashboard view model.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

import com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel

interface SmartContentSearchListListener {

    fun onSmartContentClicked(position: Int,
                              imageView: ImageView,
                              smartContentViewModel: SmartContentSearchViewModel)
}
