/*
 * Holds the property-details draft section for Gson, with type, title and areas kept as strings
 * and room and parking counts as integers.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftEdit

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without running this constructor, so an absent JSON key leaves its field null,
 * false or zero, whatever the Kotlin type says.
 */
data class PropertyDetails (
    @SerializedName("complete"      ) val complete      : Boolean,
    @SerializedName("property_type" ) val propType      : String,
    @SerializedName("land_title"    ) val landTitle     : String,
    @SerializedName("build_up"      ) val buildUp       : String,
    @SerializedName("land_area"     ) val landArea      : String,
    @SerializedName("bedroom"       ) val bed           : Int,
    @SerializedName("bathroom"      ) val bath          : Int,
    @SerializedName("car_park"      ) val carPark          : Int,
)
