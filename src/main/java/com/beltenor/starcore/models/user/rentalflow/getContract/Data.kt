/*
 * Holds the single contract string that Gson reads from the reply's data.
 */
package com.beltenor.starcore.models.user.rentalflow.getContract

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("contract")
    val contract: String
)
