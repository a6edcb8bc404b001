/*
 * Gson fills this record from one appointment JSON object, mapping snake_case keys such as
 * meet_up_with and show_accept_btn onto shorter property names.
 */
package com.beltenor.starcore.models.user.appointment.getappointment

import com.google.gson.annotations.SerializedName

/**
 * Date, time and creation stamp stay raw strings, and nothing here parses them.
 */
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
