/*
 * Formats the pricing fields with thousands separators as the user types, and fills them from a
 * listing event. setSeparators finds the four amount fields by id and gives each its own watcher.
 * setupPrices writes the event's strings into the same fields, so once the watchers are attached,
 * those values are regrouped too.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstspricing

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateSTSListingBus

import java.text.DecimalFormat

class AddStsPricingPresenter(pricingView: AddStsPricingView ) : BasePresenter<AddStsPricingView>(pricingView){
    fun setSeparators(activity: AddStsPricingActivity) {
        applyCommaSeparators(activity.findViewById(R.id.et_sts_amountDailyRental) as EditText?)
        applyCommaSeparators(activity.findViewById(R.id.et_sts_amountDeposit) as EditText?)
        applyCommaSeparators(activity.findViewById(R.id.et_sts_amountTotalInventory) as EditText?)
        applyCommaSeparators(activity.findViewById(R.id.et_sts_amountWeeklyRental) as EditText?)
    }

    fun applyCommaSeparators(editText: EditText?) {
        if (editText != null) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Detached while the text is rewritten, since setText would otherwise call
                    // this watcher again without end. It is reattached after the try block whether
                    // or not formatting succeeded.
                    editText.removeTextChangedListener(this)

                    try {
                        var givenstring = s.toString()

                        if(givenstring.contains(",")){
                            givenstring = givenstring.replace(",".toRegex(), "")
                        }

                        val longval: Long
                        // An empty field, text that isn't a whole number, or a number beyond
                        // Long's range throws NumberFormatException here, leaving the text as
                        // typed.
                        longval = givenstring.toLong()

                        // Groups digits in threes: 1234567 gives "1,234,567", and on the next
                        // keystroke the commas are stripped first, so "1,2345" regroups to
                        // "12,345".
                        val formatter = DecimalFormat("#,###,###")
                        val formattedString = formatter.format(longval)

                        editText.setText(formattedString)
                        // Puts the cursor at the end, since the rewritten text can differ in
                        // length from what was typed.
                        editText.setSelection(editText.text.length)

                    } catch (nfe: NumberFormatException) {
                        nfe.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    editText.addTextChangedListener(this)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

            })
        }
    }

    fun setupPrices(activity: AddStsPricingActivity,eventBus: CreateSTSListingBus){
        activity.findViewById<EditText>(R.id.et_sts_amountTotalInventory).setText(eventBus.totalInventory)
        activity.findViewById<EditText>(R.id.et_sts_amountDailyRental).setText(eventBus.dailyRental)
        activity.findViewById<EditText>(R.id.et_sts_amountWeeklyRental).setText(eventBus.weeklyRental)
        activity.findViewById<EditText>(R.id.et_sts_amountDeposit).setText(eventBus.deposit)
    }


}
