/*
 * Connects the details screen to ApiSTS by reading and writing the activity's fields by view id.
 * addStsDetails sends the current field values for StsCreator.stsId and, on success, tells the
 * view to navigate. getDraftInfo loads a draft and hands it to the view, which passes it back to
 * setUpDetails to fill the form. checkWeeklyVisibility keeps the weekly rental widgets consistent
 * with the maximum stay, both while the user types and after a draft loads.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsdetails

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.utils.advertiser.StsCreator.Companion.IS_NEXT
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.models.advertiser.models.roomedit.details.EditRoomDetailsResponse
import com.beltenor.starcore.models.advertiser.models.strDraft.Data
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse
import com.beltenor.starcore.utils.CoreUtils

class AddStsDetailsPresenter(addStsView: AddStsDetailsView) : BasePresenter<AddStsDetailsView>(addStsView) {

    /**
     * Requires StsCreator.stsId to be set, otherwise the !! throws; the field texts are read at
     * call time and passed in the order the ApiSTS call expects.
     */
    fun addStsDetails(activity: AddStsDetailsActivity, nextStep: String) {
        ApiSTS.getInstance().editRoomDetails(
            activity,
            StsCreator.stsId!!,
            activity.findViewById<EditText>(R.id.et_sts_title).text.toString(),
            activity.findViewById<EditText>(R.id.et_sts_description).text.toString(),
            activity.findViewById<EditText>(R.id.et_daily_rental).text.toString(),
            activity.findViewById<EditText>(R.id.et_weekly_rental).text.toString(),
            activity.findViewById<EditText>(R.id.et_min_night_stay).text.toString(),
            activity.findViewById<EditText>(R.id.et_max_night_stay).text.toString(),
            activity.findViewById<EditText>(R.id.et_total_inventory).text.toString(),
            activity.findViewById<EditText>(R.id.et_max_guest).text.toString(),
            activity.findViewById<EditText>(R.id.et_deposit).text.toString(),
            object : ApiSTS.EditRoomDetailsCallback {
                override fun onEditRoomDetailsSuccess(editRoomDetailsResponse: EditRoomDetailsResponse) {
                    // A response with status false keeps the user on this screen and shows the
                    // server's message in an error dialog.
                    if (editRoomDetailsResponse.status) {
                        // Any nextStep other than IS_NEXT, including IS_SAVE, leads to the main
                        // page.
                        if (nextStep == IS_NEXT) {
                            view.moveNext()
                        } else {
                            view.goMainPage()
                        }
                    } else {
                        CoreUtils.showErrorDialog(activity, editRoomDetailsResponse.message)
                    }
                }
            })
    }

    /**
     * A value of 0 for min stay, max stay, max guests or inventory counts as unset and is shown as
     * an empty field, so minStay 0 gives "" and minStay 3 gives "3".
     */
    fun setUpDetails(activity: AddStsDetailsActivity, dataX: Data) {
        val room = dataX.roomInformations
        val min = if (room.minStay == 0) {
            ""
        } else {
            room.minStay.toString()
        }
        val max = if (room.maxStay == 0) {
            ""
        } else {
            room.maxStay.toString()
        }
        val maxGuest = if (room.maxGuest == 0) {
            ""
        } else {
            room.maxGuest.toString()
        }
        val totalInventory = if (room.inventory == 0) {
            ""
        } else {
            room.inventory.toString()
        }
        activity.findViewById<EditText>(R.id.et_sts_title).setText(room.title)
        activity.findViewById<EditText>(R.id.et_min_night_stay).setText(min)
        activity.findViewById<EditText>(R.id.et_max_night_stay).setText(max)
        activity.findViewById<EditText>(R.id.et_daily_rental).setText(room.rental)
        // Setting max nights above has already fired the activity's text watcher, which may have
        // cleared the weekly field before this text is written.
        activity.findViewById<EditText>(R.id.et_weekly_rental).setText(room.weekly)
        activity.findViewById<EditText>(R.id.et_total_inventory).setText(totalInventory)
        activity.findViewById<EditText>(R.id.et_deposit).setText(room.deposit)
        activity.findViewById<EditText>(R.id.et_max_guest).setText(maxGuest)
        activity.findViewById<EditText>(R.id.et_sts_description).setText(room.description)
        activity.findViewById<TextView>(R.id.tv_daily_rental_currency_value).text = room.currency
        activity.findViewById<TextView>(R.id.tv_weekly_rental_currency_value).text = room.currency
        activity.findViewById<TextView>(R.id.tv_deposit_rental_currency_value).text = room.currency
        // Re-runs the check after the weekly field is filled, so a draft with maxStay 5 still ends
        // with the weekly field hidden and empty.
        checkWeeklyVisibility(activity, room.maxStay)

    }

    fun suggestTitle(location: String, roomType: String?, et_title: EditText) {
        // For example, roomType "Studio" and location "Bangsar" give "Studio at Bangsar"; a null
        // roomType gives just the location.
        et_title.setText(if (roomType == null) location else roomType + " at " + location)
    }

    fun getDraftInfo(activity: Activity, roomId: String) {
        ApiSTS.getInstance().getStsDraft(
            activity,
            roomId,
            object : ApiSTS.roomDraftCallback {
                override fun onGetRoomDraftSuccess(roomDraftResponse: StrDraftResponse) {
                    view.onRoomDraftInfoSuccess(roomDraftResponse)
                }

                // On failure the screen keeps whatever its fields already contain.
                override fun onGetListError() {
                }
            })
    }

    // Weekly rental is only offered when the maximum stay is at least seven nights
    fun checkWeeklyVisibility(activity: AddStsDetailsActivity, maxNight: Int) {
        // For example, maxNight 6 hides the widgets and 7 shows them; INVISIBLE keeps their space
        // in the layout.
        activity.findViewById<TextView>(R.id.tv_weekly_rental_title).visibility = if (maxNight < 7) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        activity.findViewById<EditText>(R.id.et_weekly_rental).visibility = if (maxNight < 7) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        activity.findViewById<TextView>(R.id.tv_weekly_rental_currency_value).visibility = if (maxNight < 7) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        // Clearing the hidden field means addStsDetails, which reads it whatever its visibility,
        // sends an empty weekly rental.
        if (activity.findViewById<EditText>(R.id.et_weekly_rental).visibility == View.INVISIBLE) {
            activity.findViewById<EditText>(R.id.et_weekly_rental).setText("")
        }
    }

    fun setSpinner(activity: AddStsDetailsActivity) {
    }
}
