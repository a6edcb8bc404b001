/*
 * Pairs login Data with a status flag and a message of any type.
 */
package com.beltenor.starcore.models.user.profile.login

data class LoginResponse(
    val data: Data? = null,
    val message: Any? = null,
    val status: Boolean? = null
)
