/*
 * Immutable ad credit package; every field, even percent and price, is a string.
 */
package com.beltenor.ibilik.model.advertiser

data class ModelAdCredit(val percent: String, val title: String, val bonus: String, val extra: String, val expiry: String, val months: String, val price: String)
