/*
 * Holds what a property listing card shows: the listing, its agent, its tags and its map position.
 * It is filled either through property setters after the empty constructor or through the full
 * constructor.
 */
package com.beltenor.ibilik.model.user

import java.util.ArrayList

class RoomThumbnail {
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
    /**
     * Starts as an empty list, so code reading it after the empty constructor gets no tags rather
     * than null.
     */
    var propertyTags: ArrayList<String> = arrayListOf()
    var postedTime: String = ""
    var listingType: Int = 0
    var isShortlist: Boolean = false
    /**
     * Both coordinates stay 0.0 unless a caller sets them, so a card built empty points at 0.0,
     * 0.0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Leaves every field at its default: empty strings, listingType 0, isShortlist false and
     * coordinates 0.0.
     */
    constructor() {}
    /**
     * The parameter order differs from the field order. listingType follows sqft, isShortlist
     * follows redShoutoutColor, and latitude and longitude come before propertyTags and
     * postedTime. Positional callers must follow this order.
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
        // Stores the caller's list reference, not a copy, so later changes to that list show up in
        // this object too.
        this.propertyTags = propertyTags
        this.postedTime = postedTime
    }
}
