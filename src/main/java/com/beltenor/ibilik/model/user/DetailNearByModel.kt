/*
 * Nearby-place entry with id, integer image, title and LatLng position; the sole constructor
 * overwrites every field default.
 */
package com.beltenor.ibilik.model.user

import com.google.android.gms.maps.model.LatLng

class DetailNearByModel {
    var id = 1
    var image = 0
    var title = ""
    var mLatLng = LatLng(3.1, 2.3)

    constructor(id: Int, image: Int, title: String, location: LatLng) : super() {
        this.id = id
        this.image = image
        this.title = title
        this.mLatLng = location
    }
}
