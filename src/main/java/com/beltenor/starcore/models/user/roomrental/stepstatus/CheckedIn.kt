/*
 * Holds the checked-in step's display state as Gson reads it from JSON, binding each snake_case
 * key to a property through SerializedName.
 */
package com.beltenor.starcore.models.user.roomrental.stepstatus

import com.google.gson.annotations.SerializedName

data class CheckedIn(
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
