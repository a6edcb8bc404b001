/*
 * Holds one draft section for Gson: a completion flag plus the property name, under snake_case
 * JSON keys.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftEdit

import com.google.gson.annotations.SerializedName

data class Location (
    @SerializedName("complete"      ) val complete      : Boolean,
    @SerializedName("property_name" ) val propName      : String,
)
