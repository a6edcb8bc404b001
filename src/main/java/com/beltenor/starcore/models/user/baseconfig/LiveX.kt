/*
 * Gson model with the same three JSON keys as Live, but here aws_env is read into awsEnv.
 */
package com.beltenor.starcore.models.user.baseconfig

import com.google.gson.annotations.SerializedName

data class LiveX(
    @SerializedName("aws_env")
    val awsEnv: String,
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("cloudsearch_endpoint")
    val cloudsearchEndpoint: String
)
