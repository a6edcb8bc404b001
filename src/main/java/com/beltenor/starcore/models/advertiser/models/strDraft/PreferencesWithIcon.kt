/*
 * Gson maps a JSON pair of an icon string and a title onto this read-only model.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class PreferencesWithIcon(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String
)
