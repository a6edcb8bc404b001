/*
 * Holds one short-term rental listing, or one saved short-stay search, as mutable string and
 * number fields that data-binding layouts read through the getters and the packageType property.
 * Each secondary constructor copies a different server model into these fields, and any field a
 * constructor skips keeps its default. A list of these objects can be published through
 * strResultsList. The nested binding adapter loads image addresses into ImageViews with Glide.
 */
package com.beltenor.ibilik.viewmodel.user

import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.starcore.models.user.savesearch.str.Data

import java.util.ArrayList

class ShortTermListingViewModel : ViewModel {
    var mId = 0
    var mRental: String = ""
    var mRoomType: String = ""
    var mUserId = 0
    var mTitle: String = ""
    var mFacilities: String = ""
    var mStrLocation: String = ""
    var mStrLocationFull: String = ""
    var mLat = 0.0
    var mLong = 0.0
    var mCoverPhoto: String = ""
    var mUseName: String = ""
    var mUseJoinedDate: String = ""
    var mUserAvatar: String = ""
    var mPublishedAt: String = ""
    var mViews: String = ""
    var mBookmarked = 0
    var mStrPackage: String = "DELUXE"
    /**
     * The list it holds is made of other instances of this class, and it belongs to whichever
     * instance calls getRoomsMutableList.
     */
    var strResultsList = MutableLiveData<ArrayList<ShortTermListingViewModel>>()
    var numOfSimilarRecords: String = ""
    var mPax: String = ""
    var mNights: String = ""
    var mLocationId: String = ""
    var mPropertyId: String = ""
    var isTrusted = false
    var redShoutout: String = ""
    var redShoutoutColor: String = ""
    var greenShoutout: String = ""
    var greenShoutoutColor: String = ""

    // Variables used in saving search
    var mAccommodation: String = ""
    var mPreferences: String = ""
    var mPriceRange: String = ""
    var mFullDate: String = ""
    var mGuestNum: String = ""
    var mKeyWord: String = ""
    var mCheckIn: String = ""
    var mCheckOut: String = ""
    var mRadius: String = ""
    var mMinimumPrice: String = ""
    var mMaxPrice: String = ""
    var mLocationDisplay: String = ""
    var mPriceDisplay: String = ""
    var mDateDisplay: String = ""
    /**
     * Publishes the list with setValue, so observers are notified at once and the call must come
     * from the main thread. The same LiveData object is returned on every call.
     */
    fun getRoomsMutableList(list: ArrayList<ShortTermListingViewModel>): MutableLiveData<ArrayList<ShortTermListingViewModel>> {
        strResultsList.value = list
        return strResultsList
    }

    fun getRedShoutOut(): String {
        return redShoutout
    }

    fun getRedShoutOutColor(): String {
        return redShoutoutColor
    }

    fun getGreenShoutOut(): String {
        return greenShoutout
    }

    fun getGreenShoutOutColor(): String {
        return greenShoutoutColor
    }

    /**
     * Exposes getPackageType() as a property. The JvmName stops its JVM getter from clashing with
     * the explicit getPackageType method.
     */
    @get:JvmName("packageTypeProperty") val packageType get() = getPackageType()

    /**
     * Matching is case-sensitive. Basic and Standard both give STR_TYPE_STANDARD, Premium and
     * Deluxe give their own types, and any other text falls through to 1.
     */
    fun getPackageType(): Int {
        when (mStrPackage) {
            "Basic" -> return ShortStaySearchUtils.STR_TYPE_STANDARD
            "Premium" -> return ShortStaySearchUtils.STR_TYPE_PREMIUM
            "Standard" -> return ShortStaySearchUtils.STR_TYPE_STANDARD
            "Deluxe" -> return ShortStaySearchUtils.STR_TYPE_DELUXE
        }
        return 1
    }

