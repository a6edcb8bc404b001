/*
 * Gson model of the data block in the filter-selection reply, giving one list per filter category.
 * Accommodations, price ranges, valid room types and other preferences arrive as nested objects,
 * and the rest arrive as plain lists.
 */
package com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

/**
 * Because propertyTypes and races are List<Any>, Gson fills them with generic values such as
 * strings, doubles or maps, so callers must check element types.
 */
data class Data(
        @SerializedName("about_yourself_selection")
        val aboutYourselfSelection: List<String>?,
        @SerializedName("accomodations")
        val accomodations: List<Accomodation>?,
        @SerializedName("contact_preferences")
        val contactPreferences: List<String>,
        @SerializedName("nationalities")
        val nationalities: List<String>?,
        @SerializedName("other_preferences")
        val otherPreferences: List<String>?,
        @SerializedName("price_ranges")
        val priceRanges: List<PriceRange>?,
        @SerializedName("property_types")
        val propertyTypes: List<Any>,
        @SerializedName("races")
        val races: List<Any>,
        @SerializedName("valid_room_types")
        val validRoomTypes: List<String>?,
        @SerializedName("valid_room_types_obj")
        val validRoomTypesObj: List<ValidRoomTypesObj>?,
        @SerializedName("other_preferences_obj")
        val otherPreferencesObj: List<OtherPreferencesObj>?

)
