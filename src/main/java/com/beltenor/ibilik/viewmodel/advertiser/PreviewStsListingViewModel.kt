/*
 * Holds one short-stay listing draft for the preview screen. The Data constructor copies values
 * from data.roomInformations into mutable fields, turning the HTML description into plain text.
 * The getter functions turn the stored lists into image URL lists, FacilitiesModel lists and Date
 * lists. The two date getters also pass their results to ShortStaySearchUtils, so every read of
 * holidays or unAvailableDates changes that shared state. Fields such as mServiceCharge,
 * mAgentName and mCheckInTime are not set by the constructor and keep their defaults unless a
 * caller assigns them.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import android.text.Html

import androidx.lifecycle.ViewModel

import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.starcore.models.advertiser.models.strDraft.Accomodation
import com.beltenor.starcore.models.advertiser.models.strDraft.AccomodationSummary
import com.beltenor.starcore.models.advertiser.models.strDraft.AccomodationsWithIcon
import com.beltenor.starcore.models.advertiser.models.strDraft.ConditionalCalendar
import com.beltenor.starcore.models.advertiser.models.strDraft.Data
import com.beltenor.starcore.models.advertiser.models.strDraft.HighPriceCalendar
import com.beltenor.starcore.models.advertiser.models.strDraft.HolidayCalendar
import com.beltenor.starcore.models.advertiser.models.strDraft.OtherPreference
import com.beltenor.starcore.models.advertiser.models.strDraft.RoomImage

import java.util.Date

/**
 * The empty primary constructor leaves every field at its default value; only the Data constructor
 * below fills the listing fields.
 */
class PreviewStsListingViewModel() : ViewModel() {
    //User data
    var mBookMarked = 0
    var mRating : Float = 0.0f

    // Preview STS details
    var mId = ""
    var mTitle = ""
    var mRental : String? = ""
    var mRentalW : String? = ""
    var mRentalRaw =""
    var mWeeklyRaw = ""

    var mServiceCharge = ""
    var mSstCharge = ""

    var mRoomType : String? = ""
    var mShareType = ""
    var mRacePrefered =""
    var mMaxPax : String? = ""

    var mMinNights =""
    var mMinNightsRaw =""

    var mAccommodations : List<Accomodation> = emptyList<Accomodation>()
    var mDescription : String? = ""
    var mLat = ""
    var mLng = ""
    var mStrLocation = ""
    var mCoverPic = ""
    var mView = ""
    var mAlertIcon = ""
    var mAlertMessage = ""

    //Agent data
    var mAgentName = ""
    var mAgentId = ""
    var mAgentJoinedDate = ""
    var mAgentAvatar = ""
    var mShareContent = ""

    var mCheckInTime : String? = ""
    var mCheckInTimeRaw =""

    var mCheckOutTime : String? = ""
    var mCheckOutTimeRaw =""
    var mRelatedStrs = ""


    var mUserContact : String? = ""

    var mMaxStayString : String? = ""

    var mMaxGuestString : String? = ""
    var mWeeklyString : String? = ""
    var minStayString : String? = ""
    var depositString : String? = ""
    var mEditable = true
    var mPublishable = true
    var mPublishText = ""
    var mAccommodationsWithIcon : List<AccomodationsWithIcon> = emptyList<AccomodationsWithIcon>()
    var mAccommodationsSummary : List<AccomodationSummary> = emptyList<AccomodationSummary>()
    var mPhotoGallery : List<RoomImage> = emptyList<RoomImage>()
    var mPreferences : List<OtherPreference> = emptyList<OtherPreference>()
    var mHolidayCalendar : List<HolidayCalendar> = emptyList<HolidayCalendar>()
    var mUnAvailableCalendar : List<ConditionalCalendar> = emptyList<ConditionalCalendar>()
    var mHighPriceCalendar : List<HighPriceCalendar> = emptyList<HighPriceCalendar>()

    /**
     * Every listing field is read from data.roomInformations, so that object must be present when
     * this constructor runs.
     */
    constructor(data : Data) : this() {
        // The id is kept in its string form, so an id of 42 is stored as "42".
        mId = data.roomInformations.id.toString()
        // Html.fromHtml parses the markup and toString drops the tags and styling, so "<b>Cozy</b>
        // room" becomes "Cozy room".
        mDescription = Html.fromHtml(data.roomInformations.descriptionHtml).toString()
        mPhotoGallery = data.roomInformations.roomImages
        mTitle = data.roomInformations.title
        mRental = data.roomInformations.rental
        mRentalW = data.roomInformations.rentalW
        mMaxPax = data.roomInformations.maxGuest.toString()
        mAccommodations = data.roomInformations.accomodations
        mAccommodationsSummary = data.roomInformations.accomodationSummary
        mAccommodationsWithIcon = data.roomInformations.accomodationsWithIcon
        mLat = data.roomInformations.lat
        mLng = data.roomInformations.lng
        mRoomType = data.roomInformations.roomType
        mHolidayCalendar = data.roomInformations.holidayCalendar
        mStrLocation = data.roomInformations.locpropName
        mPreferences = data.roomInformations.otherPreferences
        mUnAvailableCalendar = data.roomInformations.conditionalCalendar
        mHighPriceCalendar = data.roomInformations.highPriceCalendar
        mMaxGuestString = data.roomInformations.maxGuestString
        mMaxStayString = data.roomInformations.maxStayString
        mWeeklyString = data.roomInformations.weeklyString
        minStayString = data.roomInformations.minStayString
        depositString = data.roomInformations.depositString
        // These three values come straight from the draft and are not derived here.
        mEditable = data.roomInformations.editable
        mPublishable = data.roomInformations.publishable
        mPublishText = data.roomInformations.publishableText
    }

