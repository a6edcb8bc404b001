/*
 * Gson model for a booking trace reply; data is left untyped, so Gson fills it with generic JSON
 * values or null.
 */
package com.beltenor.starcore.models.bookingtracer

import com.google.gson.annotations.SerializedName

data class BookingTraceResponse(
    @SerializedName("data")
    val data: Any?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
