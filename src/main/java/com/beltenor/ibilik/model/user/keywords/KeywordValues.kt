package com.beltenor.ibilik.model.user.keywords

/**
 * One cached autocomplete entry. Coordinates are kept as text. byLocation marks an entry that is
 * searched by its coordinates or terms rather than by a location or property id.
 */
class KeywordValues(
    var title: String,
    var subTitle: String,
    var category: String,
    var byLocation: Boolean,
    var areaIds: String,
    var propertyTerm: String,
    var locationTerm: String,
    var latitude: String,
    var longitude: String,
    var locationId: String,
    var propertyId: String
) {
    constructor(
        title: String, subTitle: String, category: String, latitude: String, longitude: String,
        locationId: String, propertyId: String, byLocation: Boolean
    ) : this(title, subTitle, category, byLocation, "", "", "", latitude, longitude, locationId, propertyId)

    constructor(
        title: String, subTitle: String, category: String, latitude: String, longitude: String, byLocation: Boolean
    ) : this(title, subTitle, category, latitude, longitude, "", "", byLocation)
}
