/*
 * Gson model for an alert made of a border color, an icon and message text, with the border_color
 * key mapped onto borderColor.
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

data class AlertMessage(
    @SerializedName("border_color")
    val borderColor: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("message")
    val message: String
)
