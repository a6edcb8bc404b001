/*
 * Gson decodes the accept-appointment reply into this status flag and message text.
 */
package com.beltenor.starcore.models.user.appointment.acceptappointment

import com.google.gson.annotations.SerializedName

data class AcceptAppointmentResponse (

	@SerializedName("status") val status : Boolean,
	@SerializedName("message") val message : String
)
