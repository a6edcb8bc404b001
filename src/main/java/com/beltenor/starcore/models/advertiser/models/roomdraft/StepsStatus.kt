/*
 * Gson reads six per-step booleans, one for each draft step; unlike StepsAccessStatus there is no
 * calendar field, so the two classes do not pair up field for field.
 */
package com.beltenor.starcore.models.advertiser.models.roomdraft

import com.google.gson.annotations.SerializedName

data class StepsStatus(
    @SerializedName("accomodation_step")
    val accomodationStep: Boolean,
    @SerializedName("basic_step")
    val basicStep: Boolean,
    @SerializedName("contact_step")
    val contactStep: Boolean,
    @SerializedName("photo_step")
    val photoStep: Boolean,
    @SerializedName("preferences_step")
    val preferencesStep: Boolean,
    @SerializedName("room_details_step")
    val roomDetailsStep: Boolean
)
