/*
 * Loads a short-stay booking's details and the user's saved guests through ApiBooking, checks the
 * guest form, posts the booking, and passes each result back through BookingDetailsView. Each
 * request sends an async call whose callback either forwards the data to the view or shows an
 * error dialog or snack on the given Activity. The stay id for both the details fetch and the
 * booking comes from ShortStaySearchUtils.getStrID(). setHyperLink and setSpinners use
 * requireView(), so they must run after the fragment's view exists.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingdetails

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.GuestModel
import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.ui.user.fragments.commonWebview.CommonWebviewFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.viewmodel.user.BookingDetailsViewModel
import com.beltenor.starcore.calls.user.ApiBooking
import com.beltenor.starcore.models.user.booking.details.BookingDetailsResponse
import com.beltenor.starcore.models.user.booking.guestinfo.Data
import com.beltenor.starcore.utils.CoreUtils

class BookingDetailsPresenter(bookingDetailsView: BookingDetailsView) : BasePresenter<BookingDetailsView>(bookingDetailsView) {
    // To get details of the STR
    fun getBookingDetails(activity: Activity, checkIn: String?, checkOut: String?) {
        ApiBooking.getInstance().getBookingDetails(
            activity,
            ShortStaySearchUtils.getStrID(),
            checkIn,
            checkOut,
            object : ApiBooking.BookingDetailsCallback {
                override fun onDetailsSuccess(bookingDetailsResponse: BookingDetailsResponse) {
                    // A response without data shows the server's message in an error dialog;
                    // otherwise the data is wrapped in a BookingDetailsViewModel for the view.
                    if (bookingDetailsResponse.data != null) {
                        bookingDetailsResponse.data?.let {
                            view.getBookingDetails(
                                BookingDetailsViewModel(it)
                            )
                        }
                    } else {
                        CoreUtils.showErrorDialog(
                            activity,
                            bookingDetailsResponse.message.toString()
                        )
                    }
                }

                // The callback's message is ignored and a fixed text is shown instead.
                override fun onDetailsFailed(message: String) {
                    CoreUtils.showErrorDialog(
                        activity,
                        "str/booking_room_details\n500 Internal Server Error"
                    )
                }
            })
    }

    // To make booking
    fun bookNow(
        activity: Activity,
        checkIn: String?,
        checkOut: String?,
        bookingFor: String,
        purpose: String
    ) {
        // The agree box is checked first. Then email, mobile, name and passport are checked in
        // that order, and only the first empty field gets an error. For example, with email filled
        // and mobile empty, only mobile is marked and name is not checked. The note field is
        // optional.
        if (activity.findViewById<CheckBox>(R.id.cb_agree).isChecked) {
            if (activity.findViewById<EditText>(R.id.et_guest_email).text.isNullOrEmpty()) {
                activity.findViewById<EditText>(R.id.et_guest_email).error =
                    activity.getString(R.string.empty_field)
            } else if (activity.findViewById<EditText>(R.id.et_guest_mobile).text.isNullOrEmpty()) {
                activity.findViewById<EditText>(R.id.et_guest_mobile).error =
                    activity.getString(R.string.empty_field)
            } else if (activity.findViewById<EditText>(R.id.et_guest_name).text.isNullOrEmpty()) {
                activity.findViewById<EditText>(R.id.et_guest_name).error =
                    activity.getString(R.string.empty_field)
            } else if (activity.findViewById<EditText>(R.id.et_guest_passport).text.isNullOrEmpty()) {
                activity.findViewById<EditText>(R.id.et_guest_passport).error =
                    activity.getString(R.string.empty_field)
            } else {
                // The passport field's text goes into bookStr's nric parameter. The stay id is
                // read here, not passed in by the caller.
                bookStr(
                    activity,
                    activity.findViewById<EditText>(R.id.et_guest_mobile).text.toString(),
                    activity.findViewById<EditText>(R.id.et_guest_name).text.toString(),
                    activity.findViewById<EditText>(R.id.et_guest_email).text.toString(),
                    activity.findViewById<EditText>(R.id.et_guest_note).text.toString(),
                    activity.findViewById<EditText>(R.id.et_guest_passport).text.toString(),
                    checkIn,
                    checkOut,
                    ShortStaySearchUtils.getStrID(),
                    bookingFor,
                    purpose
                )
            }
        } else {
            // If the agree box is unchecked, a snack is shown and no field is checked.
            AppUtils.showSnack(
                activity,
                activity.getString(R.string.booking_accept_error)
            )
        }
    }

    // To get remembered guest details
    fun getGuestInfo(activity: Activity, guestId: String) {
        ApiBooking.getInstance().getGuestInfo(
            activity,
            guestId,
            object : ApiBooking.GuestInfoCallBack {
                // The guest Data is passed to the view unchanged.
                override fun onGuestSuccess(guestInfo: Data) {
                    view.getGuestInfo(guestInfo)
                }

                // As with the details call, the failure message is replaced by a fixed text.
                override fun onGuestFailed(message: String) {
                    CoreUtils.showErrorDialog(activity, "500 Internal Server Error")
                }
            })
    }

    // To get saved guest list
    fun getGuestLit(activity: Activity) {
        ApiBooking.getInstance().getGuestList(
            activity,
            object : ApiBooking.GuestListCallBack {
                override fun onGuestListSuccess(guestInfo: List<com.beltenor.starcore.models.user.booking.guestlist.Data>) {
                    val guestList = ArrayList<GuestModel>()
                    // A placeholder entry with empty fields always sits at index 0, so server
                    // guest i ends up at list index i + 1. An empty server list still gives the
                    // view a one-item list.
                    val model = GuestModel("Select guest", "", "", "")
                    guestList.add(model)
                    guestInfo.forEach {
                        guestList.add(GuestModel(it.name, it.mobile, it.email, it.ic))
                    }
                    view.getGuestList(guestList)
                }

                // A failure is dropped and the view is not called, so the guest list stays as it
                // was.
                override fun onGuestListFailed(message: String) {
                }
            })
    }

    // To post booking request
    fun bookStr(
        activity: Activity,
        mobileNum: String,
        name: String,
        email: String,
        note: String,
        nric: String,
        checkIn: String?,
        checkout: String?,
        strId: String,
        bookingFor: String,
        purposeFor: String
    ) {
        // ApiBooking.bookNow takes its arguments in a different order from bookStr: nric comes
        // before email, and note comes after strId. Keep this mapping when adding or reordering
        // parameters.
        ApiBooking.getInstance().bookNow(
            activity,
            mobileNum,
            name,
            nric,
            email,
            checkIn,
            checkout,
            strId,
            note,
            bookingFor,
            purposeFor,
            object : ApiBooking.BookingCallBack {
                // On success the new booking id goes to the view. On failure the server message
                // goes to getBookingFailed.
                override fun bookingSuccess(bookingId: String) {
                    view.getBookingId(bookingId)
                }

                override fun bookingFailed(message: String) {
                    view.getBookingFailed(message)
                }
            })
    }

    // To create hyperlink for 'terms and conditions'
    fun setHyperLink(activity: BookingDetailsFragment) {
        val spannableString = SpannableStringBuilder("I agree to ")
        spannableString.append("terms & conditions")
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The flag is set on the fragment before the terms page is opened in a
                // CommonWebviewFragment through the host BookingActivity.
                activity.isTermClicked = true
                (activity.activity as BookingActivity).changeFragment(
                    CommonWebviewFragment.newInstance(
                        activity.getString(R.string.string_terms_url),
                        ""
                    )
                )
            }
        }, spannableString.length - "terms & conditions".length, spannableString.length, 0)
        // indexOf("terms") is 11, so the black color covers the same 11 to 29 range as the link.
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            "I agree to terms & conditions".indexOf("terms"),
            spannableString.length,
            0
        )
        // Without LinkMovementMethod, taps on the checkbox text would not reach the ClickableSpan.
        // It is set before the spanned text is applied.
        activity.requireView().findViewById<CheckBox>(R.id.cb_agree).movementMethod =
            LinkMovementMethod.getInstance()
        activity.requireView().findViewById<CheckBox>(R.id.cb_agree)
            .setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    // To setup spinner
    fun setSpinners(fragment: BookingDetailsFragment) {
        // To set the list to Booking For
        fragment.requireView().findViewById<Spinner>(R.id.sp_booking_for).adapter =
            ArrayAdapter(
                fragment.requireActivity(),
                R.layout.item_spinner_basic_regular_padding,
                ShortStaySearchUtils.getBookingFor()!!
            )
        // The fragment itself is the listener for both spinners, so it must implement the
        // item-selected listener and tell the two spinners apart by the parent view. The lists
        // from ShortStaySearchUtils must not be null, or the !! throws.
        fragment.requireView().findViewById<Spinner>(R.id.sp_booking_for).onItemSelectedListener =
            fragment

        // To set the list to purposeFor
        fragment.requireView().findViewById<Spinner>(R.id.sp_purpose).adapter =
            ArrayAdapter(
                fragment.requireActivity(),
                R.layout.item_spinner_basic_regular_padding,
                ShortStaySearchUtils.getPurpose()!!
            )
        fragment.requireView().findViewById<Spinner>(R.id.sp_purpose).onItemSelectedListener =
            fragment
    }
}
