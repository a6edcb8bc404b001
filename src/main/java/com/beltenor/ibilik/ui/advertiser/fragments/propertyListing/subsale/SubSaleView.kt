/*
 * Callbacks through which SubSalePresenter delivers one mapped page of draft listings, one for
 * rooms and one for STS.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.subsale

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel
import com.beltenor.ibilik.viewmodel.advertiser.StsListingViewModel

import java.util.ArrayList

interface SubSaleView : BaseView {
    fun getPropertyList(list: ArrayList<PropertyListsViewModel>)
    fun getStsList(list: ArrayList<StsListingViewModel>)
}
