/*
 * Talks to the server for the preferences screen and restores earlier choices into its list.
 * savePreferences posts the STS id and StsCreator's preference query through ApiSTS. If the
 * response status is true, it routes to the view by the moveTo tag. setSelectedPreferences reads
 * the fragment's views and adapter directly, so the adapter must be set first.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.stsoptions.otherpreferences

import android.util.Log
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.FilterSelectAdapter
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.models.advertiser.models.roomedit.preference.EditRoomPreferenceResponse
import kotlinx.android.synthetic.main.fragment_room_amenities.*

class StsOtherPrefsPresenter constructor(stsView: StsOtherPrefsView) :
    BasePresenter<StsOtherPrefsView>(stsView) {

    fun savePreferences(fragment: StsOtherPrefsFragment, moveTo: String) {
        ApiSTS.getInstance().editRoomPreferences(
            fragment.activity!!,
            StsCreator.getStsId().toString(),
            StsCreator.getPreferenceQuery(),
            object : ApiSTS.EditRoomPreferencesCallback {
                override fun onEditRoomPreferencesSuccess(editRoomPreferenceResponse: EditRoomPreferenceResponse) {
                    // A false status leaves the user on this screen with no navigation.
                    if (editRoomPreferenceResponse.status) {
                        // A moveTo other than IS_NEXT or IS_SAVE also does nothing.
                        when (moveTo) {
                            StsCreator.IS_NEXT -> {
                                view.moveNext()
                            }
                            StsCreator.IS_SAVE -> {
                                view.moveMainPage()
                            }
                        }
                    }
                }
            }
        )
    }

    // Checks the adapter items whose ids are among the fragment's previously selected preferences
    fun setSelectedPreferences(fragment: StsOtherPrefsFragment) {
        if (fragment.selectedPrefs.isNotEmpty()) {
            val adapter = fragment.rv_amenities.adapter as FilterSelectAdapter
            // Compares every adapter item with every stored id. For example, ids ["2","5"] tick
            // the items whose mId is "2" or "5", and the whole list is refreshed on each match.
            for (pref in adapter.getSelectedList()) {
                for (likedpref in fragment.selectedPrefs) {
                    Log.i("Pref_Selected","$likedpref=?${pref.mId}")
                    if (pref.mId.equals(likedpref)) {
                        pref.setIsChecked(true)
                        fragment.rv_amenities?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
