/*
 * Immutable appointment entry with name, place, price, date and two time strings.
 */
package com.beltenor.ibilik.model.advertiser

data class ModelAppointments(val name: String, val place: String, val price: String, val date: String, val time1: String, val time2: String)
