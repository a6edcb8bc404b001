/*
 * Holds the summary fields of one listing as mutable properties, each starting at an empty string,
 * zero, false or an empty list. The empty constructor keeps those defaults, so callers can fill
 * fields one by one. The full constructor copies each argument into the property of the same name.
 * Price, room counts and sqft are kept as text, so nothing here parses or formats them.
 */
package com.beltenor.ibilik.model.user

class ShortStayThumbnail {
    var id = ""
    var image = ""
    var title = ""
    var price = ""
    var location = ""
    var bedrooms = ""
    var bathrooms = ""
    var carparks = ""
    var sqft = ""
    var greenShoutout = ""
    var greenShoutoutColor = ""
    var redShoutout = ""
    var redShoutoutColor = ""
    var agentProfileImage = ""
    var agentName = ""
    var agentNumber = ""
    var agentCompany = ""
    var agentMessage = ""
    var agentLicense = ""
    /**
     * Each instance gets its own empty list by default, but the full constructor stores the
     * caller's list itself, so later changes to that list show through here.
     */
    var propertyTags = arrayListOf<String>()
    var postedTime = ""
    var listingType: Int = 0
    var isShortlist: Boolean = false
    /**
     * Both coordinates stay at 0.0 unless set.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Every property keeps its default.
     */
    constructor()

    /**
     * Parameter order differs from declaration order: listingType follows sqft, and isShortlist
     * follows redShoutoutColor. Positional callers must match this order.
     */
    constructor(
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
        greenShoutoutColor: String,
        redShoutout: String,
        redShoutoutColor: String,
        isShortlist: Boolean,
        agentProfileImage: String,
        agentName: String,
        agentNumber: String,
        agentCompany: String,
        agentMessage: String,
        agentLicense: String,
        latitude: Double,
        longitude: Double,
        propertyTags: ArrayList<String>,
        postedTime: String
    ) {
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
        this.greenShoutoutColor = greenShoutoutColor
        this.redShoutout = redShoutout
        this.redShoutoutColor = redShoutoutColor
        this.isShortlist = isShortlist
        this.agentProfileImage = agentProfileImage
        this.agentName = agentName
        this.agentNumber = agentNumber
        this.agentCompany = agentCompany
        this.agentMessage = agentMessage
        this.agentLicense = agentLicense
        this.latitude = latitude
        this.longitude = longitude
        this.propertyTags = propertyTags
        this.postedTime = postedTime
    }
}
