/*
 * Groups the choice lists read from one options reply. Six are plain string lists, while
 * accomodations and races hold structured Accomodation and Race entries from this package, each
 * with a numeric id and a value.
 */
package com.beltenor.starcore.models.advertiser.models.stsoptions

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("about_yourself_selection")
    val aboutYourselfSelection: List<String>,
    @SerializedName("accomodations")
    val accomodations: List<Accomodation>,
    @SerializedName("contact_preferences")
    val contactPreferences: List<String>,
    @SerializedName("nationalities")
    val nationalities: List<String>,
    @SerializedName("other_preferences")
    val otherPreferences: List<String>,
    @SerializedName("property_types")
    val propertyTypes: List<String>,
    @SerializedName("races")
    val races: List<Race>,
    @SerializedName("valid_room_types")
    val validRoomTypes: List<String>
)
