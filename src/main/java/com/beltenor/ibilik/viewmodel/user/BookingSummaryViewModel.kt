/*
 * Copies one booking-summary record into plain fields for a summary screen, then derives button
 * flags and fee lines from those fields. The fee getters read additionalSubCharges by position:
 * index 0 for the service fee, 1 for SST and 2 for the additional charge. Each value getter also
 * checks that entry's title for a case-sensitive keyword, so the order the list arrives in decides
 * what shows. A list that is too short, or a title that does not match, yields an empty string
 * rather than an exception. With the no-argument constructor the list is empty, so every fee
 * getter returns "".
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.ViewModel
import com.beltenor.starcore.models.user.booking.summary.AdditionalSubCharge
import com.beltenor.starcore.models.user.booking.summary.Data

class BookingSummaryViewModel : ViewModel {
    var accomodation: List<String> = emptyList()
    var accomodationString = ""
    var additionalSubCharges: List<AdditionalSubCharge> = emptyList()
    var amount = ""
    var amountTitle = ""
    var avatar = ""
    var bookingDate = ""
    var bookingId = ""
    var checkIn = ""
    var checkOut = ""
    var checkInDescription = ""
    var checkInRaw = ""
    var checkInType = ""
    var checkOutRaw = ""
    var coverImg = ""
    var mobileNo = ""
    var numReviews = ""
    var pax = ""
    var paymentStatus = ""
    var roomLocation = ""
    var roomLocationWithParent = ""
    var roomType = ""
    var strId = ""
    var summaryDescription = ""
    var title = ""
    var totalAmount = ""
    var userAddress = ""
    var userId = ""
    var userJoinedDate = ""
    var userName = ""
    var userStatus = ""
    var userEmail = ""
    var agentContactPhone = ""
    var mCheckInCode = ""
    var mBookingCode = ""
    var mBookingStatus = ""
    var mRejectReason = ""
    var mShowCancelBtn = false
    var mShowPaymentBtn = false

    constructor() : super() {}

    constructor(bookingSummay: Data) : super() {
        accomodationString = bookingSummay.accomodationString
        accomodation = bookingSummay.accomodation
        additionalSubCharges = bookingSummay.additionalSubCharges
        amount = bookingSummay.amount
        amountTitle = bookingSummay.amountTitle
        avatar = bookingSummay.avatar
        bookingDate = bookingSummay.bookingDate
        bookingId = bookingSummay.bookingId.toString()
        checkIn = bookingSummay.checkIn
        checkOut = bookingSummay.checkOut
        checkInDescription = bookingSummay.checkInDescription
        checkInRaw = bookingSummay.checkInRaw
        checkInType = bookingSummay.checkInType
        checkOutRaw = bookingSummay.checkOutRaw
        coverImg = bookingSummay.coverImg
        mobileNo = bookingSummay.mobileNo
        numReviews = bookingSummay.numReviews
        pax = bookingSummay.pax
        paymentStatus = bookingSummay.paymentStatus
        roomLocation = bookingSummay.roomLocation
        roomLocationWithParent = bookingSummay.roomLocationWithParent
        roomType = bookingSummay.roomType
        strId = bookingSummay.strId.toString()
        summaryDescription = bookingSummay.summaryDescription
        title = bookingSummay.title
        totalAmount = bookingSummay.totalAmount
        userAddress = bookingSummay.userAddress
        userId = bookingSummay.userId.toString()
        userJoinedDate = bookingSummay.userJoinedDate
        userName = bookingSummay.userName
        userStatus = bookingSummay.userStatus
        userEmail = bookingSummay.userEmail
        agentContactPhone = bookingSummay.agentContact
        mCheckInCode = bookingSummay.checkInCode
        mBookingCode = bookingSummay.bookingCode
        mBookingStatus = bookingSummay.bookingStatus
        mShowCancelBtn = bookingSummay.showCancelBtn
        mShowPaymentBtn = bookingSummay.showPaymentBtn
        mRejectReason = bookingSummay.mRejectReason
    }

    /**
     * Only a zero-length string counts as empty, so a phone field holding only spaces returns
     * false.
     */
    fun isHostPhoneEmpty(): Boolean {
        return agentContactPhone.length == 0
    }

    /**
     * This flag and the cancel flag are returned as copied from the record. Nothing here works
     * them out from the booking or payment status.
     */
    fun showPaymentBtn() : Boolean {
        return mShowPaymentBtn
    }

    fun showCancelBtn() : Boolean {
        return mShowCancelBtn
    }

    // Sub-charges are read by position: service fee, SST, additional charge.
    fun getServiceFees() : String {

        // An empty list returns "" before index 0 is read. Example: a first entry titled "Service
        // Fee" with value "5.00" returns "5.00", but a title of "service fee" returns "", because
        // contains is case-sensitive.
        if (additionalSubCharges == null || additionalSubCharges.isEmpty()) {
            return ""
        }

        if (!additionalSubCharges[0].title.contains("Service") ) {
            return ""
        }

        return additionalSubCharges[0].value
    }

    fun getServiceFeesTitle() : String {

        if (additionalSubCharges == null || additionalSubCharges.isEmpty()) {
            return ""
        }

        // No keyword check is made here, so any non-empty first title is returned, even when
        // getServiceFees returns "" for that same entry.
        if (additionalSubCharges[0].title.isEmpty()) {
            return ""
        }

        return additionalSubCharges[0].title
    }

    fun getSST() : String {

        if (additionalSubCharges == null || additionalSubCharges.isEmpty()) {
            return ""
        }

        // The size check has to come before reading index 1, or a one-entry list would throw
        // IndexOutOfBoundsException.
        if (additionalSubCharges.size < 2) {
            return ""
        }

        // Example: titles ["Service Fee", "SST 6%"] return the second value, while ["Service Fee",
        // "Tax"] return "".
        if (!additionalSubCharges[1].title.contains("SST") ) {
            return ""
        }

        return additionalSubCharges[1].value
    }

    fun getSSTTitle() : String {

        if (additionalSubCharges == null || additionalSubCharges.isEmpty()) {
            return ""
        }

        // The title is given only when the list holds at least two entries.
        if (additionalSubCharges.size < 2) {
            return ""
        }

        // As with the service-fee title, no "SST" keyword check is made, so any non-empty second
        // title is shown.
        if (additionalSubCharges[1].title.isEmpty()) {
            return ""
        }

        return additionalSubCharges[1].title
    }

    fun getAdditionalCharge() : String {
        if (additionalSubCharges == null || additionalSubCharges.isEmpty()) {
            return ""
        }

        // The list needs at least three entries before index 2 is read. Any entries after the
        // third are never read by these getters.
        if (additionalSubCharges.size < 3) {
            return ""
        }

        if (!additionalSubCharges[2].title.contains("Additional Charge") ) {
            return ""
        }

        return additionalSubCharges[2].value
    }

    /**
     * Example: with four entries whose third title is "Additional Charge", getAdditionalCharge
     * returns the value while this method returns "".
     */
    fun getAdditionalChargeTitle() : String {

        if (additionalSubCharges == null || additionalSubCharges.isEmpty()) {
            return ""
        }

        // The title needs exactly three entries and a title containing "Additional Charge". The value
        // getter needs at least three.
        if (additionalSubCharges.size != 3) {
            return ""
        }

        if (!additionalSubCharges[2].title.contains("Additional Charge")) {
            return ""
        }

        return additionalSubCharges[2].title
    }
}
