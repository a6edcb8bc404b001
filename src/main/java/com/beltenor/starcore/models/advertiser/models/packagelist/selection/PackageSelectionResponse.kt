/*
 * Holds the Gson-parsed package-selection reply: a list of Data items, a status flag, a message of
 * any JSON type and total_count.
 */
package com.beltenor.starcore.models.advertiser.models.packagelist.selection

import com.google.gson.annotations.SerializedName

data class PackageSelectionResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
