/*
 * Gson fills rental and str bookmark lists as Int, and the other two as Any, where it reads JSON
 * numbers as Double.
 */
package com.beltenor.starcore.models.user.bookmarkids

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("bookmarked_classified")
    val bookmarkedClassified: List<Any>,
    @SerializedName("bookmarked_new_prop")
    val bookmarkedNewProp: List<Any>,
    @SerializedName("bookmarked_rental")
    val bookmarkedRental: List<Int>,
    @SerializedName("bookmarked_str")
    val bookmarkedStr: List<Int>,
)
