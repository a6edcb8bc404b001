/*
 * Gson fills this upload reply; data resolves to the Data class in this package, not the
 * tag-update one.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.photos.uploadroomphoto

import com.google.gson.annotations.SerializedName

data class UploadRoomPhotoResponse (
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("total_count") val count: Int,
    @SerializedName("data") val data: Data
)
