package com.beltenor.starcore.models.advertiser.models.appointments.createappointment

/**
 * Aliases the user package's CreateAppointmentResponse, so both packages parse one shape.
 */
typealias CreateAppointmentResponse = com.beltenor.starcore.models.user.appointment.createappointment.CreateAppointmentResponse
