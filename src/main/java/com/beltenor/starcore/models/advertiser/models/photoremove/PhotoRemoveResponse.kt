/*
 * Gson maps a photo-removal reply onto this message text and status flag.
 */
package com.beltenor.starcore.models.advertiser.models.photoremove

import com.google.gson.annotations.SerializedName

data class PhotoRemoveResponse(

    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
