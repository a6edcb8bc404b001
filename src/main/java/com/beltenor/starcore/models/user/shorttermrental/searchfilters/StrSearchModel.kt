/*
 * Holds one short-term rental search as mutable strings that all default to empty, so coordinates,
 * radius, prices, dates and pax are stored unparsed and unchecked. It is filled field by field
 * after the empty constructor, or all at once through the full one.
 */
package com.beltenor.starcore.models.user.shorttermrental.searchfilters

class StrSearchModel {
    var displayTerm: String = ""
    var mPropertyId: String = ""
    var mLocationId: String = ""
    var mLat: String = ""
    var mLng: String = ""
    var mRadius: String = ""
    var minPrice: String = ""
    var maxPrice: String = ""
    var strType: String = ""
    var mFacilities : String=""
    var mCheckInDate : String=""
    var mCheckOutDate : String=""
    var mPreferences : String=""
    var mPax : String=""

    constructor() {}
    /**
     * Parameters follow their own order rather than the field order, since check-in and check-out
     * come before facilities, so positional callers must match this list; min and max land in
     * minPrice and maxPrice.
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
            checkIn : String,
            checkOut : String,
            facilities : String,
            preferences: String,
            pax : String,

    ) {
        this.displayTerm = displayTerm
        mLocationId = locationId
        mLat = lat
        mLng = lng
        mPropertyId = propertyId
        mRadius = radius
        maxPrice = max
        minPrice = min
        strType = type
        mPreferences = preferences
        mCheckInDate = checkIn
        mCheckOutDate =  checkOut
        mFacilities = facilities
        mPax = pax
    }
}
