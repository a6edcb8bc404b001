/*
 * Gson model grouping the beta, live and staging server entries that Data holds.
 */
package com.beltenor.starcore.models.user.baseconfig

import com.google.gson.annotations.SerializedName

data class Servers(
    @SerializedName("beta")
    val beta: Beta,
    @SerializedName("live")
    val live: Live,
    @SerializedName("staging")
    val staging: Staging
)
