/*
 * A row model for nearby places, built from several source models. Each secondary constructor
 * copies a different model's fields into the shared properties and leaves the rest at their
 * defaults. A plain instance publishes lists of rows through two separate LiveData holders, one
 * for the nearby list and one for details.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.beltenor.ibilik.model.user.DetailNearByModel
import com.beltenor.ibilik.model.user.GooglePlacesModel
import com.beltenor.ibilik.model.user.NearbyModel
import com.beltenor.ibilik.model.user.nearbysearch.NearByPlacesDetailModel
import com.beltenor.ibilik.model.user.nearbysearch.NearbyPlacesListModel
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities

class NearbyLocationViewModel() : ViewModel() {

    var id: Int = 1
    var image: Int = 0
    var title: String = ""
    var subTitle: String = ""
    var latlng: LatLng = LatLng(0.0, 0.0)
    var mDistance: String = ""
    /**
     * Only the NearbyPlacesListModel constructor sets this. Reading it on an instance built any
     * other way throws UninitializedPropertyAccessException.
     */
    lateinit var mAmaneties: NearbyAmenities
    var nearbyMutableLiveData: MutableLiveData<ArrayList<NearbyLocationViewModel>> =
        MutableLiveData()

    var detailNearbyMutableLiveData: MutableLiveData<ArrayList<NearbyLocationViewModel>> =
        MutableLiveData()
    var nearbyList = arrayListOf<NearbyLocationViewModel>()

    /*for nearby list*/
    constructor(nearbyModel: NearbyModel) : this() {
        id = nearbyModel.id
        image = nearbyModel.image
        title = nearbyModel.title
        subTitle = nearbyModel.subTitle
    }

    constructor(googlePlacesModel: GooglePlacesModel) : this() {
        // The !! makes construction throw NullPointerException when the title or subtitle is null.
        title = googlePlacesModel.title!!
        subTitle = googlePlacesModel.subTitle!!
        latlng = googlePlacesModel.latLng
    }

    constructor(detailnearby: DetailNearByModel) : this() {
        title = detailnearby.title
        latlng = detailnearby.mLatLng
        image = detailnearby.image
    }

    constructor(nearbyModel: NearbyPlacesListModel) : this() {
        id = nearbyModel.id
        image = nearbyModel.image
        title = nearbyModel.title
        subTitle = nearbyModel.subTitle
        mAmaneties =nearbyModel.amenities
    }

    constructor(nearbyDetailModel: NearByPlacesDetailModel) : this() {
        id = nearbyDetailModel.id
        title = nearbyDetailModel.title
        // The distance text is parsed as a Double and shown with two decimals, so "3.14159"
        // becomes "3.14 KM". Non-numeric text throws NumberFormatException. String.format uses the
        // default locale, so the decimal separator can vary.
        subTitle = "${String.format("%.2f",nearbyDetailModel.mDistance.toDouble())} KM"
        image =nearbyDetailModel.mImage
        latlng =nearbyDetailModel.mLatLng
        mDistance = nearbyDetailModel.mDistance
    }

    fun getNearbyList(list: ArrayList<NearbyLocationViewModel>): MutableLiveData<ArrayList<NearbyLocationViewModel>> {
        nearbyList = list
        nearbyMutableLiveData.value = nearbyList
        return nearbyMutableLiveData
    }

    fun getDetailNearBy(detailNearBy: ArrayList<NearbyLocationViewModel>): MutableLiveData<ArrayList<NearbyLocationViewModel>> {
        // Unlike getNearbyList, this keeps the list in no field; only the LiveData holds it.
        detailNearbyMutableLiveData.value = detailNearBy
        return detailNearbyMutableLiveData
    }
}
