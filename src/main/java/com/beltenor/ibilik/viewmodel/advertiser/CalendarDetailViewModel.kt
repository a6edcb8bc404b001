/*
 * Holds one calendar detail row as strings; three secondary constructors fill more and more fields
 * (count and date, then booking id, then rental), and any field not passed stays an empty string.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import androidx.lifecycle.ViewModel

class CalendarDetailViewModel() : ViewModel() {

    var mCount: String = ""

    var mBookingId: String = ""

    var mDate: String = ""

    var mRental: String = ""

    constructor(num: String, date: String) : this() {
        mCount = num
        mDate = date
    }

    constructor(num: String, id: String, date: String) : this() {
        mCount = num
        mBookingId = id
        mDate = date
    }

    constructor(num: String, id: String, date: String, rental: String) : this() {
        mCount = num
        mBookingId = id
        mDate = date
        mRental = rental
    }
}
