/*
 * Holds a phone-verification reply; message and status both default to null.
 */
package com.beltenor.starcore.models.user.profile.phoneVerification

data class MobileNoVerificationResponse(
    val message: String? = null,
    val status: Boolean? = null
)
