/*
 * Gson-decoded draft section holding a list of PhotoX entries and a completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("photo")
    val photo: List<PhotoX>
)
