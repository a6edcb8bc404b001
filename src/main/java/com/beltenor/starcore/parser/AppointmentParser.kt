/*
 * Builds JSON request bodies as strings; each companion function puts its string arguments into a
 * fresh JSONObject and serializes it.
 */
package com.beltenor.starcore.parser

import org.json.JSONException
import org.json.JSONObject

class AppointmentParser {

    companion object{
        fun createAppointment(advertiserId: String, userId: String, groupChatId:String, typeId: String): String {
            val jsonObject = JSONObject()
            // Values go in as JSON strings, so an id "7" is sent as "7", not 7.
            try {
                jsonObject.put("advertiser_id", advertiserId)
                jsonObject.put("user_id", userId)
                jsonObject.put("group_chat_id", groupChatId)
                jsonObject.put("type_id", typeId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

        fun acceptDeclineAppointment(appointmentId: String, groupChatId:String): String {
            val jsonObject = JSONObject()
            try {
                // The appointment id is sent under the rental_appointment_id key.
                jsonObject.put("rental_appointment_id", appointmentId)
                jsonObject.put("group_chat_id", groupChatId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jsonObject.toString()
        }


    }
}
