/*
 * Gson maps each keyword object's numeric id and text field into one record.
 */
package com.beltenor.starcore.models.advertiser.models.propertykeywords

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
)
