/*
 * Gson model for a reply carrying a boolean status and a message string, each read from a
 * same-named JSON key.
 */
package com.beltenor.starcore.models.user.reportclassified

import com.google.gson.annotations.SerializedName

data class ReportClassifiedResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
