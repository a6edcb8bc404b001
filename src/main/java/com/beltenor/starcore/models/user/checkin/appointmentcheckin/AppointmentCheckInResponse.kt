/*
 * Gson fills this immutable reply from the JSON keys status and message after an appointment
 * check-in.
 */
package com.beltenor.starcore.models.user.checkin.appointmentcheckin

import com.google.gson.annotations.SerializedName

data class AppointmentCheckInResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
