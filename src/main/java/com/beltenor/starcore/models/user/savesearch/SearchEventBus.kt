/*
 * Carries a full set of search filters as mutable strings plus one flag, orSearch. It is built
 * either empty, through the no-argument constructor, or all at once, through the 22-argument
 * constructor, which copies each argument into its matching property.
 */
package com.beltenor.starcore.models.user.savesearch

class SearchEventBus {
    var displayTerm:String = ""
    var searchTerm:String = ""
    var bedrooms:String = ""
    var bathrooms:String = ""
    var carparks:String = ""
    var minBudget:String = ""
    var maxBudget:String = ""
    var minYear:String = ""
    var maxYear:String = ""
    var minBuiltUp:String = ""
    var maxBuildUp:String = ""
    var rentType:String = ""
    var rentTenure:String = ""
    var moveInDate:String = ""
    var searchKeyword:String = ""
    var locationTerm:String = ""
    var areaIds:String = ""
    var mLocationId:String = ""
    var mPropertyId:String = ""
    var mLat:String = ""
    var mLng:String = ""
    var orSearch:Boolean= false

    /**
     * Argument order differs from declaration order: orSearch comes right after areaIds, and
     * propertyId comes before locationId. Positional callers must follow this list, not the field
     * declarations.
     */
    constructor(displayTerm:String,searchTerm:String,bedrooms:String,bathrooms:String,
                carparks:String,minBudget:String,maxBudget:String,minYear:String,
                maxYear:String,minBuiltUp:String,maxBuildUp:String,rentType:String,
                rentTenure:String, moveInDate:String, searchKeyword:String,
                locationTerm:String,areaIds:String,orSearch:Boolean,
                propertyId:String,locationId:String,lat:String, lng:String
    ){
        this.displayTerm = displayTerm
        this.searchTerm = searchTerm
        this.bedrooms = bedrooms
        this.bathrooms = bathrooms
        this.carparks = carparks
        this.minBudget = minBudget
        this.maxBudget = maxBudget
        this.minYear = minYear
        this.maxYear = maxYear
        this.minBuiltUp = minBuiltUp
        this.maxBuildUp = maxBuildUp
        this.rentType = rentType
        this.rentTenure = rentTenure
        this.moveInDate = moveInDate
        this.searchKeyword = searchKeyword
        this.locationTerm = locationTerm
        this.areaIds = areaIds
        this.orSearch = orSearch
        // Arguments without the m prefix land in the m-prefixed properties.
        this.mLocationId = locationId
        this.mPropertyId = propertyId
        this.mLat = lat
        this.mLng = lng
    }
    /**
     * Leaves every string empty and orSearch false, so callers set the properties one by one.
     */
    constructor()

}
