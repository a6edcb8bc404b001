/*
 * Wraps one contact number from a Data record for display, tagged with a type constant that
 * separates adding-room use from management use. setCheck, getCheck and the check property all
 * read and write the same isChecked field.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import android.text.Html
import androidx.lifecycle.ViewModel
import com.beltenor.starcore.models.advertiser.models.contacts.Data

class ContactsViewModel() : ViewModel() {

    var isChecked = false

    var mOwner: String = ""

    var mNumber: String = ""

    var mId: String = ""

    var mCountryCode: String = ""

    var mLevel: String = ""

    var mPreferences = listOf<String>()

    var mStatus: String? = ""

    var mType: Int? = TYPE_ADDING_ROOM

    var mDeletable: Boolean = false

    var mVerified: Boolean = false

    fun setCheck(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    fun getCheck(): Boolean {
        return isChecked
    }

    // Callers read and write the check as a property.
    var check: Boolean
        /**
         * The JVM names are changed because the default getCheck and setCheck accessors would
         * clash with the functions above.
         */
        @JvmName("checkProperty") get() = getCheck()
        @JvmName("checkProperty") set(value) = setCheck(value)

    /**
     * Matching is exact and case-sensitive, so a preference must read exactly "Call", "Whatsapp"
     * or "SMS" to count.
     */
    fun isCall(): Boolean {
        return mPreferences.contains("Call")
    }

    fun isWhatsApp(): Boolean {
        return mPreferences.contains("Whatsapp")
    }

    fun isSMS(): Boolean {
        return mPreferences.contains("SMS")
    }

    constructor(data: Data, type: Int) : this() {
        mCountryCode = data.countryCode
        mDeletable = data.deletable
        mId = data.id.toString()
        mOwner = data.owner
        mVerified = data.verified
        mPreferences = data.preferences
        mNumber = data.number
        mLevel = data.level
        // The verify status arrives as HTML, and converting it to plain text drops the markup
        // before display.
        mStatus = Html.fromHtml(data.mVerifyStatus).toString()
        mType = type
    }

    companion object {

        const val TYPE_ADDING_ROOM = 1

        const val TYPE_MANAGEMENT = 2
    }

}
