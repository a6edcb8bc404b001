/*
 * Holds the display data for a single room listing or saved room search, plus a LiveData list of
 * such items for a screen to observe. Each secondary constructor copies fields from one of two
 * backend Data types, leaving the fields that type lacks at their empty or zero defaults. Getters
 * then turn those raw fields into what a binding layout needs: package type codes, bookmark and
 * trust flags, and empty-field checks. The nested binding adapter loads image URLs into ImageViews
 * through Glide.
 */
package com.beltenor.ibilik.viewmodel.user

import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.starcore.models.user.roomrental.searchresult.Data

import java.util.ArrayList

import kotlin.jvm.JvmStatic

class RoomListingViewModel : ViewModel {
    var mId = 0
    var mAccommodations: String = ""
    var mBookmarked: Int = 0
    var mCoverPhoto: String = ""
    var mRace: String = ""
    var mPublishedAt: String = ""
    var mRental: String = ""
    var mRoomType: String = ""
    var mTitle: String = ""
    /**
     * The default "DELUXE" matches none of the getPackageType cases, since the comparison is
     * case-sensitive, so an instance that never gets a package from the backend yields 1.
     */
    var mRoomPackage: String = "DELUXE"
    /**
     * A list of listings, each itself a RoomListingViewModel, published through
     * getRoomsMutableList.
     */
    var roomResultsList = MutableLiveData<ArrayList<RoomListingViewModel>>()
    var similarRecords: Int = 0
    var numOfSimilarRecords : String = ""
    var mLat: Double = 0.0
    var mLong: Double = 0.0
    var mUserId: Int = 0
    var mUseName: String = ""
    var mUserAvatar: String = ""
    var mUseJoinedDate: String = ""
    var mRoomLocationFull: String = ""
    var mRoomLocation: String = ""
    var mPropertyId : String = ""
    var mLocationId : String = ""
    var isTrusted : Boolean = false

    var redShoutout : String = ""
    var redShoutoutColor : String = ""
    var greenShoutout : String = ""
    var greenShoutoutColor : String = ""
    var mPriceRange : String = ""
    var mFullDate: String = ""
    var mPreferneces = ""
    var mAboutYourSelf = ""
    var mLeaseTerm = ""
    var mRadius = ""
    var mKeyword: String = ""
    var mMinPrice = ""
    var mMaxPrice = ""

    var mOccupation: String = ""
    var mNationality: String = ""

    var mDateDisplay =""
    var mLocationDisplay =""
    var mPriceDisplay =""


    var mViews: String = ""
    constructor()

    /**
     * Builds a listing from a room search result; the saved-search-only fields such as price range
     * and preferences stay empty.
     */
    constructor(roomSearchResult: Data) : this() {
        this.mId = roomSearchResult.id
        this.mAccommodations = roomSearchResult.accomodations
        this.mBookmarked = roomSearchResult.bookmarked
        this.mCoverPhoto = roomSearchResult.coverPhoto
        this.mRace = roomSearchResult.race
        this.mPublishedAt = roomSearchResult.publishAt
        this.mRental = roomSearchResult.rental
        this.mRoomPackage = roomSearchResult.roomPackage
        this.mRoomLocation = roomSearchResult.roomLocation
        this.mRoomLocationFull = roomSearchResult.roomLocationWithParent
        this.mUserId = roomSearchResult.userId
        this.mUseName = roomSearchResult.userName
        this.mUseJoinedDate = roomSearchResult.userJoinedDate
        this.mRoomType = roomSearchResult.roomType
        this.mViews = roomSearchResult.views.toString()
        this.mTitle = roomSearchResult.title
        this.mRoomPackage = roomSearchResult.roomPackage
        this.similarRecords = roomSearchResult.similarRecords
        this.mLat = roomSearchResult.lat.toDouble()
        this.mLong = roomSearchResult.lng.toDouble()
        this.numOfSimilarRecords = roomSearchResult.numOfSimilarRecords
        this.mUserAvatar = roomSearchResult.agentAvatar
        this.mPropertyId = roomSearchResult.propertyId.toString()
        this.mLocationId = roomSearchResult.locationId.toString()
        //init optional data for user save data adapter
        this.mNationality = roomSearchResult.nationality
        // Only the value 1 counts as trusted; any other number leaves the flag false.
        this.isTrusted = roomSearchResult.isTrusted == 1
    }


