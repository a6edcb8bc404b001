/*
 * Holds a property developer's contact and branding details, read by Gson from the snake_case JSON
 * keys named in each annotation.
 */
package com.beltenor.starcore.models.user.newpropertydetails

import com.google.gson.annotations.SerializedName

data class DeveloperInfo(
    @SerializedName("developer_address")
    val developerAddress: String,
    @SerializedName("developer_logo")
    val developerLogo: String,
    @SerializedName("developer_name")
    val developerName: String,
    @SerializedName("developer_website")
    val developerWebsite: String,
    @SerializedName("developer_phones")
    val developer_phones: String
)
