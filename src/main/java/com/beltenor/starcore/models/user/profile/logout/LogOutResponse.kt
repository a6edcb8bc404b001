/*
 * Holds a logout reply; each field is nullable and defaults to null.
 */
package com.beltenor.starcore.models.user.profile.logout

data class LogOutResponse(
    val `data`: String? = null,
    val message: Any? = null,
    val status: Boolean? = null
)
