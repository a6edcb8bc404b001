/*
 * Gson model for one titled group whose data array holds DataX items.
 */
package com.beltenor.starcore.models.user.smartcontent

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("data")
    val `data`: List<DataX>,
    @SerializedName("title")
    val title: String
)
