/*
 * Draws schools on a Google map and feeds matching lists to the view, using results fetched
 * through a nearby-search API; it also runs the screen's bottom sheet. A search starts from
 * initMap (the user's position with a 2000 radius), from getMapCenter (the visible area's centre
 * and a radius derived from it), or from doSearch (typed text, debounced into
 * getSchoolsByKeyword). Each search clears the map before its request. On success it builds one
 * marker and one GooglePlacesViewModel per result, fits the camera to them, and passes both lists
 * to the view. getCoordinateName turns a picked point into an area and state, saves them as a
 * school search type and closes the screen. The only state kept between calls is searchTimer; the
 * bottom-sheet helpers look up R.id.bottom_sheet in the activity on every call.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyschool

import android.app.Activity
import android.graphics.Point
import android.location.Location
import android.os.CountDownTimer
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.GooglePlacesModel
import com.beltenor.ibilik.model.user.InfoWindowModel
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.SearchMapUtils
import com.beltenor.ibilik.utils.UserLocation
import com.beltenor.ibilik.utils.constants.SearchType
import com.beltenor.ibilik.view.adapters.searchbymap.CustomInfoWindowAdapter
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel
import com.beltenor.starcore.calls.user.ApiNearBySearch
import com.beltenor.starcore.calls.user.ApiSearchFilters
import com.beltenor.starcore.models.user.nearbysearch.NearBySearchResponse
import com.beltenor.starcore.utils.constants.HttpConstants
import kotlin.math.roundToInt

/**
 * Talks to the view only through the view reference supplied by BasePresenter, and every result is
 * delivered from inside an API callback.
 */
