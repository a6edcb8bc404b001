package com.beltenor.starcore.models.advertiser.models.furnish

/**
 * Named by a callback only; nothing calls it yet.
 */
class FurnishResponse
