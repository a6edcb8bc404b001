package com.beltenor.starcore.models.advertiser.models.keywords

/**
 * Named by a callback only; nothing calls it yet.
 */
class KeywordsResponse
