/*
 * Holds nearby amenities from a search response, split into one list per category, and exposes the
 * ATM list through LiveData. The secondary constructor copies each category from the response data
 * into its own list. getNearByAtms then appends more ATMs to that same list and publishes it, and
 * getAtmSize reports its current length.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.starcore.models.user.nearbysearch.Atm
import com.beltenor.starcore.models.user.nearbysearch.Bank
import com.beltenor.starcore.models.user.nearbysearch.BusStation
import com.beltenor.starcore.models.user.nearbysearch.Hospital
import com.beltenor.starcore.models.user.nearbysearch.NearBySearchResponse
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities
import com.beltenor.starcore.models.user.nearbysearch.Restaurant
import com.beltenor.starcore.models.user.nearbysearch.School
import com.beltenor.starcore.models.user.nearbysearch.TrainStation

class NearByPlacesViewModel() : ViewModel() {

    var mBusStations = arrayListOf<BusStation>()
    var mAtms = arrayListOf<Atm>()
    var mBanks = arrayListOf<Bank>()
    var mHospitals = arrayListOf<Hospital>()
    var mRestaurants = arrayListOf<Restaurant>()
    var mSchools = arrayListOf<School>()
    var mTrainStations = arrayListOf<TrainStation>()

    var nearByPlacesMutable: MutableLiveData<ArrayList<Atm>> = MutableLiveData()
    var nearByAtms = arrayListOf<Atm>()

    constructor(nearByPlaces: NearBySearchResponse) : this() {

        // Each loop appends in source order. An instance made with the no-argument constructor
        // keeps all seven lists empty.
        for (atm in nearByPlaces.data.nearbyAmenities.atms) {
            mAtms.add(atm)
        }
        for (bank in nearByPlaces.data.nearbyAmenities.banks) {
            mBanks.add(bank)
        }
        for (busStation in nearByPlaces.data.nearbyAmenities.busStations) {
            mBusStations.add(busStation)
        }
        for (hospital in nearByPlaces.data.nearbyAmenities.hospitals) {
            mHospitals.add(hospital)
        }
        for (restaurant in nearByPlaces.data.nearbyAmenities.restaurants) {
            mRestaurants.add(restaurant)
        }
        for (school in nearByPlaces.data.nearbyAmenities.schools) {
            mSchools.add(school)
        }
        for (trainStation in nearByPlaces.data.nearbyAmenities.trainStations) {
            mTrainStations.add(trainStation)
        }
    }

    fun getNearByAtms(list: NearbyAmenities): MutableLiveData<ArrayList<Atm>> {

        // Appends to mAtms rather than replacing it, so passing the same amenities twice yields
        // each ATM twice. For example, 3 existing ATMs plus 2 new ones gives 5.
        for (atms in list.atms) {
            mAtms.add(atms)
        }
        // nearByAtms becomes the same list object as mAtms, so the published value and getAtmSize
        // both reflect later additions.
        nearByAtms = mAtms
        nearByPlacesMutable.value = nearByAtms
        return nearByPlacesMutable
    }

    fun getAtmSize() = mAtms.size
}
