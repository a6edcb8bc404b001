/*
 * Payload held under the response's data key.
 */
package com.beltenor.starcore.models.advertiser.models.nearbysearch

import com.google.gson.annotations.SerializedName

/**
 * Pairs an untyped locations list, read as List<Any>, with the nearby_amenities object.
 */
data class Data(
    @SerializedName("locations")
    val locations: List<Any>,
    @SerializedName("nearby_amenities")
    val nearbyAmenities: NearbyAmenities
)
