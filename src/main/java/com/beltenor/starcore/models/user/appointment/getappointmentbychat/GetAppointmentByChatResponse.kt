/*
 * Gson reads the by-chat reply envelope, where data is a JSON array that is decoded into a list of
 * this package's Data rather than a single object.
 */
package com.beltenor.starcore.models.user.appointment.getappointmentbychat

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
