/*
 * Carries a property's descriptive details. Every field is nullable and defaults to null, with
 * snake_case names and no @SerializedName.
 */
package com.beltenor.starcore.models.user.details.aboutProperty

data class AboutProperty(
    val no_of_units: Int? = null,
    val estimate_completion: String? = null,
    val property_description: String? = null,
    val no_of_tenants: Int? = null,
    val type: String? = null,
    val tenure: String? = null,
    val description: String? = null
)
