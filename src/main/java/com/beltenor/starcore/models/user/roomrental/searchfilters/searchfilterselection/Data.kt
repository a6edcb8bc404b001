/*
 * Gathers the search-filter option lists of one response into a single Gson-mapped object; several
 * categories come twice, as a String list and as a matching _obj list of richer option objects.
 */
package com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a key missing from the JSON leaves even occupation,
 * roomSharingType and the other non-nullable lists null at runtime despite their declared types.
 */
data class Data(
    @SerializedName("about_yourself_selection")
    val aboutYourselfSelection: List<String>?,
    @SerializedName("about_yourself_selection_obj")
    val aboutYourselfSelectionObj: List<AboutYourselfSelectionObj>?,
    @SerializedName("accomodations")
    val accomodations: List<Accomodation>?,
    @SerializedName("lease")
    val lease: List<Lease>?,
    @SerializedName("nationalities")
    val nationalities: List<String>?,
    @SerializedName("nationalities_obj")
    val nationalitiesObj: List<NationalitiesObj>?,
    @SerializedName("occupation")
    val occupation: List<String>,
    @SerializedName("occupation_obj")
    val occupationObj: List<OccupationObj>?,
    @SerializedName("other_preferences")
    val otherPreferences: List<String>?,
    @SerializedName("other_preferences_obj")
    val otherPreferencesObj: List<OtherPreferencesObj>?,
    @SerializedName("prefered_groups")
    val preferedGroups: List<Any>,
    @SerializedName("preferences")
    val preferences: List<Any>,
    @SerializedName("price_ranges")
    val priceRanges: List<PriceRange>?,
    @SerializedName("races")
    val races: List<Race>?,
    @SerializedName("room_sharing_type")
    val roomSharingType: List<String>,
    @SerializedName("user_contacts")
    val userContacts: List<UserContacts>?,
    @SerializedName("valid_room_types")
    val validRoomTypes: List<String>?,
    @SerializedName("valid_room_types_obj")
    val validRoomTypesObj: List<ValidRoomTypesObj>?
)
