/*
 * Represents one advertiser property listing for display, and can also carry a list of such row
 * models for observers. The Data constructor copies each field from a listing record. It turns the
 * numeric counts into strings and keeps an empty blurb list when the record has none. The getter
 * functions then derive display values from those fields: a package rank code, the first two
 * blurbs' text and color, prefixed ID and creation labels, and a plain-text status reason. The
 * property aliases at the end expose some of these results under renamed JVM getters.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import android.text.Html
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltenor.starcore.models.advertiser.models.propertyListing.Blurb
import com.beltenor.starcore.models.advertiser.models.propertyListing.Data
import timber.log.Timber
import java.util.Locale

/**
 * Extends ViewModel, but each instance is built per listing with the Data constructor. The
 * no-argument constructor gives an instance whose fields keep their defaults.
 */
class PropertyListsViewModel : ViewModel {

    var propertyList = arrayListOf<PropertyListsViewModel>()
    /**
     * getPropertyListLive fills this holder. The same LiveData instance is kept for the life of
     * this object.
     */
    var mutablePropertyList = MutableLiveData<ArrayList<PropertyListsViewModel>>()

    var mPropertyType: String = ""
    var mLandTitle: String = ""
    var mBuildUp: String = ""
    var mBathroom: String = ""
    var mBedroom: String = ""
    var mKeyWords = emptyList<String>()
    var mCarPark: String = ""
    var mPrice: String = ""
    var mShoutOut = emptyList<Any>()
    /**
     * Defaults to "standard", which getPackageType maps to 4.
     */
    var mPackage: String = "standard"
    var mPhotoes = emptyList<String>()
    var mLocationState: String = ""
    var mPropertyName: String = ""
    var mPostedDays: String = ""
    var mViews: String = ""
    var mBlurbList: List<Blurb> = emptyList()
    var mCoverPhoto: String = ""
    var mViewStatusTitle: String = ""
    var mViewStatusColor: String = ""
    var mListingType: String = ""
    var mRace: String = ""
    var mTitlle: String = ""
    var mTenants: String? = ""
    var isPublishable: Boolean? = false
    var publishText = ""
    var expireText = ""
    var viewButtonText: String = ""
    var mStatus: String = ""
    var mStatusReason: String = ""
    var pauseDesc = ""
    var mPax: String = ""
    var mRoomType: String? = ""
    var mMinNights: String = ""
    var mFacilities = ""
    var mId: Int = 0
    var mUserId: Int = 0
    var mShowViewReason: Boolean = false
    var isPause: Boolean = false
    var isEditable: Boolean = false


    /**
     * Copies fields without validation. The car park, bathroom and bedroom counts become strings,
     * so a bedroom count of 3 is stored as "3".
     */
    constructor(propertyListData: Data) {
        mId = propertyListData.id
        mUserId = propertyListData.userId
        mPropertyType = propertyListData.propertyType
        mLandTitle = propertyListData.landTitle
        mRoomType = propertyListData.mRoomType
        mBuildUp = propertyListData.buildUp
        mCarPark = propertyListData.carPark.toString()
        mBathroom = propertyListData.bathroom.toString()
        mPrice = propertyListData.pricing
        mBedroom = propertyListData.bedroom.toString()
        mKeyWords = propertyListData.keywords
        mShoutOut = propertyListData.shoutout
        mPackage = propertyListData.packageX
        mTitlle = propertyListData.mTitle
        mTenants = propertyListData.mTenants
        mStatus = propertyListData.mStatus
        mStatusReason = propertyListData.mStatusReason
        mShowViewReason = propertyListData.mShowViewReason
        pauseDesc = propertyListData.pauseDescription
        isPause = propertyListData.isPausible
        mLocationState = propertyListData.aboutProperty.locationState
        mPropertyName = propertyListData.aboutProperty.propertyName
        mPostedDays = propertyListData.postedDays
        mViews = propertyListData.views
        // Only a non-empty blurb list replaces the default. A null or empty list from the record
        // leaves mBlurbList empty, and the blurb getters then return empty strings.
        if (!propertyListData.blurbs.isNullOrEmpty())
            mBlurbList = propertyListData.blurbs
        mCoverPhoto = propertyListData.coverPhoto
        isEditable = propertyListData.editable
        isPublishable = propertyListData.isPublishable
        publishText = propertyListData.publishText
        viewButtonText = propertyListData.viewBtnText
        expireText = propertyListData.expiresText
        mViewStatusTitle = propertyListData.view_status.title
        mViewStatusColor = propertyListData.view_status.color_code
        mListingType = propertyListData.listing_type
    }

