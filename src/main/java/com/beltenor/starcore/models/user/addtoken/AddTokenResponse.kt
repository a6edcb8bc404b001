/*
 * Gson target for a reply whose only key is a boolean status.
 */
package com.beltenor.starcore.models.user.addtoken

import com.google.gson.annotations.SerializedName

data class AddTokenResponse(
    @SerializedName("status")
    val status: Boolean
)
