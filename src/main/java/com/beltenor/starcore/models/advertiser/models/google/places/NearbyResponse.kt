package com.beltenor.starcore.models.advertiser.models.google.places

/**
 * Aliases the user package's NearbyResponse, so both packages parse one shape.
 */
typealias NearbyResponse = com.beltenor.starcore.models.user.places.NearbyResponse
