/*
 * Holds one property listing for display by copying each constructor argument into a mutable
 * property. The init block also splits any shoutout that carries a colour after a bar into
 * separate text and colour fields, so callers read greenShoutoutColor and redShoutoutColor instead
 * of parsing the raw strings. Every field stays writable after construction.
 */
package com.beltenor.starcore.models.user

class PropertyListing(
    id: String,
    image: String,
    title: String,
    price: String,
    location: String,
    bedrooms: String,
    bathrooms: String,
    carparks: String,
    sqft: String,
    listingType: Int,
    greenShoutout: String,
    redShoutout: String,
    isShortlist: Boolean,
    agentProfileImage: String,
    agentName: String,
    agentNumber: String,
    agentCompany: String,
    agentMessage: String,
    agentLicense: String,
    propertyTags: ArrayList<String>,
    latitude: Double,
    longitude: Double,
    isAuction: Boolean,
    isSubSale: Boolean,
    isNewSale: Boolean,
    postedTime: String
) {
    /**
     * These defaults run before the init block because they come first in the class body; moving
     * init above these declarations would let the defaults overwrite the constructor values.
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
    var propertyTags: ArrayList<String> = ArrayList()
    var postedTime: String = ""
    var listingType: Int = 0
    var isShortlist = false
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var isAuction = false
    var isSubSale = false
    var isNewSale = false


    init {
        this.id = id
        this.image = image
        this.title = title
        this.price = price
        this.location = location
        this.bedrooms = bedrooms
        this.bathrooms = bathrooms
        this.carparks = carparks
        this.sqft = sqft
        this.listingType = listingType
        this.greenShoutout = greenShoutout
        // The green colour stays empty unless the shoutout supplies one after a bar.
        this.greenShoutoutColor = ""

        // A shoutout may come as "text|hexcolor"; split it into text and colour
        if (this.greenShoutout.length > 0 && this.greenShoutout.contains("|")) {
            // Only the first two pieces are used: "Hot deal|00a651" gives the text "Hot deal" and
            // the colour "#00a651", and any further bar-separated pieces are dropped.
            var list = greenShoutout.split("|")
            this.greenShoutout = list[0]
            this.greenShoutoutColor = "#" + list[1]

        }


        this.redShoutout = redShoutout
        // Unlike green, red starts with a fixed colour, which is kept when the text has no bar.
        this.redShoutoutColor = "#ed1c24"

        if (this.redShoutout.length > 0 && this.redShoutout.contains("|")) {
            var list = redShoutout.split("|")
            this.redShoutout = list[0]
            this.redShoutoutColor = "#" + list[1]

        }


        this.isShortlist = isShortlist
        this.agentProfileImage = agentProfileImage
        this.agentName = agentName
        this.agentNumber = agentNumber
        this.agentCompany = agentCompany
        this.agentMessage = agentMessage
        this.agentLicense = agentLicense
        // Stores the caller's list itself, so later changes to that list show up in this listing.
        this.propertyTags = propertyTags

        this.latitude = latitude
        this.longitude = longitude
        this.isAuction = isAuction
        this.isSubSale = isSubSale
        this.isNewSale = isNewSale
        this.postedTime = postedTime
    }
}
