/*
 * Holds the details of one short-stay listing for a detail screen. The secondary constructor
 * copies a `Data` response into mutable properties, turning numbers into strings and the HTML
 * description into plain text. The getters then build view-ready lists from the stored
 * collections: `Date` lists for calendars, image strings, and `FacilitiesModel` pairs for
 * preferences, accommodations and facilities. `getHolidays` and `getUnAvailableDates` also hand
 * their dates to `ShortStaySearchUtils`, so that shared state reflects whichever listing called
 * them last. Built with the no-argument constructor, every property stays an empty string, an
 * empty list or zero.
 */
package com.beltenor.ibilik.viewmodel.user

import android.text.Html
import androidx.lifecycle.ViewModel
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.starcore.models.user.shorttermrental.details.Accommodations
import com.beltenor.starcore.models.user.shorttermrental.details.ConditionalCalendar
import com.beltenor.starcore.models.user.shorttermrental.details.Data
import com.beltenor.starcore.models.user.shorttermrental.details.Facility
import com.beltenor.starcore.models.user.shorttermrental.details.HighPriceCalendar
import com.beltenor.starcore.models.user.shorttermrental.details.HolidayCalendar
import com.beltenor.starcore.models.user.shorttermrental.details.PhotoGallery
import com.beltenor.starcore.models.user.shorttermrental.details.Preferences
import com.beltenor.starcore.models.user.shorttermrental.details.RelatedRoom
import com.beltenor.starcore.models.user.shorttermrental.details.Review
import java.util.Date

class StrDetailViewModel() : ViewModel() {
    var mId: String = ""

    var mTitle: String = ""
    var mRental: String = ""
    var mRentalRaw: String = ""
    var mWeeklyRaw:String = ""
    var mServiceCharge: String = ""
    var mSstCharge: String = ""
    var mRoomType: String = ""
    var mShareType: String = ""
    var mRacePrefered = ""
    var mMaxPax = ""
    var mMinNights = ""
    var mMinNightsRaw = ""
    var mAccommodations = ""
    var mAccommodationsWithIcon=ArrayList<Accommodations>()
    var mAccommodationsSummary = ArrayList<Accommodations>()
    var mFacilities = ArrayList<Facility>()
    var mDescription: String = ""
    var mLat: String = ""
    var mLng: String = ""
    var mStrLocation = ""

    var mCoverPic: String = ""
    var mPhotoGallery: ArrayList<PhotoGallery> = ArrayList()
    var mView: String = ""

    var mAlertIcon: String = ""
    var mAlertMessage: String = ""
    var mAgentName = ""
    var mAgentId = ""
    var mAgentJoinedDate = ""
    var mAgentAvatar = ""
    var mShareContent = ""
    /**
     * Nullable, unlike `mCheckInTimeRaw` below, because it takes `data.checkInTime` as it is.
     */
    var mCheckInTime: String? = ""
    var mCheckInTimeRaw: String = ""
    var mCheckOutTime: String? = ""
    var mCheckOutTimeRaw: String = ""

    var mPreferences = ArrayList<Preferences>()
    var mHolidayCalendar = ArrayList<HolidayCalendar>()
    var mUnAvailableCalendar = ArrayList<ConditionalCalendar>()
    var mHighPriceCalendar = ArrayList<HighPriceCalendar>()
    var mUserReviews: List<Review> = emptyList()
    var mOverallRating: String = ""
    var mTotalReviews: String = ""
    var mRelatedStrs = ""
    var mrelatedRooms: List<RelatedRoom> = emptyList()
    var mUserContact: String? = ""
    var mMaxStayString: String? = ""
    var mMaxGuestString: String? = ""
    var mWeeklyString: String? = ""
    var minStayString: String? = ""
    var depositString: String? = ""
    var mRentalW: String? = ""
    var mBookMarked: Int = 0
    var mRating = 0f
    /**
     * Integer flag taken from `data.trusted`, read through `isTrustable`.
     */
    var isTrusted = 0


    /**
     * True only for exactly 1, so 0, 2 or -1 all count as not trusted.
     */
    val isTrustable: Boolean
        get() = isTrusted == 1

