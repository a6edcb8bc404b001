/*
 * Mutable holder for one nearby-places list entry: an id, an image resource id, two text lines and
 * a NearbyAmenities value, all assigned from constructor arguments in init.
 */
package com.beltenor.ibilik.model.user.nearbysearch

import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities

class NearbyPlacesListModel
    (id: Int, image: Int, title: String, subTitle: String, amenities: NearbyAmenities) {
    var id = 1
    var image: Int
    var title = ""
    var subTitle = ""
    var amenities: NearbyAmenities

    init {
        this.id = id
        this.image = image
        this.title = title
        this.subTitle = subTitle
        this.amenities = amenities
    }

}
