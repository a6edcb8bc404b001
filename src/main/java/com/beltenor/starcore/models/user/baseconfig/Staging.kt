/*
 * Gson-mapped environment settings: a base URL, a cloudsearch endpoint and a cloud environment
 * name.
 */
package com.beltenor.starcore.models.user.baseconfig

import com.google.gson.annotations.SerializedName

/**
 * The property cloudEnv reads the JSON key aws_env through its annotation.
 */
data class Staging(
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("cloudsearch_endpoint")
    val cloudsearchEndpoint: String,
    @SerializedName("aws_env")
    val cloudEnv: String
)
