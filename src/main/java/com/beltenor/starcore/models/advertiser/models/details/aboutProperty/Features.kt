/*
 * Numeric and text attributes of a listing; Gson reads these snake_case names as JSON keys,
 * leaving absent ones null.
 */
package com.beltenor.starcore.models.advertiser.models.details.aboutProperty

data class Features(
    val no_of_storey: Int? = null,
    val no_of_block: Int? = null,
    val price_per_sqf: String? = null,
    val posted_date: String? = null,
    val land_title: String? = null,
    val maintenance_fee_psf: String? = null,
)
