/*
 * Wraps a registration reply: nested Data, message and status, all defaulting to null.
 */
package com.beltenor.starcore.models.user.profile.register

data class RegisterResponse(
    val data: Data? = null,
    val message: String? = null,
    val status: Boolean? = null
)
