/*
 * Nested upload payload: Gson maps image_url to url and room_id to roomId.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.photos.uploadroomphoto

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("image_url") val url: String,
    @SerializedName("room_id") val roomId: Int
)
