/*
 * Holds a user's personal details from a user-details reply; Gson matches fields by their
 * SerializedName keys, not by their Kotlin names.
 */
package com.beltenor.starcore.models.user.knowyourclient.userdetails

import com.google.gson.annotations.SerializedName

/**
 * The date of birth is kept as raw text and is never parsed here.
 */
data class Data(
    @SerializedName("first_name")
    val first: String,

    @SerializedName("last_name")
    val last: String,

    @SerializedName("nric")
    val nric: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("nationality")
    val nationality: String,

    @SerializedName("mobile_no")
    val mobile: String,

    @SerializedName("date_of_birth")
    val date: String
)
