package com.beltenor.starcore.models.advertiser.models.profile.editProfile

import com.google.gson.annotations.SerializedName

/**
 * Edit reply with only a message and a status; no data object is parsed.
 */
data class PostEditResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
