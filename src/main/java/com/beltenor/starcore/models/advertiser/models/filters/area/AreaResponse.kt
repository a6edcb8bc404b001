package com.beltenor.starcore.models.advertiser.models.filters.area

/**
 * Aliases the user package's AreaResponse, so both packages parse one shape.
 */
typealias AreaResponse = com.beltenor.starcore.models.user.filters.area.AreaResponse
