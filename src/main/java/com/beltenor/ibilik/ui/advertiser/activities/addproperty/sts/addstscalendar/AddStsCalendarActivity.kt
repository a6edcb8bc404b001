/*
 * Calendar step of the short-stay draft flow. Labels open fragments for block dates, higher-price
 * dates, reserve dates and public holidays in frame_calendar_detail, while Next and Save go on to
 * the photo screen and the main page. On every resume, and after block or higher-price dates are
 * saved, the draft is fetched again. Its holiday, blocked and high-price dates are turned into
 * Date lists and stored in ShortStaySearchUtils, and then the presenter sets up the calendar. When
 * a range is picked, those stored lists decide whether the presenter's dialog opens.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.blockdates.CalendarBlockDatesFragment
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.details.CalendarDetailsFragment
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.holidays.CalendarHolidaysFragment
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage.AddStsMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsphoto.AddStsPhotoActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.custom.FancyButton
import com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView
import com.beltenor.starcore.models.advertiser.models.strDraft.ConditionalCalendar
import com.beltenor.starcore.models.advertiser.models.strDraft.HighPriceCalendar
import com.beltenor.starcore.models.advertiser.models.strDraft.HolidayCalendar
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AddStsCalendarActivity : BaseActivityMVP<AddStsCalendarPresenter>(), AddStsCalendarView, View.OnClickListener,
        CalendarPickerView.OnDateSelectedListener {

    override fun instantiatePresenter(): AddStsCalendarPresenter {
        return AddStsCalendarPresenter(this)
    }

    override fun afterViews() {
        findViewById<FancyButton>(R.id.tv_next).setOnClickListener(this)
        findViewById<FancyButton>(R.id.tv_save).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_public).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_block_date).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_higher_price).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reserve_date).setOnClickListener(this)
        findViewById<CalendarPickerView>(R.id.calendar_sts)
                .setOnDateSelectedListener(this)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        // The upper bound is five months and three days after the current moment in the Kuala
        // Lumpur time zone.
        val nextYear = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"))
        nextYear.add(Calendar.MONTH, 5)
        nextYear.add(Calendar.DAY_OF_MONTH, 3)

        // The first date offered is two days after today in the device's time zone, so today and
        // tomorrow can't be picked.
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DAY_OF_MONTH, 2)

        // RANGE mode lets the user pick a start and end date, and the highlighted dates and
        // subtitles come from what StsCreator holds when this runs.
        findViewById<CalendarPickerView>(R.id.calendar_sts).init(tomorrow.getTime(), nextYear.getTime(),
                SimpleDateFormat("MMMM-yyyy", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                ?.withHighlightedDates(StsCreator.getUnAvailableDates())
                ?.withSubTitles(StsCreator.getHolidaySubTitles())

        // Scrolls to the current date, which comes before the first selectable date.
        findViewById<CalendarPickerView>(R.id.calendar_sts).scrollToDate(Date())

        window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimary)
    }

    override fun onDateSelected(date: Date) {
        var canShowDialog = true

        // Only the first selected date, the start of the range, is checked against the stored
        // blocked, holiday and high-price dates. A match in any of the three lists suppresses the
        // dialog. For example, a start date found in the holiday list stops the dialog even if it
        // isn't blocked.
        for (storedDate in ShortStaySearchUtils.getUnAvailableDates()!!) {
            if (storedDate == findViewById<CalendarPickerView>(R.id.calendar_sts).getSelectedDates().get(0)) {
                canShowDialog = false
            }
        }

        for (storedDate in ShortStaySearchUtils.getHolidays()!!) {
            if (storedDate == findViewById<CalendarPickerView>(R.id.calendar_sts).getSelectedDates().get(0)) {
                canShowDialog = false
            }
        }

        for (storedDate in ShortStaySearchUtils.getHighPrices()!!) {
            if (storedDate == findViewById<CalendarPickerView>(R.id.calendar_sts).getSelectedDates().get(0)) {
                canShowDialog = false
            }
        }

        // The presenter receives the full list of selected dates, not just the one passed to this
        // callback.
        if (canShowDialog) {
            presenter.showDialog(this, findViewById<CalendarPickerView>(R.id.calendar_sts).getSelectedDates())
        }
    }

    /**
     * Each branch compares the clicked view with the view found by id, so only these registered
     * views have any effect.
     */
    override fun onClick(view: View?) {

        when (view) {
            findViewById<FancyButton>(R.id.tv_next) -> {
                startActivity(Intent(this, AddStsPhotoActivity::class.java))
            }

            findViewById<FancyButton>(R.id.tv_save) -> {
                startActivity(Intent(this, AddStsMainPageActivity::class.java))
            }

            findViewById<TextView>(R.id.tv_block_date) -> {
                changeFragment(CalendarBlockDatesFragment.getInstance())

            }

            findViewById<TextView>(R.id.tv_higher_price) -> {
                // The higher-price and reserve-date labels open the same fragment, with the
                // argument 0 for the first and 1 for the second.
                changeFragment(CalendarDetailsFragment.getInstance(0))

            }
            findViewById<TextView>(R.id.tv_reserve_date) -> {
                changeFragment(CalendarDetailsFragment.getInstance(1))

            }

            findViewById<TextView>(R.id.tv_public) -> {
                changeFragment(CalendarHolidaysFragment.getInstance())

            }
            findViewById<ImageView>(R.id.iv_back) -> {
                // Goes through the default back handling, so an open detail fragment is popped
                // before the activity closes.
                onBackPressed()
            }

        }

    }

    /**
     * Each replacement is added to the back stack, so back returns to the previous detail
     * fragment.
     */
    fun changeFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_calendar_detail, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on resume keeps the stored date lists current after returning from the photo
        // or main page screens.
        presenter.getDraftInfo(this, StsCreator.stsId.toString())
    }

    /**
     * Fetches the draft again before showing the snackbar, so the newly saved dates replace the
     * stored lists.
     */
    override fun blockDatesSaved() {
        presenter.getDraftInfo(this, StsCreator.stsId.toString())
        AppUtils.showSnack(this, "Saved")
    }

    override fun higherPriceDatesSaved() {
        presenter.getDraftInfo(this, StsCreator.stsId.toString())
        AppUtils.showSnack(this, "Saved")

    }

    override fun onRoomDraftInfoSuccess(roomDraftResponse: StrDraftResponse) {

        // Nothing is updated when the status is false, so the lists from the last successful load
        // stay in place.
        if (roomDraftResponse.status) {
            var unAvailableDates: List<ConditionalCalendar> = emptyList()
            var holidayCalendar: List<HolidayCalendar> = emptyList()
            var highPrice: List<HighPriceCalendar> = emptyList()

            holidayCalendar = roomDraftResponse.data.roomInformations.holidayCalendar
            unAvailableDates = roomDraftResponse.data.roomInformations.conditionalCalendar
            highPrice = roomDraftResponse.data.roomInformations.highPriceCalendar

            val blockDateList: ArrayList<Date> = ArrayList()
            val highDateList: ArrayList<Date> = ArrayList()
            val holidayDateList: ArrayList<Date> = ArrayList()

            // The photo limits are saved here as strings for later steps to read.
            StsCreator.saveMaxPics(roomDraftResponse.data.roomInformations.maxPhoto.toString())
            StsCreator.saveMinPics(roomDraftResponse.data.roomInformations.minPhoto.toString())

            // Holiday dates are parsed with a different helper than the conditional and high-price
            // dates below.
            for (aLitem in holidayCalendar) {
                holidayDateList.add(ShortStaySearchUtils.getDateOnAgentStsHolidayPreview(aLitem.date))
            }

            for (aLitem in unAvailableDates) {
                // Only conditional entries marked unavailable become blocked dates, and the rest
                // are dropped.
                if (aLitem.unavailable)
                    blockDateList.add(StsCreator.getDate(aLitem.date))
            }

            for (aLitem in highPrice) {
                highDateList.add(StsCreator.getDate(aLitem.date))
            }

            // These setters replace the lists that onDateSelected reads, so a reload changes which
            // selections can open the dialog.
            ShortStaySearchUtils.setUnAvailableDates(blockDateList)
            ShortStaySearchUtils.setHighPrices(highDateList)
            ShortStaySearchUtils.setHolidays(holidayDateList)

            // Runs last, after all three lists have been stored.
            presenter.setUpCalendar(this)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sts_calendar
    }

    /**
     * Unselecting a date does nothing.
     */
    override fun onDateUnselected(date: Date) {

    }

}
