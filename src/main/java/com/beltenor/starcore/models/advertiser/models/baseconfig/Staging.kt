/*
 * Gson model for the staging server entry, with the same three JSON keys and field types as Live.
 */
package com.beltenor.starcore.models.advertiser.models.baseconfig

import com.google.gson.annotations.SerializedName

data class Staging(
    @SerializedName("aws_env")
    val awsEnv: String,
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("cloudsearch_endpoint")
    val cloudsearchEndpoint: String
)