class SearchBySchoolPresenter(searchBySchoolView: SearchBySchoolView) :
    BasePresenter<SearchBySchoolView>(searchBySchoolView) {


    /**
     * Requests schools around location (passed as a string) within mRadius. The markers, the
     * info-window map and the list model are built fresh for each call and reach the view only
     * through the success callback.
     */
    fun getSchools(activity: Activity, mMap: GoogleMap, location: String, mRadius: String) {
        val markerList = ArrayList<Marker>()
        // Clearing before the request removes markers and info windows left by any earlier search,
        // so the map shows only this call's results.
        mMap.clear()
        ApiNearBySearch.getInstance().getNearByPlaces(
            true,
            activity,
            location,
            mRadius,
            "school",
            "",
            object : ApiNearBySearch.NearBySearchCallBack {
                override fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse) {
                    val mGooglePlacesViewModelList = ArrayList<GooglePlacesViewModel>()
                    val infoWindowModelHashMap = HashMap<Marker, InfoWindowModel>()
                    val builder = LatLngBounds.builder()
                    for (location1 in nearBySearchResponse.data.nearbyAmenities.schools) {
                        val lat = location1.lat.toDouble()
                        val lng = location1.lng.toDouble()
                        builder.include(LatLng(lat, lng))
                        val markerOptions = MarkerOptions()
                        markerOptions.position(LatLng(lat, lng))
                        // The !! assertions require every school to have a name and an area. A
                        // null in either field throws inside the callback and stops the loop
                        // before the view is updated.
                        val googlePlacesModel =
                            GooglePlacesModel(
                                location1.name!!,
                                location1.area!!,
                                LatLng(lat,lng)
                            )
                        mGooglePlacesViewModelList.add(GooglePlacesViewModel(googlePlacesModel))
                        markerOptions.title(location1.name.toString() + " : " + location1.area)
                        markerOptions.icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_red
                            )
                        )
                        // The returned Marker is the key the info-window adapter uses to find this
                        // school's InfoWindowModel.
                        val marker = mMap.addMarker(markerOptions)

                        infoWindowModelHashMap.put(
                            marker,
                            InfoWindowModel(location1.name, location1.area, "")
                        )

                        // A new adapter is set on every pass, each time handed the same map
                        // instance, so the adapter set last is the one the map uses.
                        mMap.setInfoWindowAdapter(
                            CustomInfoWindowAdapter(
                                activity,
                                infoWindowModelHashMap,
                                2
                            )
                        )
                        markerList.add(marker)
                    }

                    // The check is needed because LatLngBounds.Builder.build() throws when no
                    // point was included. For schools at (3.10, 101.60) and (3.20, 101.70), the
                    // bounds run from (3.10, 101.60) to (3.20, 101.70), and the camera frames them
                    // with 180 px of padding.
                    if (!nearBySearchResponse.data.nearbyAmenities.schools.isNullOrEmpty()) {
                        val latLngBounds =
                            builder.build()
                        val cameraUpdate =
                            CameraUpdateFactory.newLatLngBounds(latLngBounds, 180)
                        mMap.moveCamera(cameraUpdate)
                    }
                    // The view receives the list before the markers, then loading is hidden. The
                    // maps flag is reset on both success and failure.
                    view.schoolResults(mGooglePlacesViewModelList)
                    view.mapMarkerOptionsResult(markerList)
                    view.hideLoading()
                    HttpConstants.setMaps(false)
                }

                // On failure the view hears nothing about an empty result, so it keeps its
                // previous list even though the map was already cleared.
                override fun onNearByFailed(message: String) {
                    view.hideLoading()
                    HttpConstants.setMaps(false)
                }

            })
    }

    /**
     * Uses a fixed radius of "2000". The response carries two independent parts, schools and
     * locations, and each gets its own empty callback and its own result call, so either, both or
     * neither can report results.
     */
    fun getSchoolsByKeyword(
        activity: Activity,
        mMap: GoogleMap,
        location: String,
        keyword: String
    ) {

        val markerList = ArrayList<Marker>()
        mMap.clear()
        ApiNearBySearch.getInstance().getNearByPlaces(
            false,
            activity,
            location,
            "2000",
            "school",
            keyword,
            object : ApiNearBySearch.NearBySearchCallBack {
                override fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse) {
                    val mGooglePlacesViewModelList = ArrayList<GooglePlacesViewModel>()
                    val mLocationGooglePlacesViewModelList = ArrayList<GooglePlacesViewModel>()
                    val infoWindowModelHashMap = HashMap<Marker, InfoWindowModel>()
                    val builder = LatLngBounds.builder()
                    val locationsBuilder = LatLngBounds.builder()

                    // isNullOrEmpty already covers size zero, so the branch is taken exactly when
                    // there are no schools.
                    if (nearBySearchResponse.data.nearbyAmenities.schools.isNullOrEmpty() ||
                        nearBySearchResponse.data.nearbyAmenities.schools.size <= 0
                    ) {
                        view.searchByFilterIsEmpty()
                    } else {
                        // Same as getSchools, but a null name or area is passed through without an
                        // assertion, and the school icon is used.
                        for (location1 in nearBySearchResponse.data.nearbyAmenities.schools) {
                            val lat = location1.lat.toDouble()
                            val lng = location1.lng.toDouble()
                            builder.include(LatLng(lat, lng))
                            val markerOptions = MarkerOptions()
                            markerOptions.position(LatLng(lat, lng))
                            val googlePlacesModel1 =
                                GooglePlacesModel(
                                    location1.name,
                                    location1.area,
                                    LatLng(lat, lng)
                                )
                            mGooglePlacesViewModelList.add(GooglePlacesViewModel(googlePlacesModel1))
                            markerOptions.title(location1.name.toString() + " : " + location1.area)
                            markerOptions.icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.ic_school
                                )
                            )
                            val marker = mMap.addMarker(markerOptions)

                            infoWindowModelHashMap.put(
                                marker,
                                InfoWindowModel(location1.name, location1.area, "")
                            )

                            mMap.setInfoWindowAdapter(
                                CustomInfoWindowAdapter(
                                    activity,
                                    infoWindowModelHashMap,
                                    2
                                )
                            )
                            markerList.add(marker)
                        }

                        // Inside this branch the list is known to be non-empty, so the bounds are
                        // always built and the camera always moves.
                        if (!nearBySearchResponse.data.nearbyAmenities.schools.isNullOrEmpty()) {
                            val latLngBounds =
                                builder.build()
                            val cameraUpdate =
                                CameraUpdateFactory.newLatLngBounds(latLngBounds, 180)
                            mMap.moveCamera(cameraUpdate)
                        }
                        // The same school list goes to both the keyword-results callback and the
                        // general school-results callback.
                        view.searchByKeyWordResults(mGooglePlacesViewModelList)
                        view.schoolResults(mGooglePlacesViewModelList)
                        view.mapMarkerOptionsResult(markerList)
                    }
                    // When both parts are non-empty, this branch runs second, so its camera move
                    // overrides the school framing and the map ends up fitted to the locations.
                    if (nearBySearchResponse.data.locations.isNullOrEmpty() ||
                        nearBySearchResponse.data.locations.size <= 0
                    ) {
                        view.searchByLocationIsEmpty()
                    } else {
                        for (location1 in nearBySearchResponse.data.locations) {
                            val lat = location1.lat.toDouble()
                            val lng = location1.lng.toDouble()
                            locationsBuilder.include(LatLng(lat, lng))
                            val markerOptions =
                                MarkerOptions()
                            markerOptions.position(LatLng(lat, lng))
                            // For locations, area fills the model's first field and parent its
                            // second, matching the marker title and the info-window entry below.
                            val googlePlacesModel =
                                GooglePlacesModel(
                                    location1.area,
                                    location1.parent,
                                    LatLng(lat, lng)
                                )
                            mLocationGooglePlacesViewModelList.add(
                                GooglePlacesViewModel(
                                    googlePlacesModel
                                )
                            )
                            markerOptions.title(location1.area.toString())
                            markerOptions.icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.ic_school
                                )
                            )
                            // Location markers go into the same info-window map and the same
                            // markerList as the school markers, so a single adapter serves both
                            // kinds.
                            val marker = mMap.addMarker(markerOptions)
                            infoWindowModelHashMap.put(
                                marker,
                                InfoWindowModel(location1.area, location1.parent, "")
                            )
                            mMap.setInfoWindowAdapter(
                                CustomInfoWindowAdapter(
                                    activity,
                                    infoWindowModelHashMap,
                                    2
                                )
                            )
                            // markerList already holds any school markers, so with 3 schools and 2
                            // locations the call at the end of this branch passes all 5. The view
                            // therefore gets the marker list twice, the second time including the
                            // schools again.
                            markerList.add(marker)
                        }

                        if (!nearBySearchResponse.data.locations.isNullOrEmpty()) {
                            val latLngBounds =
                                locationsBuilder.build()
                            val cameraUpdate =
                                CameraUpdateFactory.newLatLngBounds(latLngBounds, 180)
                            mMap.moveCamera(cameraUpdate)
                        }
                        view.searchByKeyWordLocationsResult(mLocationGooglePlacesViewModelList)
                        view.mapMarkerOptionsResult(markerList)
                    }

                }

                // At this point markerList is still empty, since it is filled only on success, so
                // the view receives an empty list alongside both empty signals.
                override fun onNearByFailed(message: String) {
                    view.searchByFilterIsEmpty()
                    view.searchByLocationIsEmpty()
                    view.mapMarkerOptionsResult(markerList)
                }

            })
    }

    /**
     * Reverse-geocodes latLng into area names. Only a non-empty reply saves the search type and
     * closes the screen; an empty reply changes nothing.
     */
    fun getCoordinateName(activity: Activity, latLng: LatLng, name: String) {
        ApiSearchFilters.getInstance().getLocationNameFromCoordinates(
            activity, latLng.latitude, latLng.longitude,
            object : ApiSearchFilters.LocationNameCallBack {
                override fun onLocationNameSuccess(areaList: ArrayList<String>) {
                    if (!areaList.isNullOrEmpty() && !areaList.isNullOrEmpty()) {
                        val area: String
                        val state: String
                        // A two-item reply gives area and state in that order. Any other size uses
                        // the first item for both, so ["A", "B"] gives area A and state B, while
                        // ["A"] gives A for both.
                        if (areaList.size == 2) {
                            area = areaList[0]
                            state = areaList[1]
                        } else {
                            area = areaList[0]
                            state = areaList[0]
                        }
                        // The search-type label is built from the caller's name, e.g. name "Hill
                        // School" becomes "Nearby School: Hill School".
                        AppUtils.setSearchType(
                            activity, state, "Nearby School: $name",
                            area, SearchType.SCHOOL, "", "", "", ""
                        )
                        // Leaving the screen happens only after the search type has been stored.
                        activity.onBackPressed()
                    }
                }

            })
    }

    /**
     * Animates to the user at zoom 14 and applies the raw map style, then runs the first school
     * search around that position with a 2000 radius. The search's own camera move may later refit
     * the view to the results.
     */
    fun initMap(mMap: GoogleMap, mLocation: UserLocation, activity: Activity) {
        val latLng = LatLng(mLocation.latitude, mLocation.longitude)
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
        mMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                activity,
                R.raw.style_json
            )
        )

        val location = SearchMapUtils.getCurrentLocationString(mLocation)
        getSchools(activity, mMap, location, "2000")

    }

    /**
     * Makes the sheet visible and sets it non-hideable, so it can't be swiped away while half
     * expanded.
     */
    fun halfExpandBottomSheet(activity: Activity) {

        val view = activity.findViewById<View>(R.id.bottom_sheet)
        view.visibility = View.VISIBLE
        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    fun collapseBottomSheet(activity: Activity) {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet))
        // The sheet is made hideable first, so a later swipe or hideBottomSheet can move it into
        // the hidden state.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun hideBottomSheet(activity: Activity) {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet))
        // STATE_HIDDEN is accepted only when the behavior is hideable, which is why the flag is
        // set first.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun getBottomSheetStatus(activity: Activity): Int {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet))
        return bottomSheetBehavior.state
    }

    /**
     * Reports true for collapsed as well as hidden, so a collapsed but visible sheet counts as
     * hidden here.
     */
    fun bottomSheetIsHidden(activity: Activity): Boolean {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet))
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Makes the sheet visible and non-hideable, then records the state and top offset each time it
     * settles collapsed, half-expanded or expanded. Dragging, settling and hidden states are
     * ignored. setBottomSheetCallback replaces any callback set before.
     */
    fun setBottomSheetListener(activity: Activity) {
        var lastStateHeight = 0
        var state: Int = BottomSheetBehavior.STATE_COLLAPSED
        val view = activity.findViewById<View>(R.id.bottom_sheet)
        view.visibility = View.VISIBLE

        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        // view.top is read once, before any state change, so it holds the sheet's position at the
        // moment the listener is attached.
        lastStateHeight = view.top
        bottomSheetBehavior.isHideable = false

        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when(newState) {

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        state = newState
                        lastStateHeight = bottomSheet.top
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        state = newState
                        lastStateHeight = bottomSheet.top
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        state = newState
                        lastStateHeight = bottomSheet.top
                    }
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })

    }

    /**
     * Matching is case-insensitive and by substring on titles shaped "name : area". The title
     * "Hill School : North" matches schoolTitle "hill". Each matching marker is asked to show its
     * window, but Google Maps shows one info window at a time, so the last match stays open.
     */
    fun showInfoOnMarker(markersList: ArrayList<Marker>, schoolTitle: String) {

        for (marker in markersList) {
            val mMarker = marker.title.toLowerCase()
            val mString = schoolTitle.toLowerCase()
            if (mMarker.contains(mString)) {
                marker.showInfoWindow()
            }
        }

    }

    /**
     * Holds the pending debounce timer, so that a later doSearch call can cancel a search not yet
     * started.
     */
    private var searchTimer: CountDownTimer? = null

    fun doSearch(mText: String, mMap: GoogleMap, activity: Activity) {

        // onTick does nothing; the search runs in onFinish about 500 ms after the call. Each call
        // cancels the previous timer, and an empty or null text skips the search.
        searchTimer?.cancel()
        searchTimer = object : CountDownTimer(500, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (mText != null && mText.isNotEmpty()) {
                    // The keyword search is sent with an empty location string.
                    getSchoolsByKeyword(activity, mMap, "", mText)
                }
            }

        }.start()
    }

    /**
     * Searches schools around the visible map centre with a radius that covers the visible area.
     * The centre pixel is half the far-right x and half the near-left y: with the far-right corner
     * at (1080, 0) and the near-left at (0, 1920), it is (540, 960).
     */
    fun getMapCenter(activity: Activity, mMap: GoogleMap) {

        val projection = mMap.projection
        val visibleRegion = projection.visibleRegion
        val farRightPoint = mMap.projection.toScreenLocation(visibleRegion.farRight)
        val nearLeftPoint = mMap.projection.toScreenLocation(visibleRegion.nearLeft)
        val centerPoint =
            Point(farRightPoint.x / 2, nearLeftPoint.y / 2)

        val mapCenterLatLng = mMap.projection.fromScreenLocation(centerPoint)
        val centerLatLng = LatLng(mapCenterLatLng.latitude, mapCenterLatLng.longitude)
        val locationString = SearchMapUtils.getLocationString(centerLatLng)
        // The radius is rounded to whole metres and passed as a string, e.g. 2500.4 becomes
        // "2500".
        val radius = getRadiusFromMap(mMap).roundToInt().toString()

        getSchools(activity, mMap, locationString, radius)
    }

    /**
     * Width is measured between the left and right edges at their averaged latitudes, and height
     * between the top and bottom at their averaged longitudes. Location.distanceBetween writes
     * metres into index 0 of each array. The !! assertions make a null map or region throw.
     */
    private fun getRadiusFromMap(mMap: GoogleMap?): Double {
        val visibleRegion = mMap?.projection?.visibleRegion
        val distanceWidth = FloatArray(1)
        val distanceHeight = FloatArray(1)
        val farRight: LatLng? = visibleRegion?.farRight
        val farLeft: LatLng? = visibleRegion?.farLeft
        val nearRight: LatLng? = visibleRegion?.nearRight
        val nearLeft: LatLng? = visibleRegion?.nearLeft
        // calculate the distance between the point on the left of the map with the point on the right
        Location.distanceBetween(
            (farLeft?.latitude!! + nearLeft?.latitude!!) / 2,
            farLeft.longitude,
            (farRight?.latitude!! + nearRight?.latitude!!) / 2,
            farRight.longitude,
            distanceWidth
        )
        // calculate the distance between the point on the bottom of the map with the point on the top
        Location.distanceBetween(
            farRight.latitude,
            (farRight.longitude + farLeft.longitude) / 2,
            nearRight.latitude,
            (nearRight.longitude + nearLeft.longitude) / 2,
            distanceHeight
        )
        //calculate the length of the diagonal using Pythagoras
        val diagonalDistance = Math.sqrt(
            Math.pow(distanceWidth[0].toString().toDouble(), 2.0) +
                    Math.pow(distanceHeight[0].toString().toDouble(), 2.0)
        )
        //divide by 2 to get the radius
        return diagonalDistance / 2.0
    }

}
