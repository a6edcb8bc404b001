/*
 * Runs the room details step of adding a room listing. It sends the title, description and monthly
 * rent through ApiRoomRental, loads a saved draft for the room, pre-fills a suggested title and
 * adds thousands separators to the monthly rental field as the user types. Server results are
 * handed back to AddRoomDetailsView; a failed edit status shows an error dialog instead.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomdetails

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomRental
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.details.EditRoomDetailsResponse
import com.beltenor.starcore.utils.CoreUtils
import java.text.DecimalFormat

class AddRoomDetailsPresenter(addRoomDetailsView: AddRoomDetailsView) :
    BasePresenter<AddRoomDetailsView>(addRoomDetailsView) {

    /**
     * The move argument is not sent to the server; it is handed back unchanged to the view with a
     * successful response.
     */
    fun editRoomRentalDetails(
        activity: Activity, roomID: String, title: String,
        description: String, monthly: String, move: String
    ) {
        ApiRoomRental.getInstance().editRoomDetails(
            activity, roomID, title, description, monthly,
            object : ApiRoomRental.EditRoomDetailsCallback {
                override fun onEditRoomDetailsSuccess(editRoomDetailsResponse: EditRoomDetailsResponse) {
                    // Only a true status reaches the view; otherwise the server's message is shown
                    // in a dialog and the view is not called.
                    if (editRoomDetailsResponse.status) {
                        view.onAddRoomRentalDetailsSuccess(
                            editRoomDetailsResponse,
                            move
                        )
                    } else {
                        CoreUtils.showErrorDialog(activity, editRoomDetailsResponse.message)
                    }
                }
            }
        )
    }

    fun getDraftInfo(activity: Activity, roomId: String) {
        ApiRoomRental.getInstance().getRoomDraft(
            activity, roomId,
            object : ApiRoomRental.roomDraftCallback {
                override fun onGetRoomDraftSuccess(roomDraftResponse: RoomDraftResponse) {
                    // The draft response goes straight to the view; unlike the edit call, its
                    // status is not checked here.
                    view.onRoomDraftInfoSuccess(roomDraftResponse)
                }
            }
        )
    }

    fun suggestTitle(location: String, roomType: String, et_title: EditText) {
        // For example, roomType "Studio" and location "Block A" give "Studio at Block A", which
        // overwrites whatever the field already held.
        val roomTittle = "$roomType at $location"
        et_title.setText(roomTittle)
    }

    /**
     * Each call adds another watcher to the monthly rental field, so call it once per screen
     * setup; if the field is not found, the safe call below attaches nothing.
     */
    fun setSeparators(activity: AddRoomDetailsActivity) {
        applyCommaSeparators(activity.findViewById(R.id.et_monthly_rental))
    }

    private fun applyCommaSeparators(editText: EditText?) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // The watcher is detached while it rewrites the text, because setText would
                // otherwise fire afterTextChanged again and recurse; it is re-attached at the end
                // on every path, including after an exception.
                editText.removeTextChangedListener(this)
                try {
                    var originalString = editable.toString()
                    if (originalString.contains(",")) {
                        // Existing separators are stripped first so an already formatted value
                        // parses again, e.g. "12,3456" becomes "123456".
                        originalString = originalString.replace(",".toRegex(), "")
                    }

                    // Empty text, a lone minus sign, a decimal point or a value beyond Long range
                    // throws NumberFormatException here, which leaves the text as typed.
                    val longval = originalString.toLong()

                    // Digits are grouped in threes, so 1234567890 is shown as "1,234,567,890".
                    val formatter = DecimalFormat("#,###,###")
                    val formattedString = formatter.format(longval)

                    editText.setText(formattedString)
                    // setText moves the cursor, so it is placed at the end to let typing continue
                    // after the last digit.
                    editText.setSelection(editText.text!!.length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                editText.addTextChangedListener(this)
            }

        })
    }
}
