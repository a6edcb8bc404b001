/*
 * Holds a user's profile values as nullable strings, including income and date of birth; each
 * defaults to null, so any subset can be set.
 */
package com.beltenor.starcore.models.user.profile.editProfile

data class Data(
    val income: String? = null,
    val occupation: String? = null,
    val gender: String? = null,
    val nationality: String? = null,
    val date_of_birth: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val mobile_no: String? = null,
    val icno: String? = null,
    val avatar: String? = null,
    val email: String? = null,
    val about_me: String? = null
)
