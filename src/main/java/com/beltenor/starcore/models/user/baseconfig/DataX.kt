/*
 * Gson model of a configuration payload with the same keys as Data, plus a disable_tablet flag.
 */
package com.beltenor.starcore.models.user.baseconfig

import com.google.gson.annotations.SerializedName

/**
 * Because route_list is List<Any?>, Gson reads its entries as generic maps, lists, strings,
 * doubles and booleans.
 */
data class DataX(
    @SerializedName("alert")
    val alert: AlertX,
    @SerializedName("aws_env")
    val awsEnv: String,
    @SerializedName("config_domains")
    val configDomains: List<String>,
    @SerializedName("disable_tablet")
    val disableTablet: Boolean,
    @SerializedName("route_list")
    val routeList: List<Any?>,
    @SerializedName("servers")
    val servers: ServersX,
    @SerializedName("version")
    val version: String
)
