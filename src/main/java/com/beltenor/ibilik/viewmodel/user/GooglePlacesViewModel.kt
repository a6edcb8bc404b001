/*
 * Represents one nearby place with a title, subtitle and coordinates, and lets a holder instance
 * publish a list of places through LiveData.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.beltenor.ibilik.model.user.GooglePlacesModel

import java.util.ArrayList

class GooglePlacesViewModel : ViewModel {
    var title: String = ""
    var subTitle: String = ""
    /**
     * Defaults to 0,0 until a GooglePlacesModel is copied in, so a no-argument instance still has
     * a position.
     */
    var latlng : LatLng = LatLng(0.0, 0.0)


    var nearbyMutableLiveData=MutableLiveData <ArrayList<GooglePlacesViewModel>>()
    var nearbyList = ArrayList<GooglePlacesViewModel>()

    constructor() : super() {

    }

    constructor(googlePlacesModel: GooglePlacesModel) : super() {
        this.title = googlePlacesModel.title
        this.subTitle = googlePlacesModel.subTitle
        this.latlng = googlePlacesModel.latLng
    }

    /**
     * Setting value directly means this must be called on the main thread.
     */
    fun getPlacesList (nearbyList: ArrayList<GooglePlacesViewModel>): MutableLiveData<ArrayList<GooglePlacesViewModel>> {

        this.nearbyList = nearbyList
        this.nearbyMutableLiveData.value = nearbyList

        return this.nearbyMutableLiveData
    }

}
