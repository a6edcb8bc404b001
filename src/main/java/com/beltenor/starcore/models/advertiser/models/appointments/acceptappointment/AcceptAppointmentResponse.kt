package com.beltenor.starcore.models.advertiser.models.appointments.acceptappointment

/**
 * Aliases the user package's AcceptAppointmentResponse, so both packages parse one shape.
 */
typealias AcceptAppointmentResponse = com.beltenor.starcore.models.user.appointment.acceptappointment.AcceptAppointmentResponse
