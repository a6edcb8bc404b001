/*
 * Gson reads seven per-step access booleans, one per draft step, including a calendar step that
 * StepsStatus lacks.
 */
package com.beltenor.starcore.models.advertiser.models.roomdraft

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string must match the server key exactly, spelling included, or Gson skips
 * that field.
 */
data class StepsAccessStatus(
    @SerializedName("accomodation_step_access")
    val accomodationStepAccess: Boolean,
    @SerializedName("basic_step_access")
    val basicStepAccess: Boolean,
    @SerializedName("calendar_step_access")
    val calendarStepAccess: Boolean,
    @SerializedName("contact_step_access")
    val contactStepAccess: Boolean,
    @SerializedName("photo_step_access")
    val photoStepAccess: Boolean,
    @SerializedName("preferences_step_access")
    val preferencesStepAccess: Boolean,
    @SerializedName("room_details_step_access")
    val roomDetailsStepAccess: Boolean
)
