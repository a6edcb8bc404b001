/*
 * Describes how the payment confirmation step is shown, mapped by Gson from the six snake_case
 * JSON keys CheckedIn and ConfirmAppointment also use.
 */
package com.beltenor.starcore.models.user.roomrental.stepstatus

import com.google.gson.annotations.SerializedName

data class ConfirmPayment(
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
