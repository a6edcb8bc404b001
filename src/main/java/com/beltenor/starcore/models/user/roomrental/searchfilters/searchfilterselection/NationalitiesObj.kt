/*
 * Holds one nationality entry that Gson fills from the JSON keys name, preferenece_id and value.
 */
package com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

data class NationalitiesObj(
    @SerializedName("name")
    val name: String,
    @SerializedName("preferenece_id")
    val prefereneceId: Int,
    @SerializedName("value")
    val value: String
)
