/*
 * Gson-mapped section that holds the cover photo string and a completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class CoverPhoto(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("cover_photo")
    val coverPhoto: String
)
