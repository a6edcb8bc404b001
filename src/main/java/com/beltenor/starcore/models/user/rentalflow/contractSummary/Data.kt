/*
 * Gson fills this with the venue and rental strings of a contract summary.
 */
package com.beltenor.starcore.models.user.rentalflow.contractSummary

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("venue")
    val venue: String,
    @SerializedName("rental")
    val rental: String
)
