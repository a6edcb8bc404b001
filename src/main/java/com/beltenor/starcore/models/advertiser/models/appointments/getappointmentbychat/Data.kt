/*
 * One appointment record for Gson; each @SerializedName maps a snake_case JSON key onto a shorter
 * property, such as meet_up_with to name.
 */
package com.beltenor.starcore.models.advertiser.models.appointments.getappointmentbychat

import com.google.gson.annotations.SerializedName

/**
 * Date and time stay as raw strings.
 */
data class Data(
    @SerializedName("rental_appointment_id")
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
