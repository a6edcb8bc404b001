/*
 * Mutable holder for one nearby place: an id, two text lines, an image resource id, a map position
 * and distance text, each copied from the constructor arguments in init.
 */
package com.beltenor.ibilik.model.user.nearbysearch

import com.google.android.gms.maps.model.LatLng

class NearByPlacesDetailModel(
    id: Int,
    title: String,
    subTitle: String,
    image: Int,
    mLatLng: LatLng,
    mDistance: String
) {
    var id = 1
    var title = ""
    var subTitle = ""
    var mImage: Int
    var mLatLng = LatLng(0.0, 0.0)
    var mDistance = ""

    init {
        this.id = id
        this.title = title
        this.subTitle = subTitle
        mImage = image
        this.mLatLng = mLatLng
        this.mDistance = mDistance
    }

}
