/*
 * Gson model for one preference entry with a title string and an icon string; it holds no list
 * itself.
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

data class PreferencesList(
    @SerializedName("title")
   val title: String,
   @SerializedName("icon")
   val icon: String
)
