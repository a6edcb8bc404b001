/*
 * Holds one property entry for a user dashboard, filled by Gson from the JSON keys named in each
 * @SerializedName. Only thumbnailUrl may be null, and it is typed Any?.
 */
package com.beltenor.starcore.models.user.dashboard

import com.google.gson.annotations.SerializedName

data class NewProperty(
    @SerializedName("category")
    val category: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("location_state")
    val locationState: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: Any?,
    @SerializedName("price")
    val price: String,
    @SerializedName("trusted")
    val trusted: Int
)
