/*
 * Carries login result fields; only id is an Int, and every property defaults to null.
 */
package com.beltenor.starcore.models.user.profile.login

data class Data(
    val first_name: String? = null,
    val last_name: String? = null,
    val mobile_no: String? = null,
    val id: Int? = null,
    val avatar: String? = null,
    val email: String? = null,
    val token: String? = null
)
