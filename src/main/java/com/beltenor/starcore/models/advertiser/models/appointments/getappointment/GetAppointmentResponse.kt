package com.beltenor.starcore.models.advertiser.models.appointments.getappointment

/**
 * Aliases the user package's GetAppointmentResponse, so both packages parse one shape.
 */
typealias GetAppointmentResponse = com.beltenor.starcore.models.user.appointment.getappointment.GetAppointmentResponse