    /**
     * Builds a row from a saved rental search, so the id, bookmark, photo and user fields keep
     * their defaults.
     */
    constructor(roomSearchResult: com.beltenor.starcore.models.user.savesearch.rental.Data) : this() {

        this.mAccommodations = roomSearchResult.accomodations
        this.mRace = roomSearchResult.race
        this.mRoomType = roomSearchResult.roomType
        this.mTitle = roomSearchResult.displayName
        if(roomSearchResult.latitude.isNotEmpty()){
            this.mLat = roomSearchResult.latitude.toDouble()
            this.mLong = roomSearchResult.longitude.toDouble()
        }
        this.mPropertyId = roomSearchResult.propertyId
        this.mLocationId = roomSearchResult.locationId
        this.mPriceRange = roomSearchResult.priceRange
        this.mFullDate = roomSearchResult.mDate
        this.mPreferneces = roomSearchResult.preferences
        this.mKeyword = roomSearchResult.keyword
        this.mRadius = roomSearchResult.radius
        this.mAboutYourSelf = roomSearchResult.aboutYourself
        this.mLeaseTerm = roomSearchResult.leaseTerm
        this.mMaxPrice = roomSearchResult.maxPrice
        this.mMinPrice = roomSearchResult.minPrice
        this.mNationality = roomSearchResult.nationality
        this.mDateDisplay = roomSearchResult.mDateDisplay
        this.mPriceDisplay = roomSearchResult.mPriceRange
        this.mLocationDisplay = roomSearchResult.mLocation
    }


    /**
     * Replaces the observed list and returns the same LiveData instance; setting value is only
     * allowed on the main thread.
     */
    fun getRoomsMutableList(list: ArrayList<RoomListingViewModel>): MutableLiveData<ArrayList<RoomListingViewModel>> {
        roomResultsList.value = list
        return roomResultsList
    }

    fun getRedShoutOut(): String = redShoutout

    fun getRedShoutOutColor(): String = redShoutoutColor

    fun getGreenShoutOut(): String = greenShoutout

    fun getGreenShoutOutColor(): String = greenShoutoutColor


    // maps the package name sent by the backend to a room type
    @get:JvmName("packageTypeProperty") val packageType get() = getPackageType()

    /**
     * For example, "Basic" and "Standard" both map to ROOM_TYPE_STANDARD, while any other string
     * falls through to the literal 1.
     */
    fun getPackageType(): Int {
        return when (mRoomPackage) {
            "Basic" -> {
                RoomSearchUtils.ROOM_TYPE_STANDARD
            }
            "Premium" -> {
                RoomSearchUtils.ROOM_TYPE_PREMIUM
            }
            "Standard" -> {
                RoomSearchUtils.ROOM_TYPE_STANDARD
            }
            "Deluxe" -> {
                RoomSearchUtils.ROOM_TYPE_DELUXE
            }
            else -> 1
        }
    }

    /**
     * The backend sends the bookmark as a number, and only 1 means bookmarked.
     */
    fun isBookMarked(): Boolean = mBookmarked == 1

    /**
     * These getters return true when the field is empty, e.g. mPriceRange "" gives true, so the
     * layout can branch on a missing value.
     */
    fun getPriceRange(): Boolean = mPriceRange.isEmpty()

    fun getPreferences(): Boolean = mPreferneces.isEmpty()

    fun getAbout(): Boolean = mAboutYourSelf.isEmpty()

    fun getRoomType(): Boolean = mRoomType.isEmpty()

    fun getTitle(): Boolean = mTitle.isEmpty()

    fun isTrustedListing(): Boolean = isTrusted

    object RoomListingBindingAdapter {
        @BindingAdapter("android:src")
        @JvmStatic
        fun setImageUrl(iv: ImageView, url: String) {
            // The placeholder shows while the image loads and again if loading fails, and
            // dontAnimate skips Glide's transition when the image arrives.
            Glide.with(iv.context).load(url)
                .apply(
                    RequestOptions().placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .dontAnimate()
                ).into(iv)
        }
    }

}
