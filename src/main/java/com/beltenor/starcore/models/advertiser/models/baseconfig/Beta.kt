/*
 * Holds beta environment settings read by Gson: aws_env, base_url and cloudsearch_endpoint, each
 * as a plain string.
 */
package com.beltenor.starcore.models.advertiser.models.baseconfig

import com.google.gson.annotations.SerializedName

data class Beta(
    @SerializedName("aws_env")
    val awsEnv: String,
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("cloudsearch_endpoint")
    val cloudsearchEndpoint: String
)
