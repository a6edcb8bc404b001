/*
 * Gson maps one JSON alert object onto this record, reading the snake_case redirect_url key into
 * redirectUrl.
 */
package com.beltenor.starcore.models.user.baseconfig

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
