/*
 * Mutable location record whose fields all default to 0 or an empty string, so it can be built
 * with no arguments.
 */
package com.beltenor.ibilik.model.advertiser

class StsLocationModel(
    var id: Int = 0,
    var name: String = "",
    var address: String = "",
    var lat: String = "",
    var lng: String = "",
    var city: String = "",
    var state: String = "",
    var propertyType: String = ""
)
