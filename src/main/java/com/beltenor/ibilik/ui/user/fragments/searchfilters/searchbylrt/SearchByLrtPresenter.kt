/*
 * Finds train stations and typed-in places near a point and shows them on a Google map, in lists
 * on the view, and in a bottom sheet. A search starts from initMap, getMapCenter or the debounced
 * doSearch, becomes an ApiNearBySearch request, and returns through a callback. The callback turns
 * each result into a marker, a list entry and an info-window entry, fits the camera to the
 * results, and hands the lists to the view. getCoordinateName turns a chosen point into a state
 * and city, stores them as a train search, and closes the screen. The remaining methods drive the
 * app bar and the view with id bottom_sheet, and the only state kept between calls is the search
 * timer.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbylrt

import android.app.Activity
import android.graphics.Point
import android.location.Location
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.appbar.AppBarLayout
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
import com.beltenor.ibilik.view.custom.searchview.NearbySearchView
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel
import com.beltenor.starcore.calls.user.ApiNearBySearch
import com.beltenor.starcore.calls.user.ApiSearchFilters
import com.beltenor.starcore.models.user.nearbysearch.NearBySearchResponse
import com.beltenor.starcore.utils.constants.HttpConstants
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Every method gets the activity or map it works on as an argument, and results go back only
 * through the view held by BasePresenter.
 */
