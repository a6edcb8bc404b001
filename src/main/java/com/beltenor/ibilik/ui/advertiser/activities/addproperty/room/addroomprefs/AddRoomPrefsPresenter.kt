/*
 * Loads a room draft and saves a room's tenant preferences, working directly on the activity's
 * option lists and nationality spinner. getDraftInfo passes the fetched draft to the view.
 * setPrefDetails ticks each option whose id appears in the activity's status, race, occupation or
 * lease-term lists and selects the matching nationality. addPreferences turns the ticked options
 * into comma-joined id strings through getSelectionsQuery, sends them for
 * RoomRentalCreator.roomId, then either moves the view on or shows the server's error message.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomprefs

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.CustomSpinnerAdapter
import com.beltenor.ibilik.view.advertiser.adapter.RoomOptionsAdapter
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomRental
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.preference.EditRoomPreferenceResponse
import com.beltenor.starcore.utils.CoreUtils

class AddRoomPrefsPresenter(addRoomPrefsView: AddRoomPrefsView) : BasePresenter<AddRoomPrefsView>(addRoomPrefsView) {

    /**
     * Only the success callback is implemented here, and it hands the response straight to the
     * view.
     */
    fun getDraftInfo(activity: AddRoomPrefsActivity, roomId: String) {
        ApiRoomRental.getInstance().getRoomDraft(
            activity,
            roomId,
            object : ApiRoomRental.roomDraftCallback {
                override fun onGetRoomDraftSuccess(roomDraftResponse: RoomDraftResponse) {
                    view.onRoomDraftInfoSuccess(roomDraftResponse)
                }
            }
        )
    }

    fun addPreferences(activity: AddRoomPrefsActivity, move: String) {
        // RoomRentalCreator.roomId must be set before this call, or the !! throws. The arguments
        // are passed in this order: tenant ids, the stored preferenceQuery, the nationality id at
        // the spinner's selected position, occupation ids, race ids and lease-term ids.
        ApiRoomRental.getInstance().editRoomPreferences(activity, RoomRentalCreator.roomId!!,
            getSelectionsQuery(activity.findViewById(R.id.rv_preferred_tenant)),
            RoomRentalCreator.preferenceQuery,
            (activity.findViewById<Spinner>(R.id.sp_nationality).adapter as CustomSpinnerAdapter)
                .itemList[activity.findViewById<Spinner>(R.id.sp_nationality).selectedItemPosition].mId,
            getSelectionsQuery(activity.findViewById(R.id.rv_occupation_options)),
            if (activity.findViewById<RecyclerView>(R.id.rv_add_room_race).visibility == View.VISIBLE) {
                getSelectionsQuery(activity.findViewById(R.id.rv_add_room_race))
            } else {
                ""
            },
            getSelectionsQuery(activity.findViewById(R.id.rv_lease_term)),
            object : ApiRoomRental.EditRoomPreferencesCallback {
                override fun onEditRoomPreferencesSuccess(editRoomPreferenceResponse: EditRoomPreferenceResponse) {
                    // A false status shows the response message in an error dialog and leaves the
                    // view where it is.
                    if (editRoomPreferenceResponse.status) {
                        // Only an exact match with IS_NEXT moves forward. Any other value returns
                        // to the main page.
                        if (move == RoomRentalCreator.IS_NEXT) {
                            view.moveNext()
                        } else {
                            view.moveMainPage()
                        }
                    } else {
                        CoreUtils.showErrorDialog(activity, editRoomPreferenceResponse.message)
                    }
                }
            })
    }

    fun setPrefDetails(activity: AddRoomPrefsActivity) {
        // In each block below, every option whose mId is in the stored list is ticked. The
        // activity field is overwritten rather than appended, so it keeps only the last match in
        // adapter order plus a comma. For example, with options 1 to 6 and stored ids [5, 2],
        // mTenant ends as "5,".
        if (activity.statusList.isNotEmpty()) {
            val rvStatus: RoomOptionsAdapter =
                (activity.findViewById(R.id.rv_preferred_tenant) as RecyclerView).adapter as RoomOptionsAdapter
            for (statusModel in rvStatus.roomOptions) {
                for (statusId in activity.statusList) {
                    if (statusModel.mId == statusId) {
                        activity.mTenant = statusModel.mId + ","
                        statusModel.mIsChecked = true
                        activity.findViewById<RecyclerView>(R.id.rv_preferred_tenant)?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        if (activity.raceList.isNotEmpty()) {
            val rvRace: RoomOptionsAdapter =
                (activity.findViewById(R.id.rv_add_room_race) as RecyclerView).adapter as RoomOptionsAdapter
            for (raceModel in rvRace.roomOptions) {
                for (raceId in activity.raceList) {
                    if (raceModel.mId == raceId) {
                        activity.mRace = raceModel.mId + ","
                        raceModel.mIsChecked = true
                        activity.findViewById<RecyclerView>(R.id.rv_add_room_race)?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        if (activity.occupationList.isNotEmpty()) {
            val rvOccupation: RoomOptionsAdapter =
                (activity.findViewById(R.id.rv_occupation_options) as RecyclerView).adapter as RoomOptionsAdapter
            for (occupationModel in rvOccupation.roomOptions) {
                for (occupationId in activity.occupationList) {
                    if (occupationModel.mId == occupationId) {
                        activity.occupation = occupationModel.mId + ","
                        occupationModel.mIsChecked = true
                        activity.findViewById<RecyclerView>(R.id.rv_occupation_options)?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        if (activity.leaseTermList.isNotEmpty()) {
            val rvLeaseTerm: RoomOptionsAdapter =
                (activity.findViewById(R.id.rv_lease_term) as RecyclerView).adapter as RoomOptionsAdapter
            for (leaseModel in rvLeaseTerm.roomOptions) {
                for (leaseId in activity.leaseTermList) {
                    if (leaseModel.mId == leaseId) {
                        activity.mLeaseTerm = leaseModel.mId + ","
                        leaseModel.mIsChecked = true
                        activity.findViewById<RecyclerView>(R.id.rv_lease_term)?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // pos is the index in RoomSearchUtils.addRoomNationalities, which must be non-null. It is
        // used as the spinner position, so both must list nationalities in the same order. If
        // several ids match, the last one selected wins.
        if (activity.nationalityList.isNotEmpty()) {
            var pos = 0
            for (nationalityModel in RoomSearchUtils.addRoomNationalities!!) {
                for (nationality in activity.nationalityList) {
                    if (nationalityModel.mId == nationality) {
                        activity.findViewById<Spinner>(R.id.sp_nationality).setSelection(pos)
                    }
                }
                // pos is incremented after the inner loop, so it always equals the index of the
                // current nationalityModel.
                pos++
            }
        }
    }

    /**
     * Joins the mId of each checked option with commas and strips the trailing one. For example,
     * checked "3" and "7" give "3,7," and then "3,7". No checked options give "". rv must be
     * non-null and hold a RoomOptionsAdapter, or the call throws.
     */
    fun getSelectionsQuery(rv: RecyclerView?): String {
        var selectionQuery = ""
        var adapter = rv!!.adapter as RoomOptionsAdapter
        for (model in adapter.roomOptions) {
            if (model.mIsChecked) {
                selectionQuery += (model.mId + ",")
            }
        }

        selectionQuery = selectionQuery.removeSuffix(",")

        return selectionQuery
    }
}
