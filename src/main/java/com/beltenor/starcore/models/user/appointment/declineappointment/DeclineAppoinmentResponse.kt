/*
 * Gson decodes the decline-appointment reply into this status flag and message text.
 */
package com.beltenor.starcore.models.user.appointment.declineappointment

import com.google.gson.annotations.SerializedName

data class DeclineAppoinmentResponse (

	@SerializedName("status") val status : Boolean,
	@SerializedName("message") val message : String
)
