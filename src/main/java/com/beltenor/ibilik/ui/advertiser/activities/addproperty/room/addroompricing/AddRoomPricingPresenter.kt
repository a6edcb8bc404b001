/*
 * Formats the pricing screen's amount fields and sends pricing edits to ApiRoomRental for the
 * activity. Each field gets a TextWatcher that regroups its digits with commas; setupPrices fills
 * the fields from the shared event, which runs those watchers, and editRoomPricing hands a success
 * reply to the view.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroompricing

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.text.DecimalFormat

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomRental
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateRoomListingBus
import com.beltenor.starcore.models.advertiser.models.roomedit.rental.EditRoomRentalResponse

import kotlinx.android.synthetic.main.activity_room_rental_pricing.*

class AddRoomPricingPresenter(addRoomPricingView: AddRoomPricingView) :
    BasePresenter<AddRoomPricingView>(addRoomPricingView) {


    fun setSeparators(activity: AddRoomPricingActivity) {
        applyCommaSeparators(activity.et_monthly_rental)
        applyCommaSeparators(activity.et_room_deposit)
        applyCommaSeparators(activity.et_room_utilities)
    }

    // A null field gets no watcher.
    private fun applyCommaSeparators(editText: EditText?) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Detached while rewriting the text, since setText would otherwise call
                // afterTextChanged again without end; it is reattached after both success and
                // failure.
                editText.removeTextChangedListener(this)
                try {
                    var originalString = s.toString()

                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    // Empty or non-digit text such as "12.5" throws NumberFormatException, which
                    // is caught and leaves the text unchanged.
                    val longval = originalString.toLong()

                    val formatter: DecimalFormat
                    // Groups digits in threes: "12345" becomes "12,345" and "1234567" becomes
                    // "1,234,567".
                    formatter = DecimalFormat("#,###,###")
                    val formattedString = formatter.format(longval)

                    //setting text after format to EditText
                    editText.setText(formattedString)
                    // Moves the cursor to the end, since the reformatted text can be longer than
                    // what was typed.
                    editText.setSelection(editText.text.length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                editText.addTextChangedListener(this)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }


    fun setupPrices(activity: AddRoomPricingActivity, eventBus: CreateRoomListingBus) {
        // These setText calls pass through the comma watchers once they are attached.
        activity.et_monthly_rental.setText(eventBus.monthly)
        activity.et_room_deposit.setText(eventBus.deposit)
        activity.et_room_utilities.setText(eventBus.utilities)
    }

    fun editRoomPricing(activity: Activity, roomId: String, monthlyCost : String ,depositCost :String ,utilCost :  String) {
        ApiRoomRental
            .getInstance()
            .editRoomPricing(activity, roomId, monthlyCost, depositCost, utilCost, object :
            ApiRoomRental.EditRoomPricingCallback {
            // Only the success reply is handled here; it is passed unchanged to the view.
            override fun onEditRoomPricingSuccess(editRoomRentalResponse: EditRoomRentalResponse) {
                view.onAddRoomPricingSuccess(editRoomRentalResponse)
            }
        })
    }
}
