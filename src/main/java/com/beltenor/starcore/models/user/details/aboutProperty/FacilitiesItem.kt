/*
 * Pairs a facility's value text with its mobile image string; both are nullable.
 */
package com.beltenor.starcore.models.user.details.aboutProperty

data class FacilitiesItem(
    val mobile_image: String? = null,
    val value: String? = null
)
