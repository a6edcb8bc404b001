package com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.auction

import android.app.Activity
import com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.subsale.SubSaleView
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.ui.user.base.BaseView

/**
 * The view is cast to BaseView for the base class; a view that is not a BaseView throws
 * ClassCastException here.
 */
class AuctionPresenter(subSaleview: SubSaleView) :
    BasePresenter<SubSaleView>(subSaleview as BaseView) {

    fun getPropertyLists(activity: Activity) {

    }
}
