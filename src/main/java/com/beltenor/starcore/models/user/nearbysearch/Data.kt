package com.beltenor.starcore.models.user.nearbysearch

import com.google.gson.annotations.SerializedName

// The root data class that holds all the information from the JSON response
data class Data(
    // Maps the "locations" JSON list of location objects to the 'locations' property
    @SerializedName("locations")
    val locations: List<AllLocations>,
    // Maps the "nearby_amenities" JSON object to the 'nearbyAmenities' property
    @SerializedName("nearby_amenities")
    @get:JvmName("nearbyAmenities") val nearbyAmenities: NearbyAmenities
) {
    fun getNearbyAmenities() = nearbyAmenities
}
