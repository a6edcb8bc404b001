/*
 * Turns the values gathered for login, registration, profile editing, mobile verification and
 * enquiries into JSON request strings. Each companion function fills a fresh org.json JSONObject
 * with fixed keys, adds "vc" and "date" taken from a newly constructed BaseConfigModel, and
 * returns the object serialized with toString(). No state is kept between calls, so the functions
 * can be called in any order. A JSONException thrown while filling is printed and swallowed, and
 * the caller still gets the JSON built up to that point.
 */
package com.beltenor.starcore.parser

import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the JSON request bodies for the profile calls.
 */
class ProfileParser {

    /**
     * The functions sit in the companion, so callers reach them as ProfileParser.loginRequest(...)
     * without creating an instance.
     */
    companion object {

        /**
         * social_token is sent under the "token" key. Every argument is written as given, so an
         * empty string shows up as an empty JSON string rather than a missing key.
         */
        fun loginRequest(email: String, password: String, social_token:String,social:String): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("email", email)
                jsonObject.put("password", password)
                jsonObject.put("token", social_token)
                jsonObject.put("social", social)
                // A BaseConfigModel is constructed once for "vc" and again for "date". Both values
                // are whatever that constructor sets, and neither is cached here.
                jsonObject.put("vc", BaseConfigModel().mVc)
                jsonObject.put("date", BaseConfigModel().mDate)
            } catch (e: JSONException) {
                // Only JSONException is caught; keys added before it stay in the object that is
                // returned.
                e.printStackTrace()
            }

            return jsonObject.toString()
        }

        /**
         * first_name is written under "name" and socialFodo under "avatar"; the other parameters
         * use their own names as keys.
         */
        fun registrationRequest(
            first_name: String, last_name: String, mobile_no: String,
            email: String, password: String, password_confirmation: String, terms_and_conditions: String,social:String,social_id:String,socialFodo:String
        ): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("name", first_name)
                jsonObject.put("last_name", last_name)
                jsonObject.put("mobile_no", mobile_no)
                jsonObject.put("email", email)
                jsonObject.put("password", password)
                jsonObject.put("password_confirmation", password_confirmation)
                jsonObject.put("terms_and_conditions", terms_and_conditions)
                jsonObject.put("social", social)
                jsonObject.put("social_id", social_id)
                jsonObject.put("avatar", socialFodo)
                jsonObject.put("vc", BaseConfigModel().mVc)
                jsonObject.put("date", BaseConfigModel().mDate)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

        /**
         * All fifteen fields always go into the body along with "vc" and "date", 17 keys in all.
         * first_name is written as "name" and oldPassword as "old_pass".
         */
        fun updateProfileRequest(
            profile_image: String, first_name: String, last_name: String,
            gender: String,date_of_birth:String,mobile_no:String, email: String, password: String, password_confirmation: String,occupation:String
            ,icno:String,about_me:String,nationality:String,income:String,oldPassword:String
        ): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("profile_image", profile_image)
                jsonObject.put("name", first_name)
                jsonObject.put("last_name", last_name)
                jsonObject.put("gender", gender)
                jsonObject.put("date_of_birth", date_of_birth)
                jsonObject.put("mobile_no", mobile_no)
                jsonObject.put("email", email)
                jsonObject.put("password", password)
                jsonObject.put("password_confirmation", password_confirmation)
                jsonObject.put("occupation", occupation)
                jsonObject.put("icno", icno)
                jsonObject.put("about_me", about_me)
                jsonObject.put("nationality", nationality)
                jsonObject.put("income", income)
                jsonObject.put("old_pass", oldPassword)
                jsonObject.put("vc", BaseConfigModel().mVc)
                jsonObject.put("date", BaseConfigModel().mDate)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

        /**
         * This overload only changes the picture: the body holds just "profile_image", "vc" and
         * "date".
         */
        fun updateProfileRequest(
            profile_image: String
        ): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("profile_image", profile_image)
                jsonObject.put("vc", BaseConfigModel().mVc)
                jsonObject.put("date", BaseConfigModel().mDate)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

        /**
         * countryCode goes under its own "country_code" key and is not joined onto mobile_no here.
         */
        fun verifyMobileNO(mobile_no: String,countryCode:String): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("mobile_no", mobile_no)
                jsonObject.put("country_code", countryCode)
                jsonObject.put("vc", BaseConfigModel().mVc)
                jsonObject.put("date", BaseConfigModel().mDate)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

        /**
         * developer_id is written under the "property_id" key and desc under "description".
         */
        fun enquireNow(developer_id:String,name:String,email:String,mobileNo:String,desc:String): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("property_id", developer_id)
                jsonObject.put("name", name)
                jsonObject.put("email", email)
                jsonObject.put("mobile_no", mobileNo)
                jsonObject.put("description", desc)
                jsonObject.put("vc", BaseConfigModel().mVc)
                jsonObject.put("date", BaseConfigModel().mDate)
            } catch (e: Exception) {
                // Unlike the other functions, this catch takes any Exception, so a runtime error
                // while filling is also printed and swallowed.
                e.printStackTrace()
            }
            return jsonObject.toString()
        }
    }
}
