package com.beltenor.starcore.models.advertiser.models.googledirection

/**
 * Aliases the user package's DirectionResponse and Route, so both packages share one type each.
 */
typealias DirectionResponse = com.beltenor.starcore.models.user.googledirection.DirectionResponse

typealias Route = com.beltenor.starcore.models.user.googledirection.Route
