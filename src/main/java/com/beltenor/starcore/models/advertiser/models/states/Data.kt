/*
 * Gson maps each JSON object with "id" and "name" keys into one Data.
 */
package com.beltenor.starcore.models.advertiser.models.states

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("name")
    val name: String
)
