/*
 * One facility entry pairing an image reference with its display value.
 */
package com.beltenor.starcore.models.advertiser.models.details.aboutProperty

data class FacilitiesItem(
    val mobile_image: String? = null,
    val value: String? = null
)
