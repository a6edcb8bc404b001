package com.beltenor.starcore.models.advertiser.models.coordinates

/**
 * Aliases the user package's CoordinatesResponse, so both packages parse one shape.
 */
typealias CoordinatesResponse = com.beltenor.starcore.models.user.coordinates.CoordinatesResponse
