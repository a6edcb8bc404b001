/*
 * Gson model of one shoutout; createdAt and updatedAt are Any? so they accept any JSON value or
 * null.
 */
package com.beltenor.starcore.models.advertiser.models.mypropertylist

import com.google.gson.annotations.SerializedName

data class Shoutout(
    @SerializedName("classified_id")
    val classifiedId: Int,
    @SerializedName("color")
    val color: String,
    @SerializedName("created_at")
    val createdAt: Any?,
    @SerializedName("draftId")
    val id: Int,
    @SerializedName("shout_out")
    val shoutOut: String,
    @SerializedName("updated_at")
    val updatedAt: Any?
)
