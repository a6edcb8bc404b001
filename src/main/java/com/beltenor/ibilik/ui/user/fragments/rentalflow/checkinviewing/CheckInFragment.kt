/*
 * Shows the user's position on a map and sends a direct check-in for the current chat group when
 * the confirm image is tapped. afterViews wires the confirm click and asks for the map
 * asynchronously. onMapReady then stores the map and drops a marker at a freshly read
 * UserLocation. The confirm click passes the coordinates to CheckInPresenter, which calls back
 * onCheckInSuccess to show the server's message. The map field is set only in onMapReady, so
 * nothing may touch it before that callback.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.checkinviewing

import android.location.Location
import android.view.View
import android.widget.ImageView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.UserLocation
import com.beltenor.starcore.models.user.checkin.directcheckin.DirectCheckInResponse

class CheckInFragment : BaseFragmentMVP<CheckInPresenter>(), CheckInView, View.OnClickListener,
        OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    override fun instantiatePresenter(): CheckInPresenter {
        return CheckInPresenter(this)
    }


    private lateinit var map: GoogleMap
    /**
     * Read once when the fragment instance is constructed, so a group chat id changed later in
     * RoomSearchUtils is not seen by this fragment.
     */
    private var groupId: String = RoomSearchUtils.getGroupChatId()
    private var lastLocation: Location? = null
    private var locationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    private var locationUpdateState = false
    private var fusedLocationClient: FusedLocationProviderClient? = null


    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.iv_confirm).setOnClickListener(this)
        // The layout must host a SupportMapFragment under map_checkin; the cast throws if the
        // fragment is missing or of another type.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_checkin) as SupportMapFragment
        // The map arrives later through onMapReady on this fragment, not here.
        mapFragment.getMapAsync(this)
    }

    /**
     * onClick From View OnClickListener
     * @param v
     */
    override fun onClick(v: View) = when (v) {
        // The clicked view is matched against the confirm ImageView looked up again from the
        // fragment's view; any other registered view falls into the empty branch.
        requireView().findViewById<ImageView>(R.id.iv_confirm) -> {
            // A new UserLocation is built on every tap, and the room id is sent as an empty
            // string.
            val here = UserLocation(requireActivity())
            presenter.DirectCheckIn(requireActivity(), groupId, here.latitude, here.longitude, "")
        }
        else -> {

        }
    }

    /**
     * onMapReady
     * @param p0
     */
    override fun onMapReady(p0: GoogleMap?) {
        // A null map returns early, leaving map uninitialised and no marker placed.
        map = p0 ?: return
        map.setOnMarkerClickListener(this)
        val here = UserLocation(requireActivity())
        placeMarkerOnMap(LatLng(here.latitude, here.longitude))
    }

    /**
     * onMarkerClick from GoogleMap.OnMarkerClickListener
     * @param p0
     */
    override fun onMarkerClick(p0: Marker?): Boolean {
        // Returning false leaves the Maps SDK's default marker tap behaviour in place.
        return false
    }

    /**
     * Must only run after onMapReady has assigned map, otherwise accessing the lateinit field
     * throws.
     */
    private fun placeMarkerOnMap(location: LatLng) {
        val markerOptions = MarkerOptions().position(location)
        map.addMarker(markerOptions)
    }

    override fun onCheckInSuccess(directCheckInResponse: DirectCheckInResponse) {
        // Shows the message text returned by the check-in call in a snackbar on the host activity.
        AppUtils.showSnack(requireActivity(), directCheckInResponse.message)
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
        private const val REQUEST_CHECK_SETTINGS = 2
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_checkin_viewing
    }


}
