/*
 * Gson model of a room-types reply: status flag, message, total_count read into count, and the
 * room names under data.
 */
package com.beltenor.starcore.models.user.shorttermrental.searchfilters.roomtypes

import com.google.gson.annotations.SerializedName

data class RoomTypesResponse(
        @SerializedName("status")
        val status : Boolean,
        @SerializedName("message")
        val message : String,
        @SerializedName("total_count")
        val count : Int,
        @SerializedName("data")
        val data : ArrayList<String>
)
