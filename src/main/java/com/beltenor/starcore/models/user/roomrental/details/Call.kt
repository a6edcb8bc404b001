/*
 * Name and number strings from JSON, stored under the m-prefixed properties mName and mNumber.
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

data class Call(
    @SerializedName("name")
    val mName: String,
    @SerializedName("number")
    val mNumber: String
)
