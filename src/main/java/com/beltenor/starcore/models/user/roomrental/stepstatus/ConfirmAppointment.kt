/*
 * Gson fills this from JSON for the appointment confirmation step: title, title color, icon,
 * clickable flag, and an alert message with its showAlert flag.
 */
package com.beltenor.starcore.models.user.roomrental.stepstatus

import com.google.gson.annotations.SerializedName

data class ConfirmAppointment(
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
