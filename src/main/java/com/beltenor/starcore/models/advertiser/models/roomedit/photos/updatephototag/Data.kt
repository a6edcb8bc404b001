/*
 * Gson reads the nested data object into this, keeping only room_id as roomId.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.photos.updatephototag

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("room_id") val roomId: Int
)
