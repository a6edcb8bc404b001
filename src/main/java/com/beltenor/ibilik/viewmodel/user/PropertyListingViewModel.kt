/*
 * Holds one property listing's display data as plain mutable fields and turns some of them into
 * ready-to-show strings. It also serves as a holder for lists of such listings, which it exposes
 * through LiveData. Instances are filled field by field, from a PropertyListing, or from a
 * dashboard NewProperty. Each constructor copies only its own subset, so every other field keeps
 * its default. The derived getters read the fields on each call and store nothing, while the two
 * list methods replace a backing list, push it into the matching LiveData and return that
 * LiveData.
 */
package com.beltenor.ibilik.viewmodel.user

import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltenor.starcore.models.user.PropertyListing
import com.beltenor.starcore.models.user.dashboard.NewProperty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Has no primary constructor, so the field initializers below run before the body of whichever
 * secondary constructor is called.
 */
class PropertyListingViewModel : ViewModel {

    var developer_id: Int = 0
    var land_area_from: Int = 0
    var land_area_to: Int = 0
    var locationid: Int = 0
    var no_of_bathrooms_from: Int = 0
    var no_of_bathrooms_to: Int = 0
    var no_of_bedrooms_from: Int = 0
    var no_of_bedrooms_to: Int = 0
    var no_of_towers: Int = 0
    var reported: Int = 0
    var specialist_id: Int = 0
    var zoom: Int = 0


    /**
     * Kept as text; the NewProperty constructor converts its numeric id with toString.
     */
    var id: String = ""

    var image: String = ""

    var title: String = ""

    var price: String = ""

    var location: String = ""

    var bedrooms: String = ""

    var bathrooms: String = ""

    var carparks: String = ""

    var sqft: String = ""

    var greenShoutout: String = ""

    var greenShoutoutColor: String = ""

    var redShoutout: String = ""

    var redShoutoutColor: String = ""

    var agentProfileImage: String = ""

    var agentName: String = ""

    var agentNumber: String = ""

    var agentCompany: String = ""

    var agentMessage: String = ""

    var agentLicense: String = ""

    var propertyTags: ArrayList<String> = arrayListOf()

    var postedTime: String = ""

    // new properties field
    var name: String = ""

    public var location_state: String = ""

    // new property details fields
    var developer_location_id: String = ""
    var specialist_expiry: String = ""
    var category: String = ""
    var tenure: String = ""
    var keywords: String = ""
    var lowest_price: String = ""
    var lowest_rental: String = ""
    var highest_price: String = ""
    var highest_rental: String = ""
    var lat: String = ""
    var lng: String = ""
    var ranking: String = ""
    var domain: String = ""
    var created_on: String = ""
    var updated_at: String = ""
    var classified_ad_count: String = ""
    var photo_count: String = ""
    var cover_id: String = ""
    var featured: String = ""
    var wiki_id: String = ""
    var wiki_channel_id: String = ""
    var base_bid: String = ""
    var awards_enabled: String = ""

    // new properties fields
    var property_id: String = ""
    var launch_date: String = ""
    var estimate_completion: String = ""
    var website_url: String = ""
    var facebook_url: String = ""
    var youtube_url: String = ""
    /**
     * Unlike most text fields here, this one is nullable.
     */
    var description: String? = ""

    var no_of_units: String = ""
    var built_up_from: String = ""
    var built_up_to: String = ""
    var price_from: String = ""
    var price_to: String = ""
    var maintenance_fee_psf: String = "0.00"


    var thumbnail_url: String? = ""
    var banner_url: String? = ""
    /**
     * These four fields start with fixed non-empty values that neither constructor overwrites, so
     * they keep them unless assigned directly.
     */
    var created_at: String = "2017-09-26 20:22:01"
    var parent_ids: String = "49|2"
    var user_id: Int = 69779
    var expiry_date: String = "2017-10-07 00:00:00"