    constructor()

    /**
     * Assigns through setValue, which LiveData requires on the main thread. Returns the same
     * LiveData held in mutablePropertyList, so every caller observes one instance.
     */
    fun getPropertyListLive(list: java.util.ArrayList<PropertyListsViewModel>): MutableLiveData<ArrayList<PropertyListsViewModel>> {
        this.mutablePropertyList.value = list
        return mutablePropertyList
    }

    /**
     * Maps the package name to a rank code, ignoring case. For example, "Premium Plus" lowercases
     * to "premium plus" and returns 3, while "Premium" gives 0. An empty name is first rewritten
     * to "standard" in mPackage itself, and unknown names also give 4.
     */
    fun getPackageType(): Int {
        if (mPackage.isEmpty())
            mPackage = "standard"
        when (mPackage.lowercase(Locale.getDefault())) {
            "premium plus" -> return 3
            "premium" -> return 0
            "basic" -> return 1
            "deluxe" -> return 2
            "standard" -> return 4
            else -> return 4
        }
    }

    fun getSinglePhoto(): String {
        return mCoverPhoto
    }

    /**
     * Returns the first blurb's text, or an empty string when there are no blurbs, and logs the
     * result.
     */
    fun getFirstBlurbText(): String {
        if (mBlurbList.isNullOrEmpty())
            return ""
        var blurbText = ""
        if (mBlurbList.isNotEmpty()) blurbText = mBlurbList[0].text
        Timber.d("BLURB_ _$blurbText")
        return blurbText
    }


    /**
     * Reads index 1 only when at least two blurbs exist. A listing with one blurb therefore gets
     * an empty string here, while getFirstBlurbText still returns that blurb's text.
     */
    fun getSecondBlurbText(): String {
        if (mBlurbList.isNullOrEmpty())
            return ""
        var blurbText = ""
        if (mBlurbList.size > 1) blurbText = mBlurbList[1].text
        Timber.d("BLURB_ _$blurbText")
        return blurbText
    }


    /**
     * Uses the same guard as the text getter: the first blurb's color, or an empty string.
     */
    fun getFirstBlurbColor(): String {
        if (mBlurbList.isNullOrEmpty())
            return ""
        var blurbColor = ""
        if (mBlurbList.isNotEmpty()) blurbColor = mBlurbList[0].color
        return blurbColor
    }


    /**
     * Gives the second blurb's color, or an empty string when there are fewer than two blurbs.
     */
    fun getSecondBlurbColor(): String {
        if (mBlurbList.isNullOrEmpty())
            return ""
        var blurbColor = ""
        if (mBlurbList.size > 1) blurbColor = mBlurbList[1].color
        return blurbColor
    }


    /**
     * Builds a fresh ArrayList copy of mPhotoes on every call, so changing the returned list does
     * not change the model's photo list.
     */
    fun getImages(): ArrayList<String> {
        val toList = arrayListOf<String>()
        toList.clear()
        for (image in mPhotoes) {
            toList.add(image)
        }
        return toList
    }

    /**
     * Formats the numeric id as a label; for example, id 42 gives "ID: 42".
     */
    fun getDraftId(): String {
        return "ID: $mId"
    }

    fun getExpireDate(): String {

        return expireText
    }

    /**
     * Puts "Created: " in front of the posted-days text without reformatting it.
     */
    fun getCreatedTime(): String {
        return "Created: " + mPostedDays
    }

    /**
     * Parses mStatusReason as HTML and keeps only its text, so "<b>Blurry</b> photo" becomes
     * "Blurry photo".
     */
    fun getStatusReason(): String {
        return Html.fromHtml(mStatusReason).toString()
    }

    // Callers read these as properties; the getter functions stay for the bindings and others.
    @get:JvmName("packageTypeProperty") val packageType get() = getPackageType()
    /**
     * Without the renamed getter, Kotlin would emit getFirstBlurbColor for this property, which
     * clashes with the function of that name on the JVM. Each alias here is renamed the same way
     * and recomputes its value on every read.
     */
    @get:JvmName("firstBlurbColorProperty") val firstBlurbColor get() = getFirstBlurbColor()
    @get:JvmName("secondBlurbColorProperty") val secondBlurbColor get() = getSecondBlurbColor()
    @get:JvmName("imagesProperty") val images get() = getImages()
    @get:JvmName("statusReasonProperty") val statusReason get() = getStatusReason()
}
