/*
 * Turns a booking-details Data record into display strings for one booking, including the
 * logged-in user's contact details. The sub-charge getters read additionalSubCharges by fixed
 * position: service fee at index 0, SST at 1 and additional charge at 2. Each getter returns an
 * entry only when its title contains the expected case-sensitive substring, otherwise it returns
 * an empty string. After the no-argument constructor the list is empty, so every sub-charge getter
 * returns an empty string.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.ViewModel

import com.beltenor.starcore.models.user.booking.details.AdditionalSubCharge
import com.beltenor.starcore.models.user.booking.details.Data

class BookingDetailsViewModel : ViewModel {

    var coverPhoto: String = ""
    var amount: String = ""
    var amountTitle: String = ""
    var checkInTime: String = ""
    var checkInTimeRaw: String = ""
    var checkOutTime: String = ""
    var checkOutTimeRaw: String = ""
    var deposit: String = ""
    var depositRaw: String = ""
    var id: String = ""
    var pax: String = ""
    /**
     * Declared nullable, yet both constructors leave it non-null, because the Data constructor
     * falls back to 0.0f.
     */
    var rating: Float? = 0.0f
    var rental: String = ""
    var rentalRaw: String = ""
    var roomLocation: String = ""
    var roomLocationWithParent: String = ""
    var roomType: String = ""
    var totalAmount: String = ""
    var sstChargePercentage: String = ""
    var serviceChargePercentage: String = ""
    var additionalSubCharges: List<AdditionalSubCharge> = emptyList()
    var weeklyRaw : String = ""
    var mCheckInDate : String = ""
    var mCheckOutDate : String = ""
    var mToday : String = ""
    var mGuestName : String = ""
    var mGuestEmail : String = ""
    var mGuestMobileNum : String = ""
    var mGuestNric : String = ""
    var mGuestId : String = ""

    var title: String = ""

    constructor(bookingDetails: Data) : super() {
        this.additionalSubCharges = bookingDetails.additionalSubCharges
        this.amount = bookingDetails.amount
        this.amountTitle = bookingDetails.amountTitle
        this.checkInTime = bookingDetails.checkInTime
        this.checkInTimeRaw = bookingDetails.checkInTimeRaw
        this.checkOutTime = bookingDetails.checkOutTime
        this.checkOutTimeRaw = bookingDetails.checkOutTimeRaw
        this.coverPhoto = bookingDetails.coverPhoto
        this.deposit = bookingDetails.deposit
        this.depositRaw = bookingDetails.depositRaw
        this.id = bookingDetails.id.toString()
        this.pax = bookingDetails.pax
        // A booking with no rating yet keeps the default of 0.
        this.rating = bookingDetails.rating?.getNoStars()?.toFloat() ?: 0.0f
        this.rental = bookingDetails.rental
        this.rentalRaw = bookingDetails.rentalRaw
        this.roomLocation = bookingDetails.roomLocation
        this.roomLocationWithParent = bookingDetails.roomLocationWithParent
        this.roomType = bookingDetails.roomType
        this.serviceChargePercentage = bookingDetails.serviceChargePercentage.toString()
        this.sstChargePercentage = bookingDetails.sstChargePercentage.toString()
        this.title = bookingDetails.title
        this.totalAmount = bookingDetails.totalAmount
        this.weeklyRaw = bookingDetails.weeklyRaw
        this.mCheckInDate = bookingDetails.checkInDate
        this.mCheckOutDate = bookingDetails.checkOutDate
        this.mToday = bookingDetails.todayDate
        // The guest fields are filled from the record's logged-in user fields, so they describe
        // the current user.
        this.mGuestMobileNum = bookingDetails.loggedInUserNumber
        this.mGuestEmail = bookingDetails.loggedInUserEmail
        this.mGuestName = bookingDetails.loggedInUserName
        this.mGuestId = bookingDetails.loggedInUserId.toString()
        this.mGuestNric = bookingDetails.loggedInUserIc
    }

    constructor() : super() {

    }

    /**
     * Returns the first sub-charge's value only if its title contains "Service". For example,
     * [("Service Charge", "5.00"), ("SST", "1.20")] gives "5.00". A list that starts with the SST
     * entry gives an empty string, even if a service entry appears later.
     */
    fun getServiceFee() : String {

        if (this.additionalSubCharges.isEmpty()) return ""
        if(!this.additionalSubCharges[0].title.contains("Service")) return ""
        return this.additionalSubCharges[0].value

    }

    /**
     * Runs the same checks as getServiceFee but returns the title, so the two results are either
     * both filled or both empty.
     */
    fun getServiceFeeTitle() : String {

        if (this.additionalSubCharges.isEmpty()) return ""
        if(!this.additionalSubCharges[0].title.contains("Service")) return ""
        return this.additionalSubCharges[0].title

    }

    /**
     * The size check guards index 1, so a one-entry list returns an empty string instead of
     * throwing IndexOutOfBoundsException. For example, [("Service Charge", "5.00"), ("SST 6%",
     * "1.20")] gives "1.20".
     */
    fun getSST() : String {

        if (this.additionalSubCharges.isEmpty()) return ""
        if(this.additionalSubCharges.size < 2) return ""
        if(!this.additionalSubCharges[1].title.contains("SST")) return ""
        return this.additionalSubCharges[1].value

    }

    /**
     * Repeats getSST's checks and returns the title, keeping the label and its value in step.
     */
    fun getSSTTitle() : String {

        if (this.additionalSubCharges.isEmpty()) return ""
        if(this.additionalSubCharges.size < 2) return ""
        if(!this.additionalSubCharges[1].title.contains("SST")) return ""
        return this.additionalSubCharges[1].title

    }

    /**
     * Needs at least three entries and "Additional Charge" in the third title. A two-entry list of
     * service and SST therefore returns an empty string.
     */
    fun getAdditionalCharge() : String {

        if (this.additionalSubCharges.isEmpty()) return ""
        if(this.additionalSubCharges.size < 3) return ""
        if(!this.additionalSubCharges[2].title.contains("Additional Charge")) return ""
        return this.additionalSubCharges[2].value

    }

    /**
     * Uses the same conditions as getAdditionalCharge, so a title is shown only when its value
     * would be too.
     */
    fun getAdditionalChargeTitle() : String {

        if (this.additionalSubCharges.isEmpty()) return ""
        if(this.additionalSubCharges.size < 3) return ""
        if(!this.additionalSubCharges[2].title.contains("Additional Charge")) return ""
        return this.additionalSubCharges[2].title

    }
}
