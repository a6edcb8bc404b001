/*
 * Gson fills this reply from JSON, mapping total_count to count and nesting this package's own
 * Data under data.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.photos.updatephototag

import com.google.gson.annotations.SerializedName

data class UpdatePhotoTagResponse (
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("total_count") val count: Int,
    @SerializedName("data") val data: Data
)
