/*
 * Gson model for one preference, shown as a title with an icon string.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

data class Preferences(
    @SerializedName("title")
    val title: String,
    @SerializedName("icon")
    val icon: String
)
