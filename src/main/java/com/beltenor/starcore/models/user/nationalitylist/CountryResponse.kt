package com.beltenor.starcore.models.user.nationalitylist

import com.google.gson.annotations.SerializedName

// This is the root data class that encapsulates the entire JSON response
data class CountryResponse(
    // Maps the "data" JSON array to a list of Data objects
    @SerializedName("data")
    val data: List<Data>,

    // Maps the "message" field, which may be null,
    // hence using the nullable 'Any' type.
    @SerializedName("message")
    val message: Any?,

    // Maps the "status" boolean field
    @SerializedName("status")
    val status: Boolean,

    // Maps the "total_count" integer field
    @SerializedName("total_count")
    val totalCount: Int
)
