/*
 * Callback contract passing the tapped saved entry's ShortTermListingViewModel.
 */
package com.beltenor.ibilik.view.listeners

import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

interface StrSaveHistoryListener {

    fun onStrSaveItemClicked(viewModel: ShortTermListingViewModel)
}