    /**
     * Builds a new list on each call, keeping the order of mPhotoGallery; an empty gallery gives
     * an empty list.
     */
    fun getImageLists(): ArrayList<String> {
        var roomImages = ArrayList<String>()
        for (room in mPhotoGallery) {
            roomImages.add(room.image)
        }
        return roomImages
    }

    /**
     * Maps each preference's name and value pair into a FacilitiesModel in the same order; the
     * list is rebuilt on every call.
     */
    fun getPreferencesList() : ArrayList<FacilitiesModel>{
        var preferencesModels : ArrayList<FacilitiesModel> = ArrayList<FacilitiesModel>()
        for(prefernce in mPreferences) {
            var faci = FacilitiesModel(prefernce.name, prefernce.value)
            preferencesModels.add(faci)
        }
        return preferencesModels
    }

    /**
     * Same mapping as getPreferencesList, applied to mAccommodationsSummary.
     */
    fun getAccomodatonSummaryList() : ArrayList<FacilitiesModel>{
        var accomodatonSummaryList : ArrayList<FacilitiesModel> = ArrayList<FacilitiesModel>()
        for(summary in mAccommodationsSummary) {
            var faci = FacilitiesModel(summary.name, summary.value)
            accomodatonSummaryList.add(faci)
        }
        return accomodatonSummaryList
    }

    /**
     * Reads mAccommodationsWithIcon, not mAccommodations, and passes only each entry's name and
     * value into FacilitiesModel.
     */
    fun getAccomodatonList() : ArrayList<FacilitiesModel>{
        var accomodations : ArrayList<FacilitiesModel> = ArrayList<FacilitiesModel>()
        for(accomodation in mAccommodationsWithIcon) {
            var faci = FacilitiesModel(accomodation.name, accomodation.value
            )
            accomodations.add(faci)
        }
        return accomodations
    }

    /**
     * Parses each holiday date string through ShortStaySearchUtils, then hands the finished list
     * to ShortStaySearchUtils.setHolidays. As a result, every call parses the dates again and
     * passes a fresh list to that shared state.
     */
    fun getHolidays() : ArrayList<Date>{
        var holidays : ArrayList<Date> = ArrayList<Date>()
        for(holiday in mHolidayCalendar) {
            val date:Date = ShortStaySearchUtils.getDateOnAgentStsHolidayPreview(holiday.date)
            holidays.add(date)
        }
        ShortStaySearchUtils.setHolidays(holidays)
        return holidays
    }

    /**
     * Only the unavailable dates are returned, but the high-price dates are also parsed and handed
     * on. For example, three conditional entries flagged true, false and true give two dates,
     * while every high-price entry is converted.
     */
    fun getUnAvailableDates() : ArrayList<Date>{
        var dates : ArrayList<Date> = ArrayList<Date>()
        var highPriceList : ArrayList<Date> = ArrayList<Date>()
        for(calendar in mUnAvailableCalendar) {
            // Conditional entries whose unavailable flag is false are skipped entirely.
            if(calendar.unavailable) {
                val date = StsCreator.getDate(calendar.date)
                dates.add(date)
            }
        }
        for(calendar in mHighPriceCalendar) {
            val date = StsCreator.getDate(calendar.date)
            highPriceList.add(date)
        }
        // The unavailable dates are handed to ShortStaySearchUtils first, then the high-price
        // dates; both calls run on every invocation.
        ShortStaySearchUtils.setUnAvailableDates(dates)
        ShortStaySearchUtils.setHighPrices(highPriceList)
        return dates
    }

    // Callers read these as properties; the getter functions stay for the bindings and others.
    @get:JvmName("holidaysProperty") val holidays get() = getHolidays()
    @get:JvmName("unAvailableDatesProperty") val unAvailableDates get() = getUnAvailableDates()
    @get:JvmName("imageListsProperty") val imageLists get() = getImageLists()
    @get:JvmName("accomodatonSummaryListProperty") val accomodatonSummaryList get() = getAccomodatonSummaryList()
    @get:JvmName("accomodatonListProperty") val accomodatonList get() = getAccomodatonList()
    @get:JvmName("preferencesListProperty") val preferencesList get() = getPreferencesList()
}
