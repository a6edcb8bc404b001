/*
 * Reads the same three JSON keys as Beta, but keeps aws_env under the property name awsEnv.
 */
package com.beltenor.starcore.models.user.baseconfig

import com.google.gson.annotations.SerializedName

data class BetaX(
    @SerializedName("aws_env")
    val awsEnv: String,
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("cloudsearch_endpoint")
    val cloudsearchEndpoint: String
)
