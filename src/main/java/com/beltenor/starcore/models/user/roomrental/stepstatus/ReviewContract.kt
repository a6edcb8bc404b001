/*
 * Gson reads a step's title, title color, icon, clickable flag, alert message and show_alert flag
 * from their snake_case JSON keys into this type.
 */
package com.beltenor.starcore.models.user.roomrental.stepstatus

import com.google.gson.annotations.SerializedName

data class ReviewContract(
    @SerializedName("alert_message")
    val alertMessage: String,
    @SerializedName("clickable")
    val clickable: Boolean,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("show_alert")
    val showAlert: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("title_color")
    val titleColor: String
)
