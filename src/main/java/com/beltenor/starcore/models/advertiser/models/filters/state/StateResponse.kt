package com.beltenor.starcore.models.advertiser.models.filters.state

/**
 * Aliases the user package's StateResponse, so both packages parse one shape.
 */
typealias StateResponse = com.beltenor.starcore.models.user.filters.state.StateResponse
