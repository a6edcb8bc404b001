/*
 * Wraps edited profile Data with an optional message and status flag.
 */
package com.beltenor.starcore.models.user.profile.editProfile

data class EditProfileResponse(
    val data: Data? = null,
    val message: String? = null,
    val status: Boolean? = null
)
