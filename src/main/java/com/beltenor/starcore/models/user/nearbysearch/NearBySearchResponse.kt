/*
 * Gson decodes the nearby-search envelope into a status flag, a message and the data payload.
 */
package com.beltenor.starcore.models.user.nearbysearch

import com.google.gson.annotations.SerializedName

data class NearBySearchResponse(
    @SerializedName("data")
    @get:JvmName("data") val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
) {
    /**
     * The JvmName rename on the property getter leaves the getData() signature free for this
     * method.
     */
    fun getData() = data
}
