/*
 * Carries a single bookmarked flag that Gson reads from JSON and BookmarkResponse nests as its
 * data.
 */
package com.beltenor.starcore.models.user.classifiedbookmark

import com.google.gson.annotations.SerializedName

data class BookData(
    @SerializedName("bookmarked")
    val bookmarked: Boolean,
)
