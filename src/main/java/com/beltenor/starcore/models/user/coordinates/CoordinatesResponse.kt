/*
 * Maps a reply whose data holds two lists: locations with an area and properties with a name.
 * Every property defaults to null, so a missing key leaves null, and list items may be null too.
 */
package com.beltenor.starcore.models.user.coordinates

import com.google.gson.annotations.SerializedName

data class CoordinatesResponse(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("status")
    val status: Boolean? = null
)

data class Data(
    @SerializedName("locations")
    val locations: List<LocationsItem?>? = null,
    @SerializedName("properties")
    val properties: List<PropertiesItem?>? = null
)

data class LocationsItem(
    @SerializedName("area")
    val area: String? = null
)

data class PropertiesItem(
    @SerializedName("name")
    val name: String? = null
)
