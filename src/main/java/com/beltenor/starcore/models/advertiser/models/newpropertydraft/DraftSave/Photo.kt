/*
 * Photo section whose completion value is a string, unlike the Boolean flags of the other
 * sections.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("complete")
    val complete : String ="",
    @SerializedName("photo")
    val pic : String=""

)
