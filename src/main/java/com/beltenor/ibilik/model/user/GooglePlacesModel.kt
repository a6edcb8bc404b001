/*
 * Pairs a title and subtitle with a map LatLng; init always replaces the 0.0, 0.0 default.
 */
package com.beltenor.ibilik.model.user

import com.google.android.gms.maps.model.LatLng

class GooglePlacesModel(title: String, subTitle: String, latLng: LatLng) {
var title: String = ""
var subTitle: String = ""
    var latLng: LatLng = LatLng(0.0, 0.0)
init {
    this.title = title
    this.subTitle = subTitle
    this.latLng = latLng
}
}
