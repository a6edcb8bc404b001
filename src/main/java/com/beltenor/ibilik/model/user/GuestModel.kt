/*
 * Holds either contact details through the first constructor, or a name/value row with display
 * flags and a Bank list through the second; bankListAsModel turns that list into rows of this same
 * type.
 */
package com.beltenor.ibilik.model.user

import com.beltenor.starcore.models.advertiser.models.payment.selections.Bank

class GuestModel {
    var name: String = ""
    var mobile: String = ""
    var email: String = ""
    var icnumber: String = ""
    var mBankList = listOf<Bank>()
    var mShowAccNameInput = false
    var mShowAccountNumber = false
    var mShowEmailInput = false
    var mShowBankList = false

    constructor(name: String, mobile: String, email: String, icnumber: String) {
        this.name = name
        this.mobile = mobile
        this.email = email
        this.icnumber = icnumber
    }

    /**
     * The value is stored in mobile, and email and icnumber keep their empty defaults.
     */
    constructor(name: String, value: String, showEmail: Boolean,
                mShowBankList: Boolean, showAccNumber: Boolean, showAccName: Boolean, bankList: List<Bank>) {
        this.name = name
        this.mobile = value
        this.mShowAccNameInput = showAccName
        this.mShowAccountNumber = showAccNumber
        this.mBankList = bankList
        this.mShowEmailInput = showEmail
        this.mShowBankList = mShowBankList
    }

    /**
     * Builds a new list on every read, with one row per Bank whose name and value become name and
     * mobile; the flags stay false, and an empty mBankList yields an empty list.
     */
    val bankListAsModel: ArrayList<GuestModel> get() {
        val bankList: ArrayList<GuestModel> = ArrayList()

        for (bank: Bank in mBankList) {
            val bankModel = GuestModel(bank.name, bank.value, "", "")
            bankList.add(bankModel)
        }

        return bankList
    }
}
