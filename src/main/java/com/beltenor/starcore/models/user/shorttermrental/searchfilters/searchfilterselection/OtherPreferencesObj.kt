/*
 * Gson model pairing a preference name and value with an integer id read from the key
 * preferenece_id.
 */
package com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

data class OtherPreferencesObj(
        @SerializedName("name")
        val name: String,
        @SerializedName("preferenece_id")
        val prefereneceId: Int,
        @SerializedName("value")
        val value: String
)
