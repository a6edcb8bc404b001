/*
 * Holds the fields of a listing as mutable properties: location, property and room type, stay
 * limits, rental prices, tenant preferences, amenities and photo lists. Most numeric-looking
 * values, such as stay limits, guest count and prices, are kept as strings, while draftId and
 * locationId are ints. The no-argument constructor gives an empty instance with a one-night
 * minimum stay. The long constructor fills a subset of fields from its arguments.
 */
package com.beltenor.starcore.models.advertiser.models.eventBus

class CreateSTSListingBus {
    /**
     * Both draftId and locationId default to -1 until the long constructor sets them from its
     * arguments.
     */
    var draftId = -1
    var country = ""
    var latitude = 0.0
    var longitude = 0.0
    var propertyName = ""
    var address = ""
    var locationId = -1
    var mState = ""
    var mCity = ""
    var mPropertyType = ""
    /**
     * These five string fields are nullable so callers can store null, though both constructors
     * assign non-null strings.
     */
    var mRoomType: String? = ""
    var title = ""
    var minNightStay = ""
    var maxNightStay = ""
    var maxGuest = ""
    var totalInventory = ""
    var dailyRental: String? = ""
    var weeklyRental: String? = ""
    var deposit: String? = ""
    var description: String? = ""
    var preferredTenant = ArrayList<String>()
    /**
     * These three are typed as read-only List, while preferredTenant and amenities are ArrayList
     * and can be changed in place.
     */
    var nationality = emptyList<String>()
    var occupation = emptyList<String>()
    var otherPrefs = emptyList<String>()

    var amenities = ArrayList<String>()

    var classifiedPhotos = ArrayList<String>()
    var coverPhoto = ""
    var minPhoto = ""
    var maxPhoto = ""
    /**
     * Neither constructor touches removePhotos or photosUploaded, so they always start as an empty
     * list and false.
     */
    var removePhotos = ArrayList<String>()
    var photosUploaded = false

    /**
     * Repeats the initializer values except minNightStay, which becomes "1"; latitude and
     * longitude are not reassigned and stay 0.0.
     */
    constructor() {
        draftId = -1
        country = ""
        propertyName = ""
        address = ""
        locationId = -1
        mState = ""
        mCity = ""
        mPropertyType = ""
        mRoomType = ""
        title = ""
        minNightStay = "1"
        maxNightStay = ""
        maxGuest = ""
        totalInventory = ""
        dailyRental = ""
        weeklyRental = ""
        deposit = ""
        description = ""
        preferredTenant = ArrayList()
        nationality = emptyList()
        occupation = emptyList()
        otherPrefs = emptyList()

        amenities = ArrayList()

        classifiedPhotos = ArrayList()
        coverPhoto = ""
        minPhoto = ""
        maxPhoto = ""
    }

    /**
     * Only some fields are assigned here; country, address, maxNightStay and the other unassigned
     * fields keep their initializer values. The lists are stored by reference, so later changes
     * the caller makes to them show up in this object.
     */
    constructor(
        id: Int,
        locationId: Int,
        roomType: String,
        bed: String,
        numRooms: String,
        title: String,
        propertyType: String,
        maxGuest: String,
        minNightStay: String,
        arriveAfte: String,
        arriveBef: String,
        insctructor: String,
        leave: String,
        desc: String,
        daily: String,
        depo: String,
        weekly: String,
        totalinventory: String,
        tenant: ArrayList<String>,
        nation: ArrayList<String>,
        occupation: ArrayList<String>,
        others: ArrayList<String>,
        amenities: ArrayList<String>,
        pic: ArrayList<String>,
        cover: String
    ) {
        this.draftId = id
        this.locationId = locationId
        this.mRoomType = roomType
        this.mPropertyType = propertyType
        this.title = title
        this.minNightStay = minNightStay
        this.maxGuest = maxGuest
        this.deposit = depo
        this.preferredTenant = tenant
        this.nationality = nation
        this.occupation = occupation
        this.otherPrefs = others 
        this.amenities = amenities
        this.classifiedPhotos = pic
        this.coverPhoto = cover
        this.description = desc
        this.dailyRental = daily
        this.weeklyRental = weekly
        this.deposit = depo
        this.totalInventory = totalinventory
    }
}
