/*
 * Pairs an icon string with a title, both read by Gson.
 */
package com.beltenor.starcore.models.advertiser.models.roomdraft

import com.google.gson.annotations.SerializedName

data class PreferencesWithIcon(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String
)
