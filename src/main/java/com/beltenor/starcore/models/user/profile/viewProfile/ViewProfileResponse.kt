/*
 * Wraps a view-profile reply holding one DataItem, an untyped message and status.
 */
package com.beltenor.starcore.models.user.profile.viewProfile

data class ViewProfileResponse(
    val `data`: DataItem? = null,
    val message: Any? = null,
    val status: Boolean? = null
)
