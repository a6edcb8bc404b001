/*
 * Gson fills this cover-photo reply from JSON, mapping total_count onto count and keeping data as
 * a plain string.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.photos.selectroomcover

import com.google.gson.annotations.SerializedName

data class SelectRoomCoverPhotoResponse (
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("total_count") val count: Int,
    @SerializedName("data") val data: String
)
