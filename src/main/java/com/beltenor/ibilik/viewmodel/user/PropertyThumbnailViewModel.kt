/*
 * Turns five different property source records into one flat set of display strings for data
 * binding. Each secondary constructor first runs the empty primary constructor, so fields keep
 * their defaults unless that source sets them. An instance can also act as a list holder:
 * getPropertyList stores a list of these view models and publishes it through propertyListMutable.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.ibilik.model.user.PropertyThumbnail
import com.beltenor.starcore.models.user.classifiedbookmark.Data
import com.beltenor.starcore.models.user.dashboard.Featured
import com.beltenor.starcore.models.user.relatedProperty.DataItem

class PropertyThumbnailViewModel() : ViewModel() {
    var propId = ""
    var featuredImage = ""
    var propTitle = ""
    var propPrice = ""
    var propWishlist = ""
    var propAddress = ""
    var propImage = ""
    var mPostedTime = ""
    /**
     * Counts default to "0" and location to a fixed text, so a source that omits them still shows
     * a value.
     */
    var mBedrooms = "0"
    var mBathrooms = "0"
    var mCarParks = "0"
    var mSqft = ""
    var mLocation = "No location provided"
    var propertyListMutable: MutableLiveData<ArrayList<PropertyThumbnailViewModel>> =
        MutableLiveData()
    var propertyList: ArrayList<PropertyThumbnailViewModel> = ArrayList()
    var trusted = 0

    constructor(thumbnailProperty: PropertyThumbnail) : this() {
        propId = thumbnailProperty.propId
        featuredImage = thumbnailProperty.featuredImage
        propTitle = thumbnailProperty.propTitle
        propPrice = thumbnailProperty.propPrice
        propWishlist = thumbnailProperty.propWishlist
        propAddress = thumbnailProperty.propAddress
        propImage = thumbnailProperty.propImage
    }

    /**
     * Bathrooms stay "0" when bath is null or empty, and bedrooms and square footage are not set
     * from this source.
     */
    constructor(bookmarked: Data) : this() {
        propId = bookmarked.id.toString()
        propTitle = bookmarked.name.toString()
        propPrice = bookmarked.price
        propImage = bookmarked.thumbnail_url
        bookmarked.bath?.let {
            if (it.isNotEmpty())
                mBathrooms = it
        }
        mCarParks = bookmarked.carpark.toString()
        mLocation = bookmarked.location
    }

    constructor(thumbnailFeatured: Featured) : this() {
        propId = thumbnailFeatured.id.toString()
        // featuredImage keeps its empty default unless the URL is present and non-empty.
        thumbnailFeatured.thumbnailUrl?.let {
            if (it.isNotEmpty())
                featuredImage = it
        }

        propTitle = thumbnailFeatured.name
        propPrice = thumbnailFeatured.price
        propAddress = thumbnailFeatured.locationState
        propImage = thumbnailFeatured.thumbnailUrl
        trusted = thumbnailFeatured.trusted
    }


    constructor(bookmarked: com.beltenor.starcore.models.user.newbookmark.Data) : this() {
        propId = bookmarked.id.toString()
        propTitle = bookmarked.propertyName
        propPrice = bookmarked.priceFrom
        propImage = bookmarked.thumbnailUrl
        mBathrooms = bookmarked.noOfBathroomsFrom.toString()
        mBedrooms = bookmarked.noOfBedroomsFrom.toString()
        mLocation = bookmarked.location
    }

    constructor(relatedProperty: DataItem) : this() {
        propId = relatedProperty.id.toString()
        propTitle = relatedProperty.name.toString()
        propPrice = relatedProperty.price.toString()
        // The !! operators throw NullPointerException when the item has no thumbnail URL or no
        // location state.
        propImage = relatedProperty.thumbnailUrl!!
        mLocation = relatedProperty.locationState!!
    }

    /**
     * The JVM getter is renamed because a property named imageUrl would otherwise compile to a
     * getImageUrl() method that clashes with the function below.
     */
    @get:JvmName("imageUrlProperty") val imageUrl get() = getImageUrl()

    fun getImageUrl(): String {
        return propImage
    }


    /**
     * setValue must be called on the main thread, and active observers are notified during the
     * call; the same LiveData object is returned every time.
     */
    fun getPropertyList(list: ArrayList<PropertyThumbnailViewModel>): MutableLiveData<ArrayList<PropertyThumbnailViewModel>> {
        propertyList = list
        propertyListMutable.value = propertyList
        return propertyListMutable
    }


    /**
     * Only the value 1 counts as trusted; 0 or any other number gives false.
     */
    fun isTrusted():Boolean {
        return trusted == 1
    }

}
