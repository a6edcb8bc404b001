/*
 * Gson-mapped section that holds the description text and its completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("description")
    val description: String
)
