package com.beltenor.starcore.models.advertiser.models.baseconfig

/**
 * Aliases the user package's RouteList, so both packages parse one shape.
 */
typealias RouteList = com.beltenor.starcore.models.user.baseconfig.RouteList
