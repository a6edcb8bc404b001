package com.beltenor.starcore.models.advertiser.models.appointments.declineappointment

/**
 * Aliases the user package's DeclineAppoinmentResponse, so both packages parse one shape.
 */
typealias DeclineAppoinmentResponse = com.beltenor.starcore.models.user.appointment.declineappointment.DeclineAppoinmentResponse
