/*
 * Holds the text and image strings for a map info window; the three constructors fill more fields
 * in turn and leave the rest at their empty defaults.
 */
package com.beltenor.ibilik.model.user

class InfoWindowModel {
    /**
     * Declared nullable, but the constructors only ever store non-null values.
     */
    var mTitle: String? = ""
    var mSubTitle: String? = ""
    var mImage: String? = ""
    var mPropertyId: String = ""
    var mLocationId: String = ""

    /**
     * mSubTitle, mLocationId and mPropertyId stay empty with this constructor.
     */
    constructor(title: String, image: String) {
        this.mImage = image
        this.mTitle = title
    }

    constructor(title: String, subtitle: String, image: String) {
        this.mImage = image
        this.mSubTitle = subtitle
        this.mTitle = title
    }

    constructor(title: String, subtitle: String, image: String, locationId: String, propertyId: String) {
        this.mImage = image
        this.mSubTitle = subtitle
        this.mTitle = title
        this.mLocationId = locationId
        this.mPropertyId = propertyId
    }

}
