/*
 * Gson model for the live server entry: its AWS environment name, base URL and cloudsearch
 * endpoint.
 */
package com.beltenor.starcore.models.advertiser.models.baseconfig

import com.google.gson.annotations.SerializedName

data class Live(
    @SerializedName("aws_env")
    val awsEnv: String,
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("cloudsearch_endpoint")
    val cloudsearchEndpoint: String
)
