/*
 * Gson model for one image entry, pairing its link with a type string.
 */
package com.beltenor.starcore.models.user.knowyourclient.getuservideo

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("image_link")
    val link: String,
    @SerializedName("type")
    val type: String
)
