/*
 * Maps a keyword search reply whose data holds four lists. Locations carry area and parent,
 * properties carry area and category, and the lrt_ormrt and schools lists share the PlaceItem
 * shape. The lists and their items may be null, while each id is a non-null Int.
 */
package com.beltenor.starcore.models.user.keywords

import com.google.gson.annotations.SerializedName

data class LocationKeywordsResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
)

data class Data(
    @SerializedName("location")
    val location: List<LocationItem?>?,
    @SerializedName("properties")
    val properties: List<PropertiesItem?>?,
    @SerializedName("lrt_ormrt")
    val lrtOrmrt: List<PlaceItem?>?,
    @SerializedName("schools")
    val schools: List<PlaceItem?>?
)

data class LocationItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("area")
    val area: String?,
    @SerializedName("parent")
    val parent: String?
)

data class PropertiesItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("area")
    val area: String?,
    @SerializedName("category")
    val category: String?
)

/**
 * lat and lng stay strings here, so any numeric use needs a conversion first, and that conversion
 * can fail on bad text.
 */
data class PlaceItem(
    @SerializedName("name")
    val name: String?,
    @SerializedName("location_state")
    val locationState: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lng")
    val lng: String?
)
