package com.beltenor.starcore.models.advertiser.models.filters

/**
 * The advertiser filter models are the user package's AreaModel and StateModel.
 */
typealias AreaModel = com.beltenor.starcore.models.user.filters.AreaModel

typealias StateModel = com.beltenor.starcore.models.user.filters.StateModel
