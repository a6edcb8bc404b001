/*
 * Presenter for the listing screen; adds nothing beyond its base presenter.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.listing

import com.beltenor.ibilik.ui.user.base.BasePresenter

class ListingPresenter (listingView: ListingView) : BasePresenter<ListingView>(listingView) {


}
