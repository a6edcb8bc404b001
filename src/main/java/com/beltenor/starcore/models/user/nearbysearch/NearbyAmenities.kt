/*
 * Gson fills this value with one list per amenity category of a nearby search, plus a count read
 * from the JSON key total.
 */
package com.beltenor.starcore.models.user.nearbysearch

import com.google.gson.annotations.SerializedName

/**
 * totalCount is taken as sent; nothing here checks it against the sizes of the lists.
 */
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
    val trainStations: List<TrainStation>,
    @SerializedName("properties")
    val properties: List<Properties>,
    @SerializedName("supermarkets")
    val supermarkets: List<SuperMarkets>,
    @SerializedName("total")
    val totalCount: Int
)
