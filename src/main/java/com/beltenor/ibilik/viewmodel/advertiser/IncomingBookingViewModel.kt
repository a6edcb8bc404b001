/*
 * Holds the summary of one incoming booking, copied field by field from a list Data record by the
 * secondary constructor. All text fields are nullable and start as empty strings, and
 * mHideRejectBtn carries the record's flag for hiding the reject action.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import androidx.lifecycle.ViewModel
import com.beltenor.starcore.models.advertiser.models.incomingbooking.Data

class IncomingBookingViewModel() : ViewModel() {

    //booking code
    var mBookingCode: String? = ""

    //booking status
    var mBookingStatus: String? = ""

    //booked on
    var mBookedOn: String? = ""

    //check-in date
    var mCheckInDate: String? = ""

    //check-out date
    var mCheckOutDate: String? = ""

    //total stay
    var mTotalStay: String? = ""

    //total payment
    var mTotalPayment: String? = ""

    //total received
    var mTotalReceived: String? = ""

    //booking id
    var mBookingId: String? = ""

    //hide reject button
    var mHideRejectBtn: Boolean = false

    constructor(data: Data) : this() {
        mBookingCode = data.bookingCode
        mBookedOn = data.bookingString
        mCheckInDate = data.checkIn
        mCheckOutDate = data.checkOut
        mTotalStay = data.period
        mTotalPayment = data.totalPayment
        mTotalReceived = data.totalReceived
        mBookingStatus = data.status
        // The booking id is turned into text so it matches the other string fields.
        mBookingId = data.bookingId.toString()
        mHideRejectBtn = data.hideRejectBtn
    }

}
