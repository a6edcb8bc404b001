/*
 * Builds the rows for the calendar details screen from one of two requests, both keyed by
 * StsCreator.stsId, and sends removals back to the server. Mode 0 lists high-price dates with
 * their rental; mode 1 lists reserved dates from the draft with their booking numbers. Each path
 * numbers the rows, puts a header row first and passes the list to view.onDetails. Removal joins
 * the ids and calls view.onDatesRemoves only when the response status is true.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.details

import android.app.Activity
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.calls.advertiser.calls.ApiStrCalendar
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse
import com.beltenor.starcore.models.advertiser.models.strcalendar.highprices.StrHighPriceDatesResponse

import java.util.ArrayList

class CalendarDetailsPresenter(calendardetailView: CalendarDetailsView): BasePresenter<CalendarDetailsView>(calendardetailView) {

    /**
     * Only mode 0 replaces the title; any other mode keeps the one from the layout.
     */
    fun setUI(fragment: CalendarDetailsFragment, mode: Int?) {
        if (mode == 0) {
            fragment.requireView().findViewById<TextView>(R.id.tv_Reservation_IncomingBookingTitle)
                .text = fragment.activity?.getString(R.string.sts_calendar_higher_peak)
        }
    }

    fun getCalendarDetailItems(activity: Activity?, mode: Int?) {
        // Filled inside the request callbacks, so the view receives it only after the response
        // arrives.
        val calendarDetailList = ArrayList<CalendarDetailViewModel>()

        if (mode == 0) {
            ApiStrCalendar.getInstance()
                .getStrHighPriceList(activity!!, "${StsCreator.stsId}", object :
                    ApiStrCalendar.highPriceDatesCallBack {
                    override fun onGetHighPriceDates(highPriceDates: StrHighPriceDatesResponse) {
                        // A false status leaves the view without rows; onDetails is not called.
                        if (highPriceDates.status) {
                            // Pre-increment numbers the data rows from 1.
                            var i = 0
                            highPriceDates.data.forEach {
                                calendarDetailList.add(
                                    CalendarDetailViewModel(
                                        "${++i}",
                                        it.date,
                                        it.rental
                                    )
                                )
                            }
                            // The header is inserted after numbering, so data rows keep 1..n; two
                            // dates give "#", "1", "2".
                            calendarDetailList.add(0, CalendarDetailViewModel("#", "Date", "Rental"))
                            view.onDetails(calendarDetailList)
                        }
                    }
                })
        } else if (mode == 1) {
            ApiSTS.getInstance().getStsDraft(activity!!, "${StsCreator.stsId}", object : ApiSTS.roomDraftCallback {
                // Errors are ignored, so the list stays empty on screen.
                override fun onGetListError() {

                }

                override fun onGetRoomDraftSuccess(roomDraftResponse: StrDraftResponse) {
                    var i = 0
                    // Booking rows put the booking number in the second column and the date in the
                    // third, matching the header added below.
                    for (calendar in roomDraftResponse.data.roomInformations.reservedCalendar) {
                        calendarDetailList.add(
                            CalendarDetailViewModel(
                                "${++i}",
                                calendar.bookingNumber,
                                calendar.date
                            )
                        )
                    }
                    calendarDetailList.add(0, CalendarDetailViewModel("#", "Booking Number", "Date"))
                    view.onDetails(calendarDetailList)
                }
            })
        }
    }

    fun removeHighPriceDates(activity: Activity?, blockdates: ArrayList<String>) {
        // The removed ids are sent as one comma-separated list
        var data = ""
        // For ["a","b"] this builds "a,b," and removeSuffix below trims it to "a,b"; an empty list
        // sends an empty string.
        for (d in blockdates) {
            data += "${d},"
        }

        ApiStrCalendar.getInstance().removeHighPriceDates(activity!!, "${StsCreator.stsId}", data.removeSuffix(","), object: ApiStrCalendar.saveInfoCallBack {
            override fun onSavedInfo(editRoomLocationResponse: EditRoomLocationResponse) {
                // On a false status the screen stays open and the fragment keeps its collected
                // ids.
                if (editRoomLocationResponse.status) {
                    view.onDatesRemoves()
                }
            }
        })
    }

}
