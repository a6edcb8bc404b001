/*
 * Gson-mapped SMS contact, read from JSON keys "name" and "number".
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

data class SMS (

    @SerializedName("name")
    val mName: String,

    @SerializedName("number")
    val mNumber: String
)
