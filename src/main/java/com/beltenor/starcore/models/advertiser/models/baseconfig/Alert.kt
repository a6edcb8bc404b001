/*
 * Gson-mapped alert entry carrying an id, message text, a redirect_url target and a type string.
 */
package com.beltenor.starcore.models.advertiser.models.baseconfig

import com.google.gson.annotations.SerializedName

data class Alert(
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("type")
    val type: String
    )
