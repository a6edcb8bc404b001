/*
 * Gson reads the reply envelope here: a success flag, a message, a total count and one appointment
 * under data, typed as this package's Data.
 */
package com.beltenor.starcore.models.user.appointment.getappointment

import com.google.gson.annotations.SerializedName

data class GetAppointmentResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: Data
)
