/*
 * Holds the user record nested in RegisterResponse; every field is nullable, defaulting to null.
 */
package com.beltenor.starcore.models.user.profile.register

data class Data(
    val first_name: String? = null,
    val last_name: String? = null,
    val mobile_no: String? = null,
    val id: Int? = null,
    val avatar: Any? = null,
    val email: String? = null,
    val token: String? = null
)
