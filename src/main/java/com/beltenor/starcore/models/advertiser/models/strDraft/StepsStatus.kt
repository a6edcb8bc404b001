/*
 * Gson maps seven JSON booleans onto this model, one for each draft step, under keys ending in
 * _step. The step names match those in StepsAccessStatus, so the two can be read side by side.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class StepsStatus(
    @SerializedName("accomodation_step")
    val accomodationStep: Boolean,
    @SerializedName("basic_step")
    val basicStep: Boolean,
    @SerializedName("calendar_step")
    val calendarStep: Boolean,
    @SerializedName("contact_step")
    val contactStep: Boolean,
    @SerializedName("photo_step")
    val photoStep: Boolean,
    @SerializedName("preferences_step")
    val preferencesStep: Boolean,
    @SerializedName("room_details_step")
    val roomDetailsStep: Boolean
)
