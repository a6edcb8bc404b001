package com.beltenor.starcore.models.user.filters.state

import com.google.gson.annotations.SerializedName
import com.beltenor.starcore.models.user.filters.area.DataItem

/**
 * Same item shape as the area list: {id, name}.
 */
data class StateResponse(
    @SerializedName("data")
    val `data`: List<DataItem?>? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
