/*
 * Gson model for the user video payload: the verification code, the video string and a list of
 * Images entries.
 */
package com.beltenor.starcore.models.user.knowyourclient.getuservideo

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("verification_code")
    val code: Int,
    @SerializedName("video")
    val video: String,
    @SerializedName("images")
    val images: ArrayList<Images>
)
