/*
 * Gson model for KYC status data: whether to show the KYC status and whether the user is verified.
 */
package com.beltenor.starcore.models.user.knowyourclient.status

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("show_kyc_status")
    val showKycStatus: Boolean,
    @SerializedName("user_kyc_verified")
    val userKycVerified: Boolean
)
