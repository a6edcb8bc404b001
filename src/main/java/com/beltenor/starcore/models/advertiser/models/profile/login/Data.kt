/*
 * Holds the user fields nested under data in LoginResponse; each field is nullable with a null
 * default.
 */
package com.beltenor.starcore.models.advertiser.models.profile.login

data class Data(
    val first_name: String? = null,
    val last_name: String? = null,
    val mobileNo: String? = null,
    val id: Int? = null,
    val avatar: String? = null,
    val email: String? = null,
    val token: String? = null
)
