/*
 * Builds the request bodies for the advertiser login, password reset, sign-up, mobile check and
 * profile edit calls. Each companion function fills a new JSONObject with fixed keys and returns
 * it as a compact string. Unlike the parser in the parent package, none of these bodies carries
 * "vc" or "date". No state is shared between calls, and on a JSONException the trace is printed
 * and the partly filled object is still returned.
 */
package com.beltenor.starcore.parser.advertiser

import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the JSON request bodies for the advertiser profile calls.
 */
class ProfileParser {

    companion object {
        /**
         * Only the email and password are sent, with no social or config fields.
         */
        fun loginRequest(email: String, password: String): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("email", email)
                jsonObject.put("password", password)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return jsonObject.toString()
        }

        fun forgotRequest(email: String): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("email", email)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return jsonObject.toString()
        }


        /**
         * first_name keeps its own key here, and ren is sent as "ren_code". have_ren_number goes
         * in as a JSON boolean rather than a string.
         */
        fun registrationRequest(
            job_title: String, agency: String, have_ren_number: Boolean,
            ren: String,profile_image: String,title: String,first_name: String,last_name: String,date_of_birth: String,
            email: String, password: String, password_confirmation: String,mobile_no: String,state: String
        ): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("job_title", job_title)
                jsonObject.put("agency", agency)
                jsonObject.put("have_ren_number", have_ren_number)
                jsonObject.put("ren_code", ren)
                jsonObject.put("profile_image", profile_image)
                jsonObject.put("title", title)
                jsonObject.put("first_name", first_name)
                jsonObject.put("last_name", last_name)
                jsonObject.put("date_of_birth", date_of_birth)
                jsonObject.put("mobile_no", mobile_no)
                jsonObject.put("state", state)
                jsonObject.put("email", email)
                jsonObject.put("password", password)
                jsonObject.put("password_confirmation", password_confirmation)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return jsonObject.toString()
        }

        /**
         * Only the number is sent; this body has no country code field.
         */
        fun verifymobileno(mobile_no: String): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("mobile_no", mobile_no)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return jsonObject.toString()
        }

        fun editProfile(avatar: String, password: String, password_confirmation: String): String {
            val jsonObject = JSONObject()
            try {
                // Only "avatar" and the passwords are sent. No other profile field is touched by
                // this body.
                jsonObject.put("avatar", avatar)
                // password and password_confirmation are written as given, with no check here that
                // they match.
                jsonObject.put("password", password)
                jsonObject.put("password_confirmation", password_confirmation)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return jsonObject.toString()
        }
    }
}
