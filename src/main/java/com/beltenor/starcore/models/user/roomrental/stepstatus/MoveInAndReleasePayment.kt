/*
 * Gson maps one step's snake_case JSON keys onto these fields: a title and its color, an icon, a
 * clickable flag, and an alert message paired with its show_alert flag.
 */
package com.beltenor.starcore.models.user.roomrental.stepstatus

import com.google.gson.annotations.SerializedName

data class MoveInAndReleasePayment(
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
