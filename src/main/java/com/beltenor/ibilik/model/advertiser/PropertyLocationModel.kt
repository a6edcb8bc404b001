/*
 * Holds a mutable address record, with latitude and longitude kept as strings.
 */
package com.beltenor.ibilik.model.advertiser

class PropertyLocationModel(
    var addr: String,
    var postal_code: String,
    var city: String,
    var state: String,
    var lat: String,
    var lng: String
)
