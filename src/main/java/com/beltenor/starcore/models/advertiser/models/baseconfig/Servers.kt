/*
 * Groups the beta, live and staging server settings, each read by Gson from its own JSON key.
 */
package com.beltenor.starcore.models.advertiser.models.baseconfig

import com.google.gson.annotations.SerializedName

data class Servers(
    @SerializedName("beta")
    val beta: Beta,
    @SerializedName("live")
    val live: Live,
    @SerializedName("staging")
    val staging: Staging
)
