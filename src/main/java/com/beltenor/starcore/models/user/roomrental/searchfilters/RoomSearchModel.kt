/*
 * Holds the filter values of a room search as mutable strings, each defaulting to an empty string.
 * An instance is either built in one step through the sixteen-argument constructor or created
 * empty and filled field by field. No value is checked or converted, so coordinates, radius and
 * prices stay as text.
 */
package com.beltenor.starcore.models.user.roomrental.searchfilters

class RoomSearchModel {

    var displayTerm: String = ""
    var mPropertyId: String = ""
    var mLocationId: String = ""
    var mLat: String = ""
    var mLng: String = ""
    var mRadius: String = ""
    var minPrice: String = ""
    var maxPrice: String = ""
    var roomType: String = ""
    var mAccomidation: String = ""
    var mLeaseTerm: String = ""
    var mRace: String = ""
    var mAboutYourSelf: String = ""
    var mPreferences: String = ""
    var mOccupation: String = ""
    var mNationality: String = ""


    /**
     * All sixteen parameters are strings, so only their order keeps values apart; min, max, type
     * and accommodation land in minPrice, maxPrice, roomType and mAccomidation.
     */
    constructor(
        displayTerm: String,
        propertyId: String,
        locationId: String,
        lat: String,
        lng: String,
        radius: String,
        min: String,
        max: String,
        type: String,
        accommodation: String,
        leaseTerm: String,
        race: String,
        aboutYourSelf: String,
        preferences: String,
        occupation: String,
        nationality: String
    ) {
        this.displayTerm = displayTerm
        this.mAccomidation = accommodation
        this.mLocationId = locationId
        this.mLat = lat
        this.mLng = lng
        this.mPropertyId = propertyId
        this.mRadius = radius
        this.maxPrice = max
        this.minPrice = min
        this.roomType = type
        this.mLeaseTerm = leaseTerm
        this.mRace = race
        this.mAboutYourSelf = aboutYourSelf
        this.mPreferences = preferences
        mOccupation = occupation
        mNationality = nationality

    }

    /**
     * Leaves every field at its empty-string default, for callers that set filters one at a time.
     */
    constructor() {}

}
