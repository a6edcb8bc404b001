package com.beltenor.starcore.models.advertiser.models.propertySuggest

/**
 * Named by a callback only; nothing calls it yet.
 */
class AutoSuggestResponse