class SearchByLrtPresenter(searchByLrtView: SearchByLrtView) :
    BasePresenter<SearchByLrtView>(searchByLrtView) {

    /**
     * Shows loading, then searches around a location string within mRadius metres. Both the
     * success and the failure path hide loading and call HttpConstants.setMaps(false), so that
     * flag is reset whatever the outcome.
     */
    fun getTrainStations(activity: Activity, mMap: GoogleMap, location: String, mRadius: String) {
        view.showLoading()
        // Old markers are removed before new ones arrive, so the map and markersList show only
        // this request's stations.
        mMap.clear()

        val markersList = ArrayList<Marker>()
        ApiNearBySearch.getInstance().getNearByPlaces(true,
            activity, location, mRadius, "train_stations", "",
            object : ApiNearBySearch.NearBySearchCallBack {
                override fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse) {
                    val trainResult = ArrayList<GooglePlacesViewModel>()
                    // The same map instance goes to every CustomInfoWindowAdapter built below, so
                    // entries added in later iterations are put into the map that was passed
                    // earlier.
                    val infoMap: HashMap<Marker, InfoWindowModel> =
                        HashMap<Marker, InfoWindowModel>()

                    val boundsBuilder = LatLngBounds.Builder()

                    nearBySearchResponse.data.nearbyAmenities.trainStations.forEach { trains ->
                        val mLat = trains!!.lat.toDouble()
                        val mLng = trains.lng.toDouble()
                        val mStationLatLng = LatLng(mLat, mLng)

                        // Every station is added so that the camera step below can fit all of them
                        // on screen.
                        boundsBuilder.include(mStationLatLng)

                        val markerOptions = MarkerOptions()
                        markerOptions.position(LatLng(mLat, mLng))
                        trainResult.add(
                            GooglePlacesViewModel(
                                GooglePlacesModel(
                                    trains.name,
                                    trains.area,
                                    LatLng(mLat, mLng)
                                )
                            )
                        )

                        // The title has the form "name : area", and showInfoOnMarker matches
                        // against this text.
                        markerOptions.title(trains.name + " : " + trains.area)
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_train_circle))

                        val currentMarker = mMap.addMarker(markerOptions)
                        infoMap[currentMarker] =
                            InfoWindowModel(trains.name, trains.area, "")
                        // A new adapter replaces the previous one on each iteration, so the map
                        // keeps the one built for the last station.
                        mMap.setInfoWindowAdapter(CustomInfoWindowAdapter(activity, infoMap, 2))
                        markersList.add(currentMarker)
                    }

                    // LatLngBounds.Builder.build throws when no point was included, so with zero
                    // stations the camera is left where it was.
                    if (nearBySearchResponse.data.nearbyAmenities.trainStations.size > 0) {
                        val bounds = boundsBuilder.build()
                        // The 180 is padding in pixels that is kept between the fitted stations
                        // and the edges of the map.
                        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180))
                    }

                    view.trainResults(trainResult)
                    view.mapMarkerOptionsResult(markersList)
                    view.hideLoading()
                    HttpConstants.setMaps(false)
                }

                override fun onNearByFailed(message: String) {
                    view.hideLoading()
                    HttpConstants.setMaps(false)
                }
            })
    }

    /**
     * Keyword search with a fixed 2000 m radius and no loading indicator. The response has two
     * parts, stations and matching locations, and each part is handled on its own and has its own
     * empty callback. Markers from both parts go into one markersList. When both parts are present
     * the camera ends up fitted to the locations, because that move happens second.
     */
    fun getTrainStationsByKeyWord(
        activity: Activity,
        mMap: GoogleMap,
        location: String,
        keyword: String,
        mSearchView: NearbySearchView
    ) {
        val markersList = ArrayList<Marker>()

        // The map is cleared before the request, so on failure the map stays empty.
        mMap.clear()

        ApiNearBySearch.getInstance().getNearByPlaces(false,
            activity, location, "2000", "train_stations", keyword
            ,
            object : ApiNearBySearch.NearBySearchCallBack {

                override fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse) {
                    val trainResult = ArrayList<GooglePlacesViewModel>()
                    val searchByKeyWordResult = ArrayList<GooglePlacesViewModel>()
                    val infoMap: HashMap<Marker, InfoWindowModel> =
                        HashMap<Marker, InfoWindowModel>()

                    val boundsBuilder = LatLngBounds.Builder()
                    // A separate builder keeps the fit for locations from also taking in the
                    // stations.
                    val boundsLocation = LatLngBounds.builder()

                    if (!nearBySearchResponse.data.nearbyAmenities.trainStations.isNullOrEmpty()
                        && nearBySearchResponse.data.nearbyAmenities.trainStations.size > 0) {

                        nearBySearchResponse.data.nearbyAmenities.trainStations.forEach { trains ->
                            val mLat = trains!!.lat.toDouble()
                            val mLng = trains.lng.toDouble()
                            val mStationLatLng = LatLng(mLat, mLng)

                            boundsBuilder.include(mStationLatLng)

                            val markerOptions = MarkerOptions()
                            markerOptions.position(LatLng(mLat, mLng))
                            trainResult.add(
                                GooglePlacesViewModel(
                                    GooglePlacesModel(
                                        trains.name,
                                        trains.area,
                                        LatLng(mLat, mLng)
                                    )
                                )
                            )

                            markerOptions.title(trains.name + " : " + trains.area)
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_train_circle))

                            val currentMarker = mMap.addMarker(markerOptions)
                            infoMap[currentMarker] =
                                InfoWindowModel(trains.name, trains.area, "")
                            mMap.setInfoWindowAdapter(
                                CustomInfoWindowAdapter(
                                    activity,
                                    infoMap,
                                    2
                                )
                            )
                            markersList.add(currentMarker)
                        }

                        if (nearBySearchResponse.data.nearbyAmenities.trainStations.isNotEmpty()) {
                            val bounds = boundsBuilder.build()
                            mMap.moveCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    bounds,
                                    180
                                )
                            )
                        }
                        // The same station list is sent to both view callbacks.
                        view.searchByKeyWordResults(trainResult)
                        view.trainResults(trainResult)
                        view.mapMarkerOptionsResult(markersList)
                    } else {
                        // Reached only when the response has no stations, and the locations part
                        // below still runs.
                        view.searchByFilterIsEmpty()
                    }

                    // This part runs whatever the station part found.
                    if (!nearBySearchResponse.data.locations.isNullOrEmpty()
                        && nearBySearchResponse.data.locations.size > 0) {
                        nearBySearchResponse.data.locations.forEach{ locations ->
                            val mLat = locations!!.lat.toDouble()
                            val mLng = locations.lng.toDouble()
                            val mStationLatLng = LatLng(mLat, mLng)

                            boundsLocation.include(mStationLatLng)

                            val markerOptions = MarkerOptions()
                            markerOptions.position(LatLng(mLat, mLng))
                            // For locations, area is used as the name and parent as the second
                            // field, which mirrors the name and area of stations.
                            searchByKeyWordResult.add(
                                GooglePlacesViewModel(
                                    GooglePlacesModel(
                                        locations.area,
                                        locations.parent,
                                        LatLng(mLat, mLng)
                                    )
                                )
                            )
                            // The title is the area alone, so showInfoOnMarker matches locations
                            // by area only.
                            markerOptions.title(locations.area.toString())
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_train_circle))

                            val currentMarker = mMap.addMarker(markerOptions)
                            infoMap[currentMarker] =
                                InfoWindowModel(locations.area, locations.parent, "")
                            mMap.setInfoWindowAdapter(
                                CustomInfoWindowAdapter(
                                    activity,
                                    infoMap,
                                    2
                                )
                            )
                            // Locations are added to the list after the stations, so the call at
                            // 231 sends both kinds together.
                            markersList.add(currentMarker)
                        }
                        if (nearBySearchResponse.data.locations.isNotEmpty()) {
                            val bounds = boundsLocation.build()
                            mMap.moveCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    bounds,
                                    180
                                )
                            )
                        }
                        view.searchByKeyWordLocationsResult(searchByKeyWordResult)
                        view.mapMarkerOptionsResult(markersList)
                    }else{
                        view.searchByLocationIsEmpty()
                    }
                }

                // markersList is filled only in the success path, so here the view receives an
                // empty list together with both empty notices.
                override fun onNearByFailed(message: String) {
                    view.searchByFilterIsEmpty()
                    view.searchByLocationIsEmpty()
                    view.mapMarkerOptionsResult(markersList)
                }
            })
    }

    /**
     * Reverse-geocodes latLng. If there are exactly two entries, they are read as state and city.
     * For any other non-empty count, the first entry is used for both, so ["A","B"] gives state A
     * and city B, while ["A","B","C"] gives A for both. An empty list does nothing and leaves the
     * screen open.
     */
    fun getCoordinateName(activity: Activity, latLng: LatLng, name: String) {
        ApiSearchFilters.getInstance().getLocationNameFromCoordinates(
            activity, latLng.latitude, latLng.longitude,
            object : ApiSearchFilters.LocationNameCallBack {
                override fun onLocationNameSuccess(areaList: ArrayList<String>) {
                    if (areaList.isNotEmpty()) {
                        if (areaList.isNotEmpty()) {
                            val state: String
                            val city: String
                            if (areaList.size == 2) {
                                state = areaList[0]
                                city = areaList[1]
                            } else {
                                state = areaList[0]
                                city = areaList[0]
                            }

                            // The search selection is stored with the label "Nearby Station: name"
                            // and SearchType.TRAIN before the screen is closed at 274.
                            AppUtils.setSearchType(
                                activity,
                                city,
                                "Nearby Station: $name",
                                state,
                                SearchType.TRAIN,
                                "",
                                "",
                                "",
                                ""
                            )

                            activity.onBackPressed()
                        }
                    }
                }
            })
    }

    // Lock the background of the map layout
    fun makeMapSmooth(appbar: AppBarLayout) {
        val layoutParams: ViewGroup.LayoutParams? = appbar.getLayoutParams()
        // The cast throws ClassCastException unless the app bar sits directly in a
        // CoordinatorLayout.
        val params = layoutParams as CoordinatorLayout.LayoutParams
        val behavior = AppBarLayout.Behavior()
        // With canDrag returning false, touch drags on the app bar itself no longer scroll it. The
        // new Behavior replaces the one the app bar had before.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        params.setBehavior(behavior)
    }

    /**
     * Searches for stations around the middle of the visible map. farRight projects to the
     * top-right pixel, so its x is the map width, and nearLeft projects to the bottom-left pixel,
     * so its y is the height. Halving each gives the centre, for example (540, 960) on a 1080 by
     * 1920 map view.
     */
    fun getMapCenter(activity: Activity, mMap: GoogleMap) {
        val proj: Projection = mMap.getProjection()
        val coord: VisibleRegion = proj.getVisibleRegion()
        val topRight: Point = mMap.getProjection().toScreenLocation(coord.farRight)
        val bottomLeft: Point = mMap.getProjection().toScreenLocation(coord.nearLeft)
        val mapCenterPoint: Point = Point(topRight.x / 2, bottomLeft.y / 2)
        val mapCenterLatlng: LatLng = mMap.getProjection().fromScreenLocation(mapCenterPoint)
        val centerLatLng =
            SearchMapUtils.getLocationString(LatLng(mapCenterLatlng.latitude, mapCenterLatlng.longitude))
        // The radius is half the visible diagonal in metres, rounded to a whole number and sent as
        // a string.
        getTrainStations(activity, mMap, centerLatLng, getRadiusFromMap(mMap).roundToInt().toString())
    }

    /**
     * animateCamera returns before the move finishes, so the first search uses the user location
     * and a 2000 m radius directly rather than reading the camera.
     */
    fun initMap(mMap: GoogleMap, mLocation: UserLocation, activity: Activity) {
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(mLocation.latitude, mLocation.longitude), 14.0f
            )
        )
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.style_json))

        val currentLoc: String = SearchMapUtils.getCurrentLocationString(mLocation)
        getTrainStations(activity, mMap, currentLoc, "2000")
    }

    /**
     * isHideable is false, so while the sheet is half expanded the user cannot swipe it away.
     */
    fun halfExpandBottomSheet(activity: Activity) {
        val llBottomSheet = activity.findViewById<View>(R.id.bottom_sheet)
        llBottomSheet.visibility = View.VISIBLE

        val bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * Only the view's visibility changes. The behavior state stays as it was, so
     * getBottomSheetStatus still reports the earlier state.
     */
    fun invisibleBottomSheet(activity: Activity) {
        val llBottomSheet = activity.findViewById<View>(R.id.bottom_sheet)
        llBottomSheet.visibility = View.INVISIBLE
    }

    /**
     * Makes the sheet visible and collapsed while allowing it to be hidden later, unlike
     * halfExpandBottomSheet.
     */
    fun collapseBottomSheet(activity: Activity) {
        val llBottomSheet = activity.findViewById<View>(R.id.bottom_sheet)
        val bottomSheetBehavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(llBottomSheet)
        llBottomSheet.visibility = View.VISIBLE
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * isHideable must be true before STATE_HIDDEN is set. Visibility is left unchanged, and the
     * sheet slides out of view through its state.
     */
    fun hideBottomSheet(activity: Activity) {
        val llBottomSheet = activity.findViewById<View>(R.id.bottom_sheet)
        val bottomSheetBehavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(llBottomSheet)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun getBottomSheetStatus(activity: Activity): Int {
        val llBottomSheet = activity.findViewById<View>(R.id.bottom_sheet)
        val bottomSheetBehavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(llBottomSheet)
        return bottomSheetBehavior.state
    }

    /**
     * Returns true for a collapsed sheet as well as a hidden one. Expanded, half-expanded,
     * dragging and settling states return false.
     */
    fun bottomSheetIsHidden(activity: Activity): Boolean {
        val llBottomSheet = activity.findViewById<View>(R.id.bottom_sheet)
        val bottomSheetBehavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(llBottomSheet)
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
                || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Shows the sheet, makes it unhideable, and registers a callback that stores the sheet's top
     * position and state in locals it captures. The callback stores them only for the collapsed,
     * half-expanded and expanded states, and other states change nothing. Setting a new callback
     * replaces any earlier one.
     */
    fun setBottomSheetListener(activity: Activity) {
        var newStateHeight: Int
        var lastState = BottomSheetBehavior.STATE_COLLAPSED
        val llBottomSheet = activity.findViewById<View>(R.id.bottom_sheet)
        llBottomSheet.visibility = View.VISIBLE
        val bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet)
        newStateHeight = llBottomSheet.top
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        newStateHeight = bottomSheet.top
                        lastState = newState
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        newStateHeight = bottomSheet.top
                        lastState = newState
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        newStateHeight = bottomSheet.top
                        lastState = newState
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        )
    }

    /**
     * The timer is null until the first doSearch, and it is the only state this presenter keeps
     * between calls.
     */
    private var searchTimer: CountDownTimer? = null

    fun doSearch(
        mText: String,
        mMap: GoogleMap,
        activity: Activity,
        sv_autocomplete_lrt: NearbySearchView
    ) {
        // Only onFinish does work, 500 ms after the call. Each call cancels the previous timer,
        // so fast typing sends only the last search.
        searchTimer?.cancel()
        searchTimer = object : CountDownTimer(500L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Empty text starts no search, so the previous results stay on the map.
                if (mText.isNotEmpty()) {
                    // The keyword is sent with an empty location string, so the search is not tied
                    // to the map position.
                    getTrainStationsByKeyWord(activity, mMap, "", mText, sv_autocomplete_lrt)
                }
            }
        }.start()
    }

    /**
     * Opens the info window of each marker whose title contains lrtTitle, ignoring case, so
     * "bangsar" matches "Bangsar : KL". Google Maps shows one info window at a time, so the last
     * match in the list is the one left open. An empty lrtTitle matches every marker.
     */
    fun showInfoOnMarker(
        markersList: ArrayList<Marker>,
        lrtTitle: String
    ) {
        for (marker in markersList){
            if(marker.title.toLowerCase().contains(lrtTitle.toLowerCase())){
                marker.showInfoWindow()
            }
        }
    }

    /**
     * Returns the radius, in metres, of a circle around the centre that covers the visible region.
     * The width is measured between the midpoints of the left and right edges, and the height
     * between the midpoints of the top and bottom edges. For example, a width of 3000 and a height
     * of 4000 give a diagonal of 5000 and a radius of 2500. A null map leaves the corners null,
     * and the !! below then throws.
     */
    private fun getRadiusFromMap(mMap: GoogleMap?): Double {
        val visibleRegion: VisibleRegion? = mMap?.getProjection()?.getVisibleRegion()

        val distanceWidth = FloatArray(1)
        val distanceHeight = FloatArray(1)

        val farRight = visibleRegion?.farRight
        val farLeft = visibleRegion?.farLeft
        val nearRight = visibleRegion?.nearRight
        val nearLeft = visibleRegion?.nearLeft

        // widthMeters
        Location.distanceBetween(
            (farLeft!!.latitude +nearLeft!!.latitude) / 2,
            farLeft.longitude,
            (farRight!!.latitude + nearRight!!.latitude) / 2,
            farRight.longitude,
            distanceWidth
        )

        // heightMeters
        Location.distanceBetween(
            farRight.latitude, (farRight.longitude + farLeft.longitude) / 2, nearRight.latitude, (nearRight.longitude + nearLeft.longitude) / 2,distanceHeight
        )
        // Both Float distances are turned into Doubles before they are squared, and Pythagoras
        // then gives the diagonal across the visible area.
        val diagonalDistance =
            sqrt((distanceWidth[0]).toString().toDouble().pow(2.0) + (distanceHeight[0]).toString().toDouble().pow(2.0))
        return diagonalDistance / 2
    }
}
