/*
 * Holds three Boolean flags, bath, carpark and layout, read by Gson from the matching JSON keys.
 */
package com.beltenor.starcore.models.advertiser.models.typesettings

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("bath")
    val bath: Boolean,
    @SerializedName("carpark")
    val carpark: Boolean,
    @SerializedName("layout")
    val layout: Boolean
)
