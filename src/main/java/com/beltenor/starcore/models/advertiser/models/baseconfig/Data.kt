/*
 * Holds the data section of a base configuration, which Gson fills by matching each snake_case
 * JSON key to its property.
 */
package com.beltenor.starcore.models.advertiser.models.baseconfig

import com.google.gson.annotations.SerializedName

/**
 * Servers holds one entry per environment, and configDomains keeps the order of the JSON array.
 */
data class Data(
    @SerializedName("alert")
    val alert: Alert,
    @SerializedName("aws_env")
    val awsEnv: String,
    @SerializedName("config_domains")
    val configDomains: List<String>,
    @SerializedName("route_list")
    val routeList: RouteList,
    @SerializedName("servers")
    val servers: Servers,
    @SerializedName("version")
    val version: String
)
