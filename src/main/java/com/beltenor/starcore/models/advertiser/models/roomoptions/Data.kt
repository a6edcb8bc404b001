/*
 * Gathers the option lists of the room search options reply, which Gson fills by the JSON key
 * named in each annotation.
 */
package com.beltenor.starcore.models.advertiser.models.roomoptions

import com.google.gson.annotations.SerializedName

/**
 * Only nationalitiesObj may be null, and its element type comes from the user search filter
 * package; preferences holds Race entries.
 */
data class Data(
    @SerializedName("accomodations")
    val accomodations: List<Accomodation>,
    @SerializedName("user_contacts")
    val userContacts: List<UserContacts>,
    @SerializedName("lease")
    val lease: List<Lease>,
    @SerializedName("nationalities")
    val nationalities: List<String>,
    @SerializedName("nationalities_obj")
    val nationalitiesObj: List<com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.NationalitiesObj>?,
    @SerializedName("occupation")
    val occupation: List<String>,
    @SerializedName("other_preferences")
    val otherPreferences: List<String>,
    @SerializedName("preferences")
    val preferences: List<Race>,
    @SerializedName("valid_room_types")
    val validRoomTypes: List<String>
)
