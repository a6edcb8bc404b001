/*
 * Holds the display state of one advertiser property listing, flattened from a Data record into
 * string, boolean and list fields that layouts read through the getter methods. The no-argument
 * constructor leaves every field at an empty or false default, with package "standard". The Data
 * constructor sets the same defaults and then overwrites most of them from the record. The getters
 * build display text from those fields: blurb texts and colours from the first two entries of
 * mBlurbList, labelled id and created strings, a plain-text status reason and a fixed package tag.
 * A separate LiveData field lets one instance publish a list of PropertyListsViewModel rows to
 * observers.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import android.text.Html

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.starcore.models.advertiser.models.propertyListing.Blurb
import com.beltenor.starcore.models.advertiser.models.propertyListing.Data

import java.util.Locale

import timber.log.Timber

class StsListingViewModel : ViewModel {

    var propertyList = ArrayList<PropertyListsViewModel>()
    /**
     * getPropertyListLive returns this holder, so observers of this one instance see each list
     * passed to it.
     */
    var mutablePropertyList: MutableLiveData<ArrayList<PropertyListsViewModel>> = MutableLiveData()
    var mId: Int
    var mUserId: Int
    var mPropertyType: String
    var mLandTitle: String
    var mBuildUp: String
    var mBathroom: String
    var mBedroom: String
    var mKeyWords: List<String> = emptyList()
    var mCarPark: String
    var mPrice: String
    var mShoutOut: List<Any> = emptyList()
    var mPackage: String
    var mPhotoes: List<String> = emptyList()
    var mLocationState: String
    var mPropertyName: String
    var mPostedDays: String
    var mViews: String
    var mBlurbList: List<Blurb> = emptyList()

    var mCoverPhoto: String

    var mViewStatusTitle: String
    var mViewStatusColor: String
    var mListingType: String
    var mRace: String
    var mTenant: String?
    var mStatus: String
    var mStatusReason: String
    var isEditable: Boolean
    var isPause: Boolean
    var pauseDesc:String
    var mShowViewReason: Boolean

    var isPublishable: Boolean?
    var publishText: String
    var expireText: String
    var viewButtonText: String


    var mPax: String
    var mRoomType: String?
    var mMinNights: String
    var mFacilities: String


    /**
     * Defaults for when no record exists: empty strings and lists, false flags, ids of 0 and
     * package "standard".
     */
    constructor() {
        isPublishable = false
        publishText = ""
        expireText = ""
        viewButtonText = ""
        mId = 0
        mUserId = 0
        mPropertyType = ""
        mLandTitle = ""
        mBuildUp = ""
        mBathroom = ""
        mBedroom = ""
        mKeyWords = emptyList()
        mCarPark = ""
        mPrice = ""
        mShoutOut = emptyList()
        mPackage = "standard"
        mPhotoes = emptyList()
        mLocationState = ""
        mPropertyName = ""
        mPostedDays = ""
        mViews = ""
        mBlurbList = emptyList()
        mCoverPhoto = ""
        mViewStatusTitle = ""
        mViewStatusColor = ""
        mListingType = ""
        mRace = ""
        mTenant = ""
        isEditable = false
        mStatus = ""
        mStatusReason = ""
        pauseDesc = ""
        mShowViewReason = false
        isPause = false

        mPax = ""
        mRoomType = ""
        mMinNights = ""
        mFacilities = ""
    }

    /**
     * Resets every field to the same defaults as the empty constructor, then copies the record
     * over them, so any field the record does not supply keeps its default.
     */
    constructor(propertyListData: Data) {
        isPublishable = false
        publishText = ""
        expireText = ""
        viewButtonText = ""
        mId = 0
        mUserId = 0
        mPropertyType = ""
        mLandTitle = ""
        mBuildUp = ""
        mBathroom = ""
        mBedroom = ""
        mKeyWords = emptyList()
        mCarPark = ""
        mPrice = ""
        mShoutOut = emptyList()
        mPackage = "standard"
        mPhotoes = emptyList()
        mLocationState = ""
        mPropertyName = ""
        mPostedDays = ""
        mViews = ""
        mBlurbList = emptyList()
        mCoverPhoto = ""
        mViewStatusTitle = ""
        mViewStatusColor = ""
        mListingType = ""
        mRace = ""
        mTenant = ""
        isEditable = false
        mStatus = ""
        mStatusReason = ""
        pauseDesc = ""
        mShowViewReason = false
        isPause = false

        mPax = ""
        mRoomType = ""
        mMinNights = ""
        mFacilities = ""
        mId = propertyListData.id
        mUserId = propertyListData.userId
        mPropertyType = propertyListData.propertyType
        mLandTitle = propertyListData.mTitle
        mBuildUp = propertyListData.buildUp
        // Counts are stored as their toString text, so a value of 2 becomes "2".
        mCarPark = propertyListData.carPark.toString()
        mBathroom = propertyListData.bathroom.toString()
        mPrice = propertyListData.pricing
        mBedroom = propertyListData.bedroom.toString()
        mKeyWords = propertyListData.keywords
        mShoutOut = propertyListData.shoutout
        mPackage = propertyListData.packageX
        mTenant = propertyListData.mTenants
        mRoomType = propertyListData.mRoomType
        mLocationState = propertyListData.aboutProperty.locationState
        mPropertyName = propertyListData.aboutProperty.propertyName
        mPostedDays = propertyListData.postedDays
        mViews = propertyListData.views
        // Blurbs are taken only when present and non-empty; otherwise mBlurbList stays empty and
        // every blurb getter returns "".
        if (!propertyListData.blurbs.isNullOrEmpty()) {
            mBlurbList = propertyListData.blurbs!!
        }

        mCoverPhoto = propertyListData.coverPhoto
        isEditable = propertyListData.editable
        isPublishable = propertyListData.isPublishable
        publishText = propertyListData.publishText
        viewButtonText = propertyListData.viewBtnText
        expireText = propertyListData.expiresText
        // view_status must be non-null here, or the !! throws NullPointerException and the view
        // model is not built.
        mViewStatusTitle = propertyListData.view_status!!.title
        mViewStatusColor = propertyListData.view_status!!.color_code
        mListingType = propertyListData.listing_type
        mStatus = propertyListData.mStatus
        mStatusReason = propertyListData.mStatusReason
        mShowViewReason = propertyListData.mShowViewReason
        pauseDesc = propertyListData.pauseDescription
        isPause = propertyListData.isPausible

    }

    /**
     * Sets the value synchronously, which LiveData allows only on the main thread, and returns the
     * same holder on every call.
     */
    fun getPropertyListLive(list: ArrayList<PropertyListsViewModel>): MutableLiveData<ArrayList<PropertyListsViewModel>> {
        mutablePropertyList.value = list;
        return mutablePropertyList
    }

    fun getPackageType(): Int {

        // The blank check writes "standard" back into mPackage, so reading the tag can also change
        // the field.
        if (mPackage.isEmpty()) mPackage = "standard"

        // Every package currently maps to the same tag value
        return when (mPackage.lowercase(Locale.getDefault())) {
            "basic" -> 6
            else -> 6
        }
    }

    fun getSinglePhoto(): String {
        return mCoverPhoto
    }

    fun getExpireDate(): String {
        return expireText
    }

    /**
     * Returns the text of blurb 0, or "" when there are no blurbs, and logs the result at debug
     * level.
     */
    fun getFirstBlurbText(): String {
        if (mBlurbList.isEmpty()) return ""
        var string = ""
        if (!mBlurbList.isEmpty()) {
            string = mBlurbList[0].text
        }
        Timber.d("BLURB_ _$string")
        return string
    }

    /**
     * Index 1 is read only when at least two blurbs exist: with one blurb the result is "", with
     * two it is the second blurb's text.
     */
    fun getSecondBlurbText(): String {
        if (mBlurbList.isEmpty()) return ""
        var string = ""

        if (mBlurbList.size > 1) {
            string = mBlurbList[1].text
        }
        Timber.d("BLURB_ _$string")
        return string
    }

    fun getFirstBlurbColor(): String {
        if (mBlurbList.isEmpty()) return ""
        var string = ""

        if (!mBlurbList.isEmpty()) {
            string = mBlurbList[0].color
        }
        return string
    }

    /**
     * Uses the same bounds as getSecondBlurbText, so a listing with a single blurb gets an empty
     * second colour.
     */
    fun getSecondBlurbColor(): String {
        if (mBlurbList.isEmpty()) return ""
        var string = ""
        if (mBlurbList.size > 1) {
            string = mBlurbList[1].color
        }
        return string
    }

    /**
     * Builds a fresh list filled from mPhotoes, so callers can change it without touching the view
     * model's own list.
     */
    fun getImages(): ArrayList<String> {

        val arrayList = ArrayList<String>()
        arrayList.clear()
        for (img in mPhotoes) {
            arrayList.add(img)
        }
        return arrayList

    }

    /**
     * Formats the id as a label, so an mId of 42 gives "ID: 42".
     */
    fun getDraftId(): String {
        return "ID: $mId"
    }

    /**
     * Prefixes the posted-days text, so "5" gives "Created: 5".
     */
    fun getCreatedTime(): String {
        return "Created: $mPostedDays"
    }


    /**
     * Parses mStatusReason as HTML and keeps only its text, so "<b>Rejected</b> photo" becomes
     * "Rejected photo".
     */
    fun getStatusReason(): String {
        return Html.fromHtml(mStatusReason).toString()
    }

    // Callers read these as properties; the getter functions stay for the bindings and others.
    @get:JvmName("packageTypeProperty") val packageType get() = getPackageType()
    /**
     * The JvmName renames this property's getter, which would otherwise compile to
     * getStatusReason() and clash with the function above.
     */
    @get:JvmName("statusReasonProperty") val statusReason get() = getStatusReason()
}
