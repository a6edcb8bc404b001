/*
 * Carries only a nullable status flag and message, with no data payload.
 */
package com.beltenor.starcore.models.advertiser.models.profile.phoneVerification

data class MobileNoVerificationResponse(
    val message: String? = null,
    val status: Boolean? = null
)
