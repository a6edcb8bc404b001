/*
 * Copies a package checkout payload into nullable string properties and builds display text from
 * it. The two sub-charge methods produce matching multi-line strings, one of titles and one of
 * values, so they can be shown side by side. The description shown to the user comes from the HTML
 * field, not the plain one.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import android.text.Html
import androidx.lifecycle.ViewModel
import com.beltenor.starcore.models.advertiser.models.packagelist.checkout.AdditionalSubCharge
import com.beltenor.starcore.models.advertiser.models.packagelist.checkout.Data

class PackageCheckoutViewModel : ViewModel {

    var mTitle: String? = ""

    var mDescHtml: String? = ""

    var mDesc: String? = ""

    var mTotalPriceTitle: String? = ""

    var mTotalPrice: String? = ""

    var mPrice: String? = ""

    var mAdditionalSubCharges: List<AdditionalSubCharge> = emptyList()

    constructor() : super() {

    }

    constructor(data: Data) : super() {
        mAdditionalSubCharges = data.additionalSubCharges
        mDesc = data.description
        mTitle = data.mTitle
        mTotalPrice = data.totalPrice
        mPrice = data.price
        mTotalPriceTitle = data.mTotalPriceTitle
        mDescHtml = data.mDescriptionHtml
    }

    fun getAdditionalSubChargeTitles(): String {
        var result = ""
        for (subCharge in mAdditionalSubCharges) {
            // Titles and values share the same blank-line separator, so their lines stay aligned.
            // Only one trailing newline is removed: charges "A" and "B" give "A:\n\nB:\n". An
            // empty list gives "".
            result += subCharge.title + ":" + "\n\n"
        }
        return result.removeSuffix("\n")
    }

    fun getAdditionalSubChargeValues(): String {
        var result = ""
        for (subCharge in mAdditionalSubCharges) {
            result += subCharge.value + "\n\n"
        }
        return result.removeSuffix("\n")
    }

    fun getDescription(): String {
        // Strips HTML markup from mDescHtml; mDesc is not used here.
        return Html.fromHtml(mDescHtml).toString()
    }
}