    /**
     * Each instance, including every item inside a list, carries its own LiveData and backing
     * lists.
     */
    var newPropertyListMutable: MutableLiveData<ArrayList<PropertyListingViewModel>> = MutableLiveData()
    var newPropertyList: ArrayList<PropertyListingViewModel> = arrayListOf()
    var mLocationName: String = ""
    var mDeveloperLogo: String = ""


    /**
     * Stores the same list object rather than a copy. MutableLiveData.value must be set on the
     * main thread, and later changes made inside the list do not notify observers.
     */
    fun getPropertiesList(list: ArrayList<PropertyListingViewModel>): MutableLiveData<ArrayList<PropertyListingViewModel>> {
        propertyList = list
        propertyListMutable.value = list

        return propertyListMutable
    }

    /**
     * Same pattern as getPropertiesList, but for the new-property list and its LiveData.
     */
    fun getNewPropertiesMutableList(list: ArrayList<PropertyListingViewModel>): MutableLiveData<ArrayList<PropertyListingViewModel>> {
        newPropertyList = list
        newPropertyListMutable.value = list
        return newPropertyListMutable
    }

    var propertyListMutable: MutableLiveData<ArrayList<PropertyListingViewModel>> = MutableLiveData()
    var propertyList: ArrayList<PropertyListingViewModel> = arrayListOf()

    var listingType: Int = 0

    var isShortlist: Boolean = false

    var latitude: Double = 0.toDouble()

    var longitude: Double = 0.toDouble()

    var trusted : Int = 0


    /**
     * Joins the non-empty agent parts with " | ". For example, name "A", number "123", empty
     * company and license "L1" give "A | 123 | Estate License: L1". An empty name makes the result
     * start with " | ".
     */
    val agentInformation: String
        get() {
            var agentInformation = ""

            if (agentName.isNotEmpty()) {
                agentInformation = this.agentName
            }

            if (agentNumber.isNotEmpty()) {
                agentInformation += " | $agentNumber"
            }

            if (agentCompany.isNotEmpty()) {
                agentInformation += " | $agentCompany"
            }

            if (agentLicense.isNotEmpty()) {
                agentInformation += " | Estate License: $agentLicense"
            }

            return agentInformation
        }

    val keyWords: List<String>
        get() {
            var keywordList: List<String> = emptyList()

            if (keywords.isNotEmpty()) {
                // Parts are not trimmed, so "a, b" gives "a" and " b". Empty keywords give an
                // empty list instead of a list holding one empty string.
                keywordList = keywords.split(Regex(","))
            }
            return keywordList
        }


    val propertyPostedTime: String
        get() {

            var relativeTime = ""

            if (postedTime.isNotEmpty()) {
                val timeCreatedDate: Date
                // The quoted 'Z' is matched as plain text, so the timestamp is read in UTC by
                // setting the zone explicitly. Input not matching this pattern makes parse throw a
                // ParseException, which the getter does not catch.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                timeCreatedDate = dateFormat.parse(postedTime)

                // Uses the current clock at each call, so the text changes over time. A minimum
                // resolution of 60,000 ms means the span is never given in seconds.
                relativeTime = DateUtils.getRelativeTimeSpanString(timeCreatedDate.time,
                        System.currentTimeMillis(), 1000 * 60).toString()
            }

            return relativeTime
        }

    val priceRange: String
        get() {
            var priceRange = ""
            // Both bounds give "100 - 200", and only price_from gives "100". When price_from is
            // empty the result is empty, whatever price_to holds.
            if (price_from.isNotEmpty()) {
                val priceRangeBuilder = StringBuilder()

                if (price_to.isNotEmpty()) {
                    priceRangeBuilder.append("$price_from - $price_to")
                    priceRange = priceRangeBuilder.toString()
                } else {
                    priceRangeBuilder.append("$price_from")
                    priceRange = priceRangeBuilder.toString()
                }

                if (price_from.isEmpty()) {
                    priceRange = price_to
                }
            }
            return priceRange
        }

    constructor()

