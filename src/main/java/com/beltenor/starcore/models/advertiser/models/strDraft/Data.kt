/*
 * Gson parses the "room_informations", "steps_status" and "steps_access_status" objects into their
 * own nested types, with SerializedName mapping the snake_case keys to camelCase properties.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("room_informations")
    val roomInformations: RoomInformations,

    @field:SerializedName("steps_status")
    val stepsStatus: StepsStatus,

    @field:SerializedName("steps_access_status")
    val stepsAccessStatus: StepsAccessStatus
)
