/*
 * Groups the places found by a nearby search into seven category lists; Gson fills each list from
 * the JSON array named in its SerializedName annotation, such as train_stations.
 */
package com.beltenor.starcore.models.advertiser.models.nearbysearch

import com.google.gson.annotations.SerializedName

data class NearbyAmenities(
    @SerializedName("atms")
    val atms: List<Atm>,
    @SerializedName("banks")
    val banks: List<Bank>,
    @SerializedName("bus_stations")
    val busStations: List<BusStation>,
    @SerializedName("hospitals")
    val hospitals: List<Hospital>,
    @SerializedName("restaurants")
    val restaurants: List<Restaurant>,
    @SerializedName("schools")
    val schools: List<School>,
    @SerializedName("train_stations")
    val trainStations: List<TrainStation>
)
