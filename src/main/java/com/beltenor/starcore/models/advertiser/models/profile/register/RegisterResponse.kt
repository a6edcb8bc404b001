/*
 * Wraps register Data with a nullable message string and status flag.
 */
package com.beltenor.starcore.models.advertiser.models.profile.register

data class RegisterResponse(
    val data: Data? = null,
    val message: String? = null,
    val status: Boolean? = null
)
