/*
 * Lists a property's building facts, all defaulting to null; price_per_sqf is typed Any? while
 * maintenance_fee_psf is a String.
 */
package com.beltenor.starcore.models.user.details.aboutProperty

data class Features(
    val no_of_storey: Int? = null,
    val no_of_block: Int? = null,
    val price_per_sqf: Any? = null,
    val posted_date: String? = null,
    val land_title: String? = null,
    val maintenance_fee_psf: String? = null
)
