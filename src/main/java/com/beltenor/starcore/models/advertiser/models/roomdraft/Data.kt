/*
 * Groups room information with two step status objects, each filled by Gson from its snake_case
 * JSON key.
 */
package com.beltenor.starcore.models.advertiser.models.roomdraft

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("room_informations")
    val roomInformations: RoomInformations,
    @SerializedName("steps_status")
    val stepsStatus: StepsStatus,
    @SerializedName("steps_access_status")
    val stepsAccessStatus: StepsAccessStatus
)
