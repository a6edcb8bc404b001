/*
 * Gson-decoded draft section with a completion flag and an untyped, nullable verification value.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class Verification(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("verification")
    val verification: Any?
)
