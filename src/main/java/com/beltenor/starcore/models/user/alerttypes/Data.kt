/*
 * Gson decodes each entry of the alert-types data array into one instance, matching fields by
 * SerializedName keys.
 */
package com.beltenor.starcore.models.user.alerttypes

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("type")
    val type: String
)
