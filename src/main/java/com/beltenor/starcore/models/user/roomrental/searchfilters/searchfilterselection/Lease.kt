/*
 * Gson maps the key, type and value strings of one lease option onto this class.
 */
package com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

data class Lease(
    @SerializedName("key")
    val key: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String
)
