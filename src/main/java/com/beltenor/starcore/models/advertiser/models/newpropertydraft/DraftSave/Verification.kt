/*
 * Pairs the draft's verification text with a flag telling whether that section is complete.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

data class Verification(
    @SerializedName("complete") val complete: Boolean,
    @SerializedName("verification") val verify: String
)
