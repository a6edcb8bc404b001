/*
 * Summary block nested in Data; with no annotations, Gson matches these snake_case names as JSON
 * keys directly.
 */
package com.beltenor.starcore.models.advertiser.models.details.aboutProperty

data class AboutProperty(
    val no_of_units: Int? = null,
    val estimate_completion: Any? = null,
    val description: String? = null,
    val no_of_tenants: Int? = null,
    val type: String? = null,
    val tenure: String? = null
)
