/*
 * Gson reads the rental_appointment_id JSON key into the property named id.
 */
package com.beltenor.starcore.models.user.appointment.createappointment

import com.google.gson.annotations.SerializedName

data class Data (

	@SerializedName("rental_appointment_id") val id : Int
)