    fun isBookMarked(): Boolean {
        // Only the value 1 counts as bookmarked, so 0, 2 or a negative number all read as not
        // bookmarked.
        return mBookmarked == 1
    }

    fun isTrustedListing(): Boolean {
        return isTrusted
    }

    object RoomListingBindingAdapter {
        @JvmStatic
        @BindingAdapter("android:src")
        fun setImageUrl(iv: ImageView, url: String) {
            // Shows the placeholder drawable while loading and when the load fails, and
            // dontAnimate skips the fade-in.
            Glide.with(iv.context).load(url)
                    .apply(RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                            .dontAnimate()).into(iv)
        }
    }

    constructor() {}
    /**
     * Builds the object from a saved short-stay search, so listing fields such as id, cover photo
     * and bookmark keep their defaults. The accommodations value feeds both mAccommodation and
     * mFacilities, and pax feeds both mPax and mGuestNum.
     */
    constructor(roomSearchResult: Data) {
        mAccommodation = roomSearchResult.accomodations
        mFacilities = roomSearchResult.accomodations
        mRoomType = roomSearchResult.roomType
        mTitle = roomSearchResult.displayName
        if (roomSearchResult.latitude.length > 0) {
            mLat = roomSearchResult.latitude.toDouble()
            mLong = roomSearchResult.longitude.toDouble()
        }
        mPax = roomSearchResult.pax
        mLocationId = roomSearchResult.locationId
        mPropertyId = roomSearchResult.propertyId
        mPriceRange = roomSearchResult.priceRange
        mFullDate = roomSearchResult.mDate
        mGuestNum = roomSearchResult.pax
        mCheckIn = roomSearchResult.mCheckIn
        mCheckOut = roomSearchResult.mCheckOut
        mRadius = roomSearchResult.radius
        mMinimumPrice = roomSearchResult.minPrice
        mMaxPrice = roomSearchResult.maxPrice
        mPreferences = roomSearchResult.preferences
        mDateDisplay = roomSearchResult.mDateDisplay
        // mPriceDisplay comes from the source's mPriceRange field, which is separate from
        // priceRange, the value copied into mPriceRange above.
        mPriceDisplay = roomSearchResult.mPriceRange
        mLocationDisplay = roomSearchResult.mLocation
    }

    /**
     * Builds the object from one search-result listing, so the saved-search fields stay empty.
     * Views, location id and property id are turned into strings with toString.
     */
    constructor(roomSearchResult: com.beltenor.starcore.models.user.shorttermrental.searchresult.Data) {
        mId = roomSearchResult.id
        mFacilities = roomSearchResult.accomodations
        mBookmarked = roomSearchResult.bookmarked
        mCoverPhoto = roomSearchResult.coverPhoto
        mPublishedAt = roomSearchResult.publishAt
        mRental = roomSearchResult.rental
        mStrPackage = roomSearchResult.roomPackage
        mStrLocation = roomSearchResult.roomLocation
        mStrLocationFull = roomSearchResult.roomLocationWithParent
        mUserId = roomSearchResult.userId
        mUseName = roomSearchResult.userName
        mUseJoinedDate = roomSearchResult.userJoinedDate
        mRoomType = roomSearchResult.roomType
        mViews = roomSearchResult.views.toString()
        mTitle = roomSearchResult.title
        mStrPackage = roomSearchResult.roomPackage
        mLat = roomSearchResult.roomLat.toDouble()
        mLong = roomSearchResult.roomLng.toDouble()
        numOfSimilarRecords = roomSearchResult.numSimilarRecordsText
        mUserAvatar = roomSearchResult.userAvatar
        mPax = roomSearchResult.maximumPax
        mNights = roomSearchResult.minNights
        mLocationId = roomSearchResult.locationId.toString()
        mPropertyId = roomSearchResult.propertyId.toString()
        // isTrusted is a number, and only 1 marks the listing as trusted.
        isTrusted = roomSearchResult.isTrusted == 1
    }
}
