package com.beltenor.starcore.models.advertiser.models.addtoken

/**
 * The advertiser package reuses the user package's AddTokenResponse; both names refer to one type.
 */
typealias AddTokenResponse = com.beltenor.starcore.models.user.addtoken.AddTokenResponse
