package com.beltenor.starcore.models.advertiser.models.propertySuggest.room

import com.google.gson.annotations.SerializedName

/**
 * Gson model of room suggestions. Each entry has an id, a name, an address, city, state and
 * property_type.
 */
data class RoomSuggestResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)

/**
 * lat and lng arrive as strings, so any numeric use needs parsing; property_type keeps its
 * snake_case name as the field name.
 */
data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("property_type")
    val property_type: String
)
