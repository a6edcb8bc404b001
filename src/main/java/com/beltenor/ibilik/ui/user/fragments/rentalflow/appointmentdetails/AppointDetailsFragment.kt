/*
 * Shows one viewing appointment and can hand it to the device calendar. The group chat id is read
 * from Paper storage when the fragment is constructed. afterViews wires the clicks and asks
 * AppointDetailsPresenter to load the appointment, and the reply fills four text views through
 * onGetAppointmentSuccess. Saving to the calendar reads those text views, so it reflects whatever
 * was last displayed.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.appointmentdetails

import android.content.Intent
import android.provider.CalendarContract
import android.view.View

import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.starcore.models.user.appointment.getappointment.GetAppointmentResponse

import io.paperdb.Paper

import kotlinx.android.synthetic.main.fragment_appointment_details.view.*

class AppointDetailsFragment : BaseFragmentMVP<AppointDetailsPresenter>(), AppointDetailsView, View.OnClickListener {
    private var groupId: String? = null

    init {
        // Read once at construction, so a group id written to storage later is not seen; the cast
        // throws if a non-string value is stored under that key.
        this.groupId = (Paper.book().read<Any>(RoomSearchUtils.GROUP_CHAT_ID) as String?)
    }

    // Uses requireView(), so a reply that arrives after the fragment's view is gone is ignored.
    override fun onGetAppointmentSuccess(getAppointmentResponse: GetAppointmentResponse) {
        if (view == null) return
        requireView().tv_property_name.text =
            getAppointmentResponse.data.venue
        requireView().tv_name_value.text =
            getAppointmentResponse.data.name
        requireView().tv_date_value.text =
            getAppointmentResponse.data.date
        requireView().tv_time_value.text =
            getAppointmentResponse.data.time

    }

    override fun getLayoutId(): Int {
        return com.beltenor.ibilik.R.layout.fragment_appointment_details
    }

    override fun instantiatePresenter(): AppointDetailsPresenter {
        return AppointDetailsPresenter(this)
    }

    override fun afterViews() {
        requireView().iv_back.setOnClickListener(this)
        requireView().iv_confirm.setOnClickListener(this)
        requireView().iv_save_calendar.setOnClickListener(this)
        // A missing group id is sent as an empty string rather than skipping the request.
        presenter.GetAppointment(requireActivity(), groupId ?: "")
    }

    override fun onClick(v: View?) {
        if ((v == requireView().iv_back)) {
            activity?.onBackPressed()
        } else if (v == requireView().iv_save_calendar) {
            // Opens the calendar's insert screen prefilled: the title is "Viewing with " plus the
            // shown name, the location is the property name, and the description is the date and
            // time texts joined by one space.
            startActivity(Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, "Viewing with " + requireView().tv_name_value.text)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, requireView().tv_property_name.text.toString())
                .putExtra(CalendarContract.Events.DESCRIPTION, "${requireView().tv_date_value.text} ${requireView().tv_time_value.text}"))
        }
    }
}