    /**
     * Reads nested objects (`alertMessage`, `rating`, `reviewsData`) without guarding them, so the
     * response must carry each of them. Ids, counts and charges go through `toString`, so a
     * `maxPax` of 4 is stored as "4".
     */
    constructor(data: Data) : this(){
        mId = data.id.toString()
        mTitle = data.title
        mRental = data.rental
        mRentalRaw = data.rentalRaw
        mAgentName = data.userName
        mAgentJoinedDate = data.userJoinedDate
        mAgentId = data.userId.toString()
        mAccommodations = data.accomodations
        mAccommodationsSummary=data.accomSummary
        mAccommodationsWithIcon=data.accomWithIcons
        mAlertIcon = data.alertMessage.icon
        mAlertMessage = data.alertMessage.message
        mCheckInTime = data.checkInTime
        mCheckInTimeRaw = data.checkInTimeRaw
        mCheckOutTime = data.checkOutTime
        mCheckOutTimeRaw = data.checkOutTimeRaw
        mBookMarked = data.bookmarked
        // The HTML body is reduced to plain text, which drops tags and decodes entities. For
        // example, "<b>Sea &amp; view</b>" becomes "Sea & view".
        mDescription =
            Html.fromHtml(data.description_html).toString()
        mCoverPic = data.coverPhoto
        mMaxPax = data.maxPax.toString()
        mLat = data.roomLat
        mLng = data.roomLng
        mMinNights = data.minNights
        mMinNightsRaw = data.minNightsRaw.toString()
        mRoomType = data.roomType
        mServiceCharge = data.serviceCharge.toString()
        mSstCharge = data.sstCharge.toString()
        mRacePrefered = data.racePref
        mShareContent = data.shareContent
        mShareType = data.shareType
        mHolidayCalendar =
            data.holidayCalendar
        // Stars become a `Float`, so 4 is stored as 4.0f.
        mRating = data.rating.stars.toFloat()
        mStrLocation = data.roomLocationParent
        mAgentAvatar = data.userAvatar
        mPhotoGallery =
            data.photoGallery
        mrelatedRooms = data.relatedRooms
        mPreferences = data.preferences
        mUnAvailableCalendar =
            data.conditionalCalendar
        mUserContact = data.userContact
        mFacilities = data.facilities
        mHighPriceCalendar =
            data.highPriceCalendar
        isTrusted = data.trusted
        mUserReviews = data.reviewsData.reviews
        mOverallRating = data.reviewsData.overallRating
        mTotalReviews = data.reviewsData.totalReviews.toString()
        mMaxGuestString = data.maxGuestString
        mMaxStayString = data.maxStayString
        mWeeklyString = data.weeklyString
        minStayString = data.minStayString
        depositString = data.depositString
        mRentalW=data.rentalW

    }

    /**
     * Converts each holiday entry's date with `ShortStaySearchUtils.getDate`, keeping calendar
     * order. It registers the list with `setHolidays` and returns that same list. An empty
     * calendar still sends an empty list to `setHolidays`.
     */
    fun getHolidays(): ArrayList<Date> {
        val holidays =
            ArrayList<Date>()
        for (holidayCalendar in mHolidayCalendar) {
            holidays.add(ShortStaySearchUtils.getDate(holidayCalendar.date))
        }
        ShortStaySearchUtils.setHolidays(holidays)
        return holidays
    }

    /**
     * Returns only entries whose `unavailable` flag is set. Entries with flags true, false, true
     * give two dates. Every high-price date is converted as well, but those go only to
     * `setHighPrices` and are not returned. Callers that need high-price dates in
     * `ShortStaySearchUtils` must call this method.
     */
    fun getUnAvailableDates(): ArrayList<Date> {
        val unAvailableDates =
            ArrayList<Date>()
        val highPriceCalendar =
            ArrayList<Date>()
        for (unAvailableCalendar in mUnAvailableCalendar) {
            if (unAvailableCalendar.unavailable) {
                unAvailableDates.add(ShortStaySearchUtils.getDate(unAvailableCalendar.date))
            }
        }
        for (dateEle in mHighPriceCalendar) {
            highPriceCalendar.add(ShortStaySearchUtils.getDate(dateEle.date))
        }
        ShortStaySearchUtils.setUnAvailableDates(unAvailableDates)
        ShortStaySearchUtils.setHighPrices(highPriceCalendar)
        return unAvailableDates
    }

    /**
     * Yields one string per gallery photo in gallery order. A null image becomes "" through
     * `orEmpty`, so the positions of the remaining images do not shift.
     */
    fun getImageLists(): ArrayList<String> {
        val imageList =
            ArrayList<String>()
        for (photoGallery in mPhotoGallery) {
            imageList.add(photoGallery.image.orEmpty())
        }
        return imageList
    }
    /**
     * Each preference's title goes in the first `FacilitiesModel` argument and its icon in the
     * second.
     */
    fun getPreferencesList(): ArrayList<FacilitiesModel>{

        val preferencesList =
            ArrayList<FacilitiesModel>()
        for (element in mPreferences) {
            preferencesList.add(FacilitiesModel(element.title,element.icon))
        }
        return preferencesList
    }

    /**
     * Pairs each summary entry's name with its value. The second argument here is a value, where
     * the preference and facility lists put an icon or image.
     */
    fun getAccomodatonSummaryList(): ArrayList<FacilitiesModel> {
        val accomodationList =
            ArrayList<FacilitiesModel>()
        for (accom in mAccommodationsSummary) {
            accomodationList.add(FacilitiesModel(accom.name,accom.value))
        }
        return accomodationList
    }

    /**
     * Same mapping as the summary list, but built from the icon-bearing accommodation list.
     */
    fun getAccomodatonList(): ArrayList<FacilitiesModel> {
        val accomodationList =
            ArrayList<FacilitiesModel>()
        for (accom in mAccommodationsWithIcon) {
            accomodationList.add(FacilitiesModel(accom.name,accom.value))
        }
        return accomodationList
    }

    /**
     * The facility's value is the first argument and its `mobileImage` the second.
     */
    fun getFacilityList(): ArrayList<FacilitiesModel> {

        val facilityList =
            ArrayList<FacilitiesModel>()
        for (facility in mFacilities) {
            facilityList.add(FacilitiesModel(facility.value,facility.mobileImage))
        }
        return facilityList
    }

    /**
     * Null and empty contacts both become "". The cast in the else branch cannot fail, because
     * null has already been handled.
     */
    fun getUserContact(): String {
        return when {
            mUserContact.isNullOrEmpty() -> ""
            else -> mUserContact as String
        }
    }

}
