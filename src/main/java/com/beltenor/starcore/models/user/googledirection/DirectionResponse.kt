package com.beltenor.starcore.models.user.googledirection

import com.google.gson.annotations.SerializedName

/**
 * The part of the Google Directions answer that the map reads: routes[].legs[].steps[].polyline.
 */
data class DirectionResponse(
    @SerializedName("routes")
    val routes: List<Route>
)

data class Route(
    @SerializedName("legs")
    val legs: List<Leg>
)

data class Leg(
    @SerializedName("steps")
    val steps: List<Step>
)

data class Step(
    @SerializedName("polyline")
    val polyline: Polyline
)

data class Polyline(
    @SerializedName("points")
    val points: String
)
