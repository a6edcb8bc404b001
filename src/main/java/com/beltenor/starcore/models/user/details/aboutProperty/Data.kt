/*
 * Groups the features, a facility list and an about-property block; each may be null.
 */
package com.beltenor.starcore.models.user.details.aboutProperty

data class Data(
    val features: Features? = null,
    val facilities: List<FacilitiesItem>? = null,
    val about_property: AboutProperty? = null
)
