/*
 * Wraps the nested property object's name, left null when the key is absent.
 */
package com.beltenor.starcore.models.advertiser.models.details

import com.google.gson.annotations.SerializedName

data class Property(
    @SerializedName("name")
    val name: String? = null
)
