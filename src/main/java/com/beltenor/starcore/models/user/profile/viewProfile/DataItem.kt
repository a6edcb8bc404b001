/*
 * Holds one user profile as nested in ViewProfileResponse, with nullable fields that mostly
 * default to null.
 */
package com.beltenor.starcore.models.user.profile.viewProfile

/**
 * Avatar has no default, so every construction must pass it; show_current_password_input defaults
 * to false, not null.
 */
data class DataItem(
    val income: String? = null,
    val occupation: String? = null,
    val gender: String? = null,
    val nationality: String? = null,
    val date_of_birth: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val mobile_no: String? = null,
    val icno: String? = null,
    val avatar: String?,
    val email: String? = null,
    val about_me: String? = null,
    val email_verified: Boolean? = null,
    val mobile_verified: Boolean? = null,
    val show_current_password_input: Boolean? = false
)
