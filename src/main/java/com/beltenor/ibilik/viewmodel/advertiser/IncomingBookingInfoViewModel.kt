/*
 * Holds the details of one incoming booking, copied from an info Data record by the secondary
 * constructor for display. The two helper methods turn the list of additional sub-charges into two
 * text blocks, one of titles and one of amounts. Both blocks use the same line spacing, so each
 * title and its amount fall on the same line.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import androidx.lifecycle.ViewModel
import com.beltenor.starcore.models.advertiser.models.incomingbooking.info.AdditionalSubCharge
import com.beltenor.starcore.models.advertiser.models.incomingbooking.info.Data

class IncomingBookingInfoViewModel() : ViewModel() {

    //title
    var mTitle: String = ""

    //booking number
    var mBookingCode: String = ""

    //status
    var mStatus: String = ""

    //booked on
    var mBookedOn: String = ""

    //check-in
    var mCheckIn: String = ""

    //check-out
    var mCheckOut: String = ""

    //total stay
    var mTotalDays: String = ""

    //reason if booking is status rejected
    var mBookingReject: String = ""

    //rental rate
    var mRentalRate: String = ""

    //additional sub charges
    var mAdditionalSubCharges: List<AdditionalSubCharge> = listOf()

    //total payment
    var mTotalPayment: String = ""

    //total received
    var mTotalReceived: String = ""

    //deposit
    var mDepositString: String = ""

    //guest name
    var mGuestName: String = ""

    //booking for
    var mBookingFor: String = ""

    //reason
    var mPurpose: String = ""

    //host name
    var mHostName: String = ""

    constructor(data: Data) : this() {
        mTitle = data.title
        mBookingCode = data.bookingCode
        mAdditionalSubCharges = data.additionalSubCharges
        mBookedOn = data.bookingDate
        mCheckIn = data.checkIn
        mCheckOut = data.checkOut
        mTotalDays = data.totalDays
        mTotalPayment = data.totalAmount
        mTotalReceived = data.totalReceived
        mBookingFor = data.bookingFor
        mBookingReject = data.declineReason
        mPurpose = data.purpose
        mHostName = data.hostName
        mDepositString = data.depositString
        mGuestName = data.guestName
        mRentalRate = data.amount
        mStatus = data.bookingStatus
    }

    /**
     * Each title gets a colon and a blank line, and then one trailing newline is removed; titles
     * Cleaning and Parking give "Cleaning:\n\nParking:\n", and an empty list gives an empty
     * string.
     */
    fun getAdditionalSubChargeTitles(): String {
        var data = ""
        mAdditionalSubCharges
            .forEach { item ->
                val value = item.title + ":\n\n"
                data += value
            }
        return data.removeSuffix("\n")
    }

    /**
     * Uses the same spacing as getAdditionalSubChargeTitles, so the nth value falls on the same
     * line as the nth title; an empty list gives an empty string.
     */
    fun getAdditionalSubChargeValues(): String {
        var data = ""
        mAdditionalSubCharges
            .forEach { item ->
                val value = item.valueWithCurrency + "\n\n"
                data += value
            }
        return data.removeSuffix("\n")
    }

}
