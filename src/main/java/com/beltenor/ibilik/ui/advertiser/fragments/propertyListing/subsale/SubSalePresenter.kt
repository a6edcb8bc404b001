/*
 * Loads one page of draft listings, either room rentals or STS, for a sub-sale fragment and hands
 * the rows to the view. Each fetch sets the fragment's mLoading flag before calling the API. It
 * then turns every returned Data into a row view model and passes the new list to the matching
 * SubSaleView method. In the code shown, only the error callbacks clear mLoading; the success
 * callbacks leave it as it is. clearLists empties whichever of the two adapters is attached to a
 * RecyclerView.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.subsale

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.advertiser.adapter.PropertyListsAdapter
import com.beltenor.ibilik.view.advertiser.adapter.StsListsAdapter
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel
import com.beltenor.ibilik.viewmodel.advertiser.StsListingViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomRental
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.models.advertiser.models.propertyListing.Data
import com.beltenor.starcore.models.advertiser.models.propertyListing.PropertyListsResponse

class SubSalePresenter(subSaleView: SubSaleView) : BasePresenter<SubSaleView>(subSaleView) {

    fun getRoomList(showLoading: Boolean, fragment: SubSaleFragment, offset: String, type: String, status: String, country: String) {
        fragment.mLoading = true
        // Page size is fixed at 10, and offset is passed through as a string. The fragment must
        // still be attached when this is called, because activity!! throws otherwise.
        ApiRoomRental.getInstance().getRoomDraftListing(showLoading, fragment.activity!!, 10, offset, status, country, object : ApiRoomRental.roomDraftListingCallback {
            override fun onGetRoomError() {
                fragment.mLoading = false
            }

            override fun onGetRoomDraftListingSuccess(propertyListsResponse: PropertyListsResponse) {
                // A fresh list is built for each response, so the view gets only this page. For
                // example, a response holding 10 Data entries yields 10 models.
                val roomListsViewModel: ArrayList<PropertyListsViewModel> = ArrayList()
                for (roomListData: Data in propertyListsResponse.data) {
                    roomListsViewModel.add(PropertyListsViewModel(roomListData))
                }
                view.getPropertyList(roomListsViewModel)
            }
        })
    }

    fun getStsList(showLoading: Boolean, fragment: SubSaleFragment, offset: String, type: String, status: String, country: String) {
        fragment.mLoading = true
        // Uses the same page size of 10 as getRoomList, but calls the STS endpoint and maps rows
        // to StsListingViewModel.
        ApiSTS.getInstance().getStsDraftListing(showLoading, fragment.activity!!, 10, offset, status, country, object : ApiSTS.stsDraftListingCallback {
            override fun onGetRoomDraftListingSuccess(propertyListsResponse: PropertyListsResponse) {
                val stsListsViewModel: ArrayList<StsListingViewModel> = ArrayList()
                for (data: Data in propertyListsResponse.data) {
                    stsListsViewModel.add(StsListingViewModel(data))
                }
                view.getStsList(stsListsViewModel)
            }

            override fun onGetListError() {
                if (fragment != null) {
                    fragment.mLoading = false
                }
            }
        })
    }

    /**
     * The adapter's runtime type picks which clearList runs. An adapter of any other type, or a
     * missing one, is left unchanged.
     */
    fun clearLists(list: RecyclerView) {
        if (list.adapter is PropertyListsAdapter) {
            (list.adapter as PropertyListsAdapter).clearList()
        } else if (list.adapter is StsListsAdapter) {
            (list.adapter as StsListsAdapter).clearList()
        }
    }
}