    constructor(propertyListing: PropertyListing) {
        this.id = propertyListing.id
        this.image = propertyListing.image
        // A null or empty title leaves title at its default empty string.
        if(!propertyListing.title.isNullOrEmpty()) {
            this.title = propertyListing.title
        }

        this.price = propertyListing.price
        this.location = propertyListing.location
        this.bedrooms = propertyListing.bedrooms
        this.bathrooms = propertyListing.bathrooms
        this.carparks = propertyListing.carparks
        this.sqft = propertyListing.sqft
        // Only this constructor sets listingType, shortlist state, tags and coordinates; the
        // NewProperty path leaves them at their defaults.
        this.listingType = propertyListing.listingType

        this.greenShoutout = propertyListing.greenShoutout
        this.greenShoutoutColor = propertyListing.greenShoutoutColor

        this.redShoutout = propertyListing.redShoutout
        this.redShoutoutColor = propertyListing.redShoutoutColor

        this.isShortlist = propertyListing.isShortlist

        this.agentProfileImage = propertyListing.agentProfileImage
        this.agentName = propertyListing.agentName
        this.agentNumber = propertyListing.agentNumber
        this.agentCompany = propertyListing.agentCompany
        this.agentLicense = propertyListing.agentLicense

        // Shares the source's list object, so changes made through either side are visible to
        // both.
        this.propertyTags = propertyListing.propertyTags

        this.latitude = propertyListing.latitude
        this.longitude = propertyListing.longitude

        this.postedTime = propertyListing.postedTime
    }

    constructor(newPropertyFromDashboard: NewProperty) {
        this.id = newPropertyFromDashboard.id.toString()

        // A null thumbnail keeps the default empty string instead of null.
        if (newPropertyFromDashboard.thumbnailUrl != null)
            this.thumbnail_url = newPropertyFromDashboard.thumbnailUrl.toString()

        this.name = newPropertyFromDashboard.name
        this.location_state = newPropertyFromDashboard.locationState
        this.price = newPropertyFromDashboard.price
        // Feeds isTrusted below.
        this.trusted = newPropertyFromDashboard.trusted
    }

    /**
     * Splits launch_date on whitespace and keeps the first four characters of the first piece, so
     * "2019-05-01 00:00:00" gives "2019". If that first piece is shorter than four characters,
     * substring throws StringIndexOutOfBoundsException.
     */
    fun getBuiltYear(): String{
        var year:String = ""
       var launchDate:List<String> = emptyList()
        if (launch_date.isNotEmpty()){
            launchDate = launch_date.split("\\s".toRegex())
            if (launchDate.isNotEmpty()){
                year = launchDate[0].substring(0, 4)
            }
        }
        return year
    }

    /**
     * "Condo,Shop" gives "Condo", while text without a comma comes back whole. A leading comma, as
     * in ",Shop", gives an empty string.
     */
    val firstCategory: String
        get() {
            var categories: List<String> = emptyList()
            if (category.contains(",")) {
                categories = category.split(Regex(","))
            }

            if (categories.isNotEmpty()) {
                return categories[0]
            } else {
                return category
            }
        }

    /**
     * Neither constructor sets mLocationName, so unless it is assigned, "Johor" yields "Johor, ".
     * An empty location_state gives "-".
     */
    val newPropertyAddress: String
        get() {
            //Property address e.g: Johor, Iskandar Puteri
            var address = "-"
            if (location_state.isNotEmpty()) {
                address = "$location_state, $mLocationName"
            }

            return address
        }

    /**
     * These four getters return the matching shoutout fields unchanged under different
     * capitalization.
     */
    val redShoutOut: String
        get() {
            return redShoutout
        }

    val redShoutOutColor: String
        get() {
            return redShoutoutColor
        }

    val greenShoutOut: String
        get() {
            return greenShoutout
        }

    val greenShoutOutColor: String
        get() {
            return greenShoutoutColor
        }

    /**
     * Only the value 1 counts as trusted; 0, 2 or -1 all give false.
     */
    val isTrusted: Boolean
        get() {
            if (trusted == 1) {
                return true
            } else {
                return false
            }
        }


}
