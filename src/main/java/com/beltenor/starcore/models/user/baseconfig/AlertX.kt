/*
 * Has the same fields and JSON keys as Alert, so Gson can fill either class from the same alert
 * object.
 */
package com.beltenor.starcore.models.user.baseconfig

import com.google.gson.annotations.SerializedName

data class AlertX(
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("type")
    val type: String
)
