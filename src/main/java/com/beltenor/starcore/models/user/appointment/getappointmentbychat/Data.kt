/*
 * Gson fills this record from each element of the data array in the by-chat reply, renaming
 * snake_case keys such as appointment_id and scheduled_date to shorter properties.
 */
package com.beltenor.starcore.models.user.appointment.getappointmentbychat

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("appointment_id")
    val id: String,
    @SerializedName("meet_up_with")
    val name: String,
    @SerializedName("venue")
    val venue: String,
    @SerializedName("scheduled_date")
    val date: String,
    @SerializedName("scheduled_time")
    val time: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("show_accept_btn")
    val show: Boolean
)
