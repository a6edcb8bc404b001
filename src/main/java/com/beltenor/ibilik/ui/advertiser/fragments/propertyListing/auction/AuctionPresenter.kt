/*
 * AuctionFragment creates this presenter with itself as the SubSaleView, and calls
 * getPropertyLists for every load, refresh and filter change.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.auction

import android.app.Activity
import com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.subsale.SubSaleView
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.ui.user.base.BaseView

class AuctionPresenter(subSaleview: SubSaleView) :
    BasePresenter<SubSaleView>(subSaleview) {

    fun getPropertyLists(activity: Activity) {

    }
}
