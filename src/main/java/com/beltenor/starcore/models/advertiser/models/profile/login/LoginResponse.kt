/*
 * Wraps user Data with a status flag; message is typed Any, unlike the register reply's String.
 */
package com.beltenor.starcore.models.advertiser.models.profile.login

data class LoginResponse(
    val data: Data? = null,
    val message: Any? = null,
    val status: Boolean? = null
)
