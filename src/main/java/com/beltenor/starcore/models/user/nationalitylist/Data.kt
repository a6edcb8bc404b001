package com.beltenor.starcore.models.user.nationalitylist

import com.google.gson.annotations.SerializedName

// This data class represents a single country object in the "data" array
data class Data(
    // Maps the "code" field, the country code
    @SerializedName("code")
    val code: String,

    // Maps the "name" field, the name of the country
    @SerializedName("name")
    val name: String
)
