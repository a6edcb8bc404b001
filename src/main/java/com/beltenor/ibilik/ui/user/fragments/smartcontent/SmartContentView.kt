/*
 * Contract between SmartContentPresenter and its screens: result callbacks that receive view-model
 * lists, a preview-click hook, and loading hooks whose default bodies do nothing, so implementers
 * may skip them.
 */
package com.beltenor.ibilik.ui.user.fragments.smartcontent

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel
import com.beltenor.ibilik.viewmodel.user.SmartContentViewModel

interface SmartContentView : BaseView {
    fun showLoading() {}
    fun hideLoading() {}
    fun getSmartContentMainListResult(smartContentList: ArrayList<SmartContentViewModel>)
    fun getSmartContentSearchListResult(smartContentSearchList: ArrayList<SmartContentSearchViewModel>)
    fun onSmartContentSearchPreviewClicked(smartConentSearchViewModel: SmartContentSearchViewModel)
}
