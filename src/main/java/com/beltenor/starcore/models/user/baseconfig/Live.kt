/*
 * Live server settings read by Gson, where the JSON key aws_env is stored in the property
 * cloudEnv.
 */
package com.beltenor.starcore.models.user.baseconfig

import com.google.gson.annotations.SerializedName

data class Live(
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("cloudsearch_endpoint")
    val cloudsearchEndpoint: String,
    @SerializedName("aws_env")
    val cloudEnv: String
)
