/*
 * Gson model for an alert with an icon and a message; the Kotlin field border reads the JSON key
 * border_color.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

data class AlertMessage(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("border_color")
    val border: String
)
