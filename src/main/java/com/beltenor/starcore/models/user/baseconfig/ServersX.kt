/*
 * Same three server keys as Servers, mapped into the X variants that DataX uses.
 */
package com.beltenor.starcore.models.user.baseconfig

import com.google.gson.annotations.SerializedName

data class ServersX(
    @SerializedName("beta")
    val beta: BetaX,
    @SerializedName("live")
    val live: LiveX,
    @SerializedName("staging")
    val staging: StagingX
)
