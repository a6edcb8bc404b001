/*
 * Gson maps the environment endpoint settings onto this record, and the JSON key aws_env lands in
 * the property cloudEnv.
 */
package com.beltenor.starcore.models.user.baseconfig

import com.google.gson.annotations.SerializedName

data class Beta(
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("cloudsearch_endpoint")
    val cloudsearchEndpoint: String,
    @SerializedName("aws_env")
    val cloudEnv: String
)
