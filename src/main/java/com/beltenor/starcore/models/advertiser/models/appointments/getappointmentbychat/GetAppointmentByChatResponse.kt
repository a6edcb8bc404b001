/*
 * Gson maps the response envelope: a success flag, a message, total_count and a list of Data
 * appointment records.
 */
package com.beltenor.starcore.models.advertiser.models.appointments.getappointmentbychat

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetAppointmentByChatResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: ArrayList<Data>
)
