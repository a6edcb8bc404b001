/*
 * Collects the input of a multi-step room listing form in one mutable object, grouped into
 * location, details, price, preferences, lookup lists and photos. Each group except the lookup
 * lists has its own Boolean check flag, which starts false. Other fields start as empty strings,
 * empty lists, 0.0 or -1 until a caller sets them. The second constructor fills the details,
 * price, preference and photo fields from stored values, and leaves every flag, the coordinates,
 * the location text fields, contactList and the extra photo fields at their defaults.
 */
package com.beltenor.starcore.models.advertiser.models.eventBus

class CreateRoomListingBus {

    var photosUploaded: Boolean = false
    /**
     * The -1 default stays unless the second constructor or a caller assigns an id; locationId
     * below follows the same rule.
     */
    var draftId: Int = -1
    /* Location Check */
    var locationCheck: Boolean = false
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var country: String = ""
    var propertyName: String = ""
    var address: String = ""
    var locationId: Int = -1
    var mCity: String = ""
    var mState: String = ""
    var mPropertyType: String = ""

    /* Details */
    var detailsCheck: Boolean = false
    var roomType: String = ""
    var roomOption: String = ""
    var title: String = ""
    var propertyType: String = ""
    var buildup: String = ""
    var leaseTerm: String = ""

    /* Price */
    var priceCheck: Boolean = false
    var phoneNum: String = ""
    var name: String = ""
    var description: String = ""
    var monthly: String = ""
    var deposit: String = ""
    var utilities: String = ""

    /* Preferences */
    var prefsCheck: Boolean = false
    var preferredTenant: List<String> = emptyList()
    var nationality: List<String> = emptyList()
    var occupation: List<String> = emptyList()
    var otherPrefs: List<String> = emptyList()
    /**
     * Unlike the other preference lists, this is a mutable ArrayList, so callers can add to it in
     * place.
     */
    var amenities = ArrayList<String>()

    /* Arrays */
    var raceList: List<String> = emptyList()
    var leaseTermList: List<String> = emptyList()
    var accommodatioList: List<String> = emptyList()
    var preferencesList: List<String> = emptyList()
    /**
     * This is the only nullable field, but it starts as an empty list rather than null.
     */
    var contactList: List<Any>? = emptyList()

    /* Photos */
    var photosCheck = false
    var classifiedPhotos: ArrayList<String> = arrayListOf()
    var coverPhoto: String = ""
    var minPhoto: String = ""
    var maxPhoto: String = ""
    /**
     * No constructor sets this list, so it is filled only through direct access.
     */
    var removePhotos = ArrayList<String>()

    constructor()

    constructor(
        id: Int,
        locationId: Int,
        roomType: String,
        roomOption: String,
        title: String,
        propertyType: String,
        buildUp: String,
        lease: String,
        phone: String,
        name: String,
        desc: String,
        monthly: String,
        depo: String,
        util: String,
        tenant: ArrayList<String>,
        nation: ArrayList<String>,
        occupation: ArrayList<String>,
        others: ArrayList<String>,
        amenities: ArrayList<String>,
        pic: ArrayList<String>,
        cover: String,
        race: ArrayList<String>,
        leaseTermList: ArrayList<String>
    ) {
        // Several parameters map to differently named fields: buildUp to buildup, lease to
        // leaseTerm, depo to deposit, util to utilities, pic to classifiedPhotos and race to
        // raceList.
        this.draftId = id
        this.locationId = locationId
        this.roomType = roomType
        this.roomOption = roomOption
        this.title = title
        this.propertyType = propertyType
        this.buildup = buildUp
        this.leaseTerm = lease
        this.phoneNum = phone
        this.name = name
        this.description = desc
        this.monthly = monthly
        this.deposit = depo
        this.utilities = util
        // The list arguments are stored by reference rather than copied, so later changes the
        // caller makes to them show up here.
        this.preferredTenant = tenant
        this.nationality = nation
        this.occupation = occupation
        this.otherPrefs = others
        this.amenities = amenities
        this.classifiedPhotos = pic
        this.coverPhoto = cover
        this.raceList = race
        this.leaseTermList = leaseTermList
    }
}
