/*
 * Turns one booking-history record into plain string and flag fields for data binding, and gives
 * an image binding adapter that loads a URL into an ImageView through Glide. The no-argument
 * constructor leaves every field at its default.
 */
package com.beltenor.ibilik.viewmodel.user

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.starcore.models.user.booking.history.Data
import com.beltenor.starcore.utils.AppCore

class BookingHistoryViewModel : ViewModel {
    var bookingId = ""
    var coverImage = ""
    var createdAt = ""
    var maxGuest = ""
    var note = ""
    var orderId = ""
    var period = ""
    var status = ""
    var strId = ""
    var title = ""
    var typeUnit = ""
    var mCheckInTime = ""
    var mCheckInDate = ""
    var mPaymentStatus = ""
    /**
     * Neither constructor sets this, so it stays true unless a caller assigns it.
     */
    var isCompleted: Boolean? = true
        get() = field
    var showReviewButton = false

    constructor() : super() {}

    constructor(data: Data) : super() {
        bookingId = data.bookingId.toString()
        coverImage = data.coverImage
        createdAt = data.createdAt
        maxGuest = data.maxGuest
        note = data.note
        orderId = data.orderId
        period = data.period
        status = data.status
        strId = data.strId.toString()
        title = data.title
        typeUnit = data.typeUnit
        mCheckInDate = data.checkIn
        mCheckInTime = data.checkInTime
        mPaymentStatus = data.status
        // The record's review flag is used only when AppCore.isPhase3() returns true; otherwise
        // the button stays hidden.
        showReviewButton = if (AppCore.isPhase3()) data.showReviewButton else false
    }

    object RoomListingBindingAdapter {
        /**
         * Any binding expression on android:src that passes a String comes here, so the URL is
         * loaded by Glide instead of being set as a resource. The placeholder shows while loading
         * and on error, and dontAnimate skips the fade-in.
         */
        @BindingAdapter("android:src")
        @JvmStatic
        fun setImageUrl(iv: ImageView, url: String) {
            Glide.with(iv.context).load(url)
                .apply(RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).dontAnimate())
                .into(iv)
        }
    }
}
