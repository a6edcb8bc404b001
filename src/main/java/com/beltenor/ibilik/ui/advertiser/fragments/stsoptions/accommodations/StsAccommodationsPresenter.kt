/*
 * Sends the STS accommodation choices to the server and restores earlier choices in the checklist.
 * saveAccommodations passes the STS id and StsCreator.accommodationQuery to ApiSTS, and its
 * callback steers the view by the moveTo flag the fragment supplied.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.stsoptions.accommodations

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.FilterSelectAdapter
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.models.advertiser.models.roomedit.preference.EditRoomPreferenceResponse
import kotlinx.android.synthetic.main.fragment_room_amenities.*

class StsAccommodationsPresenter(stsAccommodation: StsAccommodationsView) :
    BasePresenter<StsAccommodationsView>(stsAccommodation) {
    fun saveAccommodations(
        fragment: StsAccommodationsFragment,
        moveTo: String
    ) {
        // Only a success callback is handled here, so a failed request triggers no navigation.
        ApiSTS.getInstance().editRoomAccommodations(
            fragment.activity!!,
            StsCreator.stsId.toString(),
            StsCreator.accommodationQuery,
            object : ApiSTS.EditRoomPreferencesCallback {
                override fun onEditRoomPreferencesSuccess(editRoomPreferenceResponse: EditRoomPreferenceResponse) {
                    // Navigation happens only for a true status; a moveTo matching neither IS_SAVE
                    // nor IS_NEXT also leaves the screen as is.
                    if (editRoomPreferenceResponse.status == true) if (moveTo == StsCreator.IS_SAVE) view.moveToMainPage() else if (moveTo == StsCreator.IS_NEXT)
                        view.moveNext()
                }
            })
    }

    // Checks every adapter item whose id matches one of the fragment's selected accommodations
    fun setSelectedAccommodations(fragment: StsAccommodationsFragment) {
        // An empty selection leaves all items unchecked as built.
        if (!fragment.selectedAccoList.isEmpty()) {
            (fragment.rv_amenities.adapter as FilterSelectAdapter).selectedList.forEach {
                fragment.selectedAccoList.forEach { selectedlist ->
                    if (it.mId == selectedlist.value) {
                        // Each match triggers a full adapter refresh, so k matches refresh k
                        // times.
                        it.setIsChecked(true)
                        fragment.rv_amenities?.adapter?.notifyDataSetChanged()
                    }
                }
            }

        }
    }
}
