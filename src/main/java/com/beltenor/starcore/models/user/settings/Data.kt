/*
 * Gson model carrying the integer notification setting nested in GetSettingsResponse.
 */
package com.beltenor.starcore.models.user.settings

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("notification")
    val notification: Int
)
