/*
 * Gson fills this preference-edit reply; unlike the photo replies, data is a bare integer, not an
 * object.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.preference

import com.google.gson.annotations.SerializedName

data class EditRoomPreferenceResponse (
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("total_count") val count: Int,
    @SerializedName("data") val data: Int
)
