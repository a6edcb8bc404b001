/*
 * Gson decodes the create-appointment reply into this class, parsing data with the same package's
 * Data class.
 */
package com.beltenor.starcore.models.user.appointment.createappointment

import com.google.gson.annotations.SerializedName

data class CreateAppointmentResponse (

	@SerializedName("status") val status : Boolean,
	@SerializedName("message") val message : String,
	@SerializedName("total_count") val count : Int,
	@SerializedName("data") val data : Data
)
