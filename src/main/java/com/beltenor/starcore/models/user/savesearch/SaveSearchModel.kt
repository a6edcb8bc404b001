/*
 * Holds one saved search's criteria as thirteen mutable strings. The constructor parameters are
 * plain arguments, not properties, so the init block copies each one into its snake_case property,
 * and only those properties are left afterwards.
 */
package com.beltenor.starcore.models.user.savesearch

class SaveSearchModel(title:String, term: String, propertyType: String, minPrice: String,
                      maxPrice:String, bedroom: String, bathroom: String,
                      minBuilding: String, maxBuilding: String, tenure:String,
                      keyword: String, carPark:String, type: String) {

    var title: String = ""
    var search_term: String = ""
    var property_type: String = ""
    var min_price: String = ""
    var max_price: String = ""
    var bedroom: String = ""
    var bathroom: String = ""
    var min_building: String = ""
    var max_building: String = ""
    var tenure: String = ""
    var keyword: String = ""
    var car_park: String = ""
    var type: String = ""

    init {

        this.title = title
        this.bathroom = bathroom
        this.bedroom = bedroom
        // Parameter and property names differ, e.g. term fills search_term and carPark fills
        // car_park, so renaming must keep each pair matched.
        this.search_term =  term
        this.property_type = propertyType
        this.min_price = minPrice
        this.max_price = maxPrice
        this.car_park = carPark
        this.tenure = tenure
        this.keyword = keyword
        this.type = type
        this.max_building = maxBuilding
        this.min_building = minBuilding

    }
}
