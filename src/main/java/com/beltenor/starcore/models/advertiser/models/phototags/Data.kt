/*
 * Gson fills this with tag strings, an upload guide kept as raw HTML text, and the max_photo
 * count.
 */
package com.beltenor.starcore.models.advertiser.models.phototags

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName(value = "upload_guide_html")
    val uploadGuideHtml: String,
    @SerializedName("max_photo")
    val maxPhoto: Int
)
