/*
 * Drives a map search screen: it asks the nearby-search API for properties around a location
 * string or matching a keyword, turns each result into a map marker plus a list item, fits the
 * camera to the results and hands the lists back to the view. getMapCenter and initMap derive a
 * location string and radius from the camera or the user's position and then call getProperties,
 * while doSearch debounces typed text into getPropertiesByKeyword. A set of helpers reads and
 * changes the bottom sheet with id bottom_sheet, and each of them looks that view up again on
 * every call, so the activity's layout must contain it. getCoordinateName reverse-geocodes a
 * picked point, stores it as the search type and then leaves the screen.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyname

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
import com.google.android.gms.maps.model.VisibleRegion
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
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Presenter whose callbacks all report through the view inherited from BasePresenter; its only
 * field of its own is the debounce timer used by doSearch.
 */
class SearchByNamePresenter(searchByNameView: SearchByNameView) :
    BasePresenter<SearchByNameView>(searchByNameView) {

    /**
     * Get properties method to get data from API
     * Parameters are activity, map, string location
     * and radius to search data
     * Adding to GooglePlacesViewModel and display on the list
     */
    fun getProperties(
        activity: Activity,
        mMap: GoogleMap,
        location: String,
        mRadius: String
    ) {
        // Loading is shown here and hidden in both callbacks, so a request that returns through
        // either path always clears it.
        view.showLoading()
        val markersList = ArrayList<Marker>()
        // The map is cleared before the request starts, so old markers vanish even if the call
        // fails; markersList starts empty on each call and is filled by the callback.
        mMap.clear()

        // The type is fixed to "property" and the keyword is left empty, so only location and
        // mRadius change between calls.
        ApiNearBySearch.getInstance().getNearByPlaces(true, activity,
            location, mRadius,
            "property", "",
            object : ApiNearBySearch.NearBySearchCallBack {

                override fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse) {
                    val placesViewModel = ArrayList<GooglePlacesViewModel>()
                    val markerHash: HashMap<Marker, InfoWindowModel> = HashMap()
                    val builder = LatLngBounds.Builder()

                    // Each result yields one marker, one list item and one point for the camera
                    // bounds, in the same order, so placesViewModel and markersList line up index
                    // by index.
                    for (properties in nearBySearchResponse.data.nearbyAmenities.properties) {
                        val lat: Double = java.lang.Double.valueOf(properties.lat)
                        val lon: Double = java.lang.Double.valueOf(properties.long)
                        builder.include(LatLng(lat, lon))
                        val options = MarkerOptions()
                        val latLng = LatLng(lat, lon)
                        options.position(latLng)
                        val model = GooglePlacesModel(properties.name, "", latLng)
                        placesViewModel.add(GooglePlacesViewModel(model))
                        options.title(
                            properties.name.toString()
                        )
                        options.icon(
                            BitmapDescriptorFactory.fromResource(R.drawable.ic_location_orange)
                        )
                        val marker = mMap.addMarker(options)
                        // markerHash maps each marker to its info-window content; every loop pass
                        // installs a new CustomInfoWindowAdapter over this same growing map, so
                        // the adapter left in place holds every marker of this response.
                        markerHash[marker] = InfoWindowModel(properties.name, "", "")
                        mMap.setInfoWindowAdapter(CustomInfoWindowAdapter(activity, markerHash, 2))
                        markersList.add(marker)
                    }

                    // LatLngBounds.Builder.build throws IllegalStateException when no point was
                    // included, so the camera moves only when at least one property came back; 180
                    // is the padding in pixels around the bounds.
                    if (nearBySearchResponse.data.nearbyAmenities.properties.isNotEmpty()) {
                        val bounds = builder.build()
                        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 180)
                        mMap.moveCamera(cu)
                    }

                    // An empty response still reaches the view, as an empty item list and an empty
                    // marker list.
                    view.propertyResults(placesViewModel)
                    view.mapMarkerOptionsResult(markersList)
                    view.hideLoading()
                    // HttpConstants.setMaps(false) runs on both the success and the failure path.
                    HttpConstants.setMaps(false)
                }

                // Failure leaves the map already cleared and sends no lists to the view; the
                // message is not used.
                override fun onNearByFailed(message: String) {
                    view.hideLoading()
                    HttpConstants.setMaps(false)
                }

            })
    }

    /**
     * Get properties by keyword method to get data from API
     * Parameters are activity, map, string location
     * and keyword to search data
     * Adding to GooglePlacesViewModel and display on the list
     */
    fun getPropertiesByKeyword(activity: Activity, mMap: GoogleMap, location: String, keyword: String) {

        // Unlike getProperties, this method neither clears the map nor shows loading before the
        // request; clearing happens only once a response succeeds.
        val markersList = ArrayList<Marker>()

        // Location is "" when called from doSearch, the radius is fixed at "1000", and keyword
        // carries the typed text.
        ApiNearBySearch.getInstance().getNearByPlaces(false, activity,
            location, "1000",
            "property", keyword,
            object : ApiNearBySearch.NearBySearchCallBack {

                override fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse) {
                    val placesViewModel = ArrayList<GooglePlacesViewModel>()
                    val nearbyLocation = ArrayList<GooglePlacesViewModel>()
                    val markerHash: HashMap<Marker, InfoWindowModel> = HashMap()
                    val builder = LatLngBounds.Builder()
                    val builderNearbyLocations = LatLngBounds.Builder()
                    // Property markers and area markers are both added after this single clear, so
                    // they share the map, markerHash and markersList.
                    mMap.clear()

                    // A null or empty property list sends searchByFilterIsEmpty instead of
                    // results, but the locations below are still processed.
                    val propertyList = nearBySearchResponse.data.nearbyAmenities.properties
                    if (propertyList != null && propertyList.isNotEmpty()) {
                        for (properties in nearBySearchResponse.data.nearbyAmenities.properties) {
                            val lat: Double = java.lang.Double.valueOf(properties.lat)
                            val lon: Double = java.lang.Double.valueOf(properties.long)
                            builder.include(LatLng(lat, lon))
                            val options = MarkerOptions()
                            val latLng = LatLng(lat, lon)
                            options.position(latLng)
                            val model = GooglePlacesModel(properties.name, "", latLng)
                            placesViewModel.add(GooglePlacesViewModel(model))
                            options.title(
                                properties.name.toString()
                            )
                            options.icon(
                                BitmapDescriptorFactory.fromResource(R.drawable.ic_location_orange)
                            )
                            val marker = mMap.addMarker(options)
                            markerHash[marker] = InfoWindowModel(properties.name, "", "")
                            mMap.setInfoWindowAdapter(
                                CustomInfoWindowAdapter(
                                    activity,
                                    markerHash,
                                    2
                                )
                            )
                            markersList.add(marker)
                        }

                        if (nearBySearchResponse.data.nearbyAmenities.properties.isNotEmpty()) {
                            val bounds = builder.build()
                            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 180)
                            mMap.moveCamera(cu)
                        }

                        // The same property list is handed to both searchByKeyWordResults and
                        // propertyResults.
                        view.searchByKeyWordResults(placesViewModel)
                        view.propertyResults(placesViewModel)
                        view.mapMarkerOptionsResult(markersList)
                    } else {
                        view.searchByFilterIsEmpty()
                    }

                    // Each returned location becomes a marker and a list item and extends its own
                    // bounds builder, separate from the one used for properties.
                    val allNearLocations = nearBySearchResponse.data.locations
                    if (allNearLocations != null && allNearLocations.isNotEmpty()) {
                        for (allLocation in nearBySearchResponse.data.locations) {
                            val lat: Double =
                                java.lang.Double.valueOf(allLocation.lat)
                            val lon: Double =
                                java.lang.Double.valueOf(allLocation.lng)
                            builderNearbyLocations.include(LatLng(lat, lon))
                            val options = MarkerOptions()
                            val latLng = LatLng(lat, lon)
                            options.position(latLng)

                            // A null or empty area or parent becomes "", so the title and info
                            // window never get null; for example, area null and parent "X" give a
                            // model built from "" and "X" and a marker titled "".
                            val area =
                                if (allLocation.area.isNullOrEmpty()) "" else allLocation.area
                            val parent =
                                if (allLocation.parent.isNullOrEmpty()) "" else allLocation.parent
                            val model = GooglePlacesModel(
                                area,
                                parent,
                                latLng
                            )
                            nearbyLocation.add(GooglePlacesViewModel(model))
                            options.title(
                                area
                            )
                            options.icon(
                                BitmapDescriptorFactory.fromResource(R.drawable.ic_location_orange)
                            )
                            val marker = mMap.addMarker(options)
                            markerHash[marker] = InfoWindowModel(area, "", "")
                            mMap.setInfoWindowAdapter(
                                CustomInfoWindowAdapter(
                                    activity,
                                    markerHash,
                                    2
                                )
                            )
                            markersList.add(marker)
                        }

                        // When both lists are non-empty, this second camera move replaces the
                        // first, so the camera ends on the locations' bounds rather than the
                        // properties'.
                        if (nearBySearchResponse.data.locations.isNotEmpty()) {
                            val bounds = builderNearbyLocations.build()
                            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 180)
                            mMap.moveCamera(cu)
                        }

                        view.searchByKeyWordLocationsResult(nearbyLocation)
                        // markersList already holds the property markers, so this second call
                        // hands the view the combined list with properties first.
                        view.mapMarkerOptionsResult(markersList)
                    } else {
                        view.searchByLocationIsEmpty()
                    }
                }

                // Failure reports both lists as empty; the map is left as it was because clearing
                // happens only on success.
                override fun onNearByFailed(message: String) {
                    view.searchByFilterIsEmpty()
                    view.searchByLocationIsEmpty()
                }

            })
    }

    /**
     * Get coordinate name method to get name from latitude and longitude
     * Parameters are activity, coordinates and name
     * Sets the search type from the found area and goes back
     */
    fun getCoordinateName(activity: Activity, latLng: LatLng, name: String) {

        // Only a success override is given; the returned list is read as area followed by parent.
        ApiSearchFilters.getInstance()
            .getLocationNameFromCoordinates(activity, latLng.latitude, latLng.longitude,
                object : ApiSearchFilters.LocationNameCallBack {
                    override fun onLocationNameSuccess(areaList: ArrayList<String>) {
                        if (areaList.isNotEmpty() && areaList.isNotEmpty()) {
                            val area: String
                            val parent: String
                            // Two entries give area = first and parent = second; any other
                            // non-empty size uses the first entry for both. Example: ["A", "B"]
                            // gives area A and parent B, while ["A"] or ["A", "B", "C"] gives A
                            // for both.
                            if (areaList.size == 2) {
                                area = areaList[0]
                                parent = areaList[1]
                            } else {
                                area = areaList[0]
                                parent = areaList[0]
                            }
                            // The passed name goes into the label as "Nearby Station: name", with
                            // type PROPERTYNAME and the four trailing fields empty.
                            AppUtils.setSearchType(
                                activity, parent, "Nearby Station: $name", area,
                                SearchType.PROPERTYNAME, "", "",
                                "", ""
                            )
                            // The screen is left only after the search type is stored; an empty
                            // list stores nothing and stays on this screen.
                            activity.onBackPressed()
                        }
                    }
                })
    }

    /**
     * Get map center method to find the center of map
     * Parameters are activity, and map
     * Center location is used to search properties via nearBySearch
     * @see getProperties() for more information
     */
    fun getMapCenter(activity: Activity, mMap: GoogleMap) {
        // farRight is the top-right corner and nearLeft the bottom-left corner of the visible
        // region, so their screen points give the map view's width and height measured from a
        // top-left origin.
        val visibleRegion: VisibleRegion = mMap.projection.visibleRegion
        val x: Point = mMap.projection.toScreenLocation(visibleRegion.farRight)
        val y: Point = mMap.projection.toScreenLocation(visibleRegion.nearLeft)
        // Halving them gives the middle of the view; for a 1080 by 1920 view, farRight maps to x
        // 1080 and nearLeft to y 1920, so the center point is (540, 960).
        val centerPoint = Point(x.x / 2, y.y / 2)
        val centerFarAway: LatLng = mMap.projection.fromScreenLocation(centerPoint)
        val mapCenter = LatLng(centerFarAway.latitude, centerFarAway.longitude)
        // The center is converted to a string by SearchMapUtils, and the radius, half the visible
        // diagonal in metres, is rounded to a whole number; for example, 2500.4 becomes "2500".
        val mapCenterString = SearchMapUtils.getLocationString(mapCenter)
        val radius = getRadiusFromMap(mMap)
        getProperties(activity, mMap, mapCenterString, radius.roundToInt().toString())
    }

    /**
     * Initializes the map
     * Parameters are map, userLocation and activity
     */
    fun initMap(
        mMap: GoogleMap,
        mLocation: UserLocation,
        activity: Activity
    ) {
        // The camera animates to the user at zoom 13, while the properties search starts at once
        // around the same position rather than around the animated camera.
        val position = LatLng(mLocation.latitude, mLocation.longitude)
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 13f))
        //change map style to custom design
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.style_json))
        val userLocationString = SearchMapUtils.getCurrentLocationString(mLocation)

        // Start-up uses a fixed radius of "1000", whereas getMapCenter derives its radius from
        // what is on screen.
        getProperties(activity, mMap, userLocationString, "1000")
    }

    /**
     * Half expand bottom sheet method for map
     */
    fun halfExpandBottomSheet(activity: Activity) {
        val bottomSheet = activity.findViewById(R.id.bottom_sheet) as View
        bottomSheet.visibility = View.VISIBLE
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Half expansion turns hiding off, so the user cannot swipe the sheet away from this
        // state.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * Invisible bottom sheet method to hide the view
     */
    fun invisibleBottomSheet(activity: Activity) {
        val bottomSheet = activity.findViewById(R.id.bottom_sheet) as View
        // Only the view's visibility changes here; the behavior's state is left as it was, so
        // getBottomSheetStatus and bottomSheetIsHidden still report the earlier state.
        bottomSheet.visibility = View.INVISIBLE
    }

    /**
     * Collapse bottom sheet method
     */
    fun collapseBottomSheet(activity: Activity) {
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet))
        // Collapsing sets the sheet hideable, so after this call it can be dragged down to hidden.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Get bottom sheet status is returned
     */
    fun getBottomSheetStatus(activity: Activity): Int {
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet))
        // The result is one of the BottomSheetBehavior STATE_ constants.
        return bottomSheetBehavior.state
    }

    /**
     * Check the bottom sheet is hidden or not
     * Returns boolean
     */
    fun bottomSheetIsHidden(activity: Activity): Boolean {
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet))
        // Collapsed counts as hidden here, so a collapsed but visible sheet returns true.
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Hide bottom sheet method
     */
    fun hideBottomSheet(activity: Activity) {
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet))
        // The behavior accepts STATE_HIDDEN only while hideable, so that flag is set first.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Sheet callback to change the states
     * Check for the status of the sheet
     */
    fun setBottomSheetListener(activity: Activity) {
        var lastKnownState: Int
        val bottomSheet = activity.findViewById(R.id.bottom_sheet) as View
        bottomSheet.visibility = View.VISIBLE

        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // These locals live in the callback's closure and are updated on each settled state;
        // dragging and settling states leave them unchanged.
        var lastKnownStateHeight: Int = bottomSheet.top

        lastKnownState = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.isHideable = false
        // setBottomSheetCallback replaces any earlier callback rather than adding one, so calling
        // this again does not stack listeners.
        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        lastKnownStateHeight = bottomSheet.top
                        lastKnownState = newState
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        lastKnownStateHeight = bottomSheet.top
                        lastKnownState = newState
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        lastKnownStateHeight = bottomSheet.top
                        lastKnownState = newState
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Show info window for markers method
     * There is list of markers and property title passed
     * for loop will go through and check the title and marker title
     * Info window will be shown if the title found in the list
     */
    fun showInfoOnMarker(markersList: ArrayList<Marker>, propertyTitle: String) {
        // Matching is a case-insensitive substring test, so an empty propertyTitle matches every
        // marker; Google Maps shows only one info window at a time, so with several matches the
        // last one in the list stays open.
        for (marker in markersList) {
            if (marker.title.lowercase(Locale.getDefault())
                    .contains(propertyTitle.lowercase(Locale.getDefault()))
            ) {
                marker.showInfoWindow()
            }
        }
    }

    /**
     * Held between calls so that doSearch can cancel a pending search; it is null until the first
     * search.
     */
    private var searchTimer: CountDownTimer? = null

    /**
     * Do search method for keyword search
     * Text can be passed properties title or location name
     * Timer is initiated and when finished nearBySearch API invoked
     */
    fun doSearch(mText: String, mMap: GoogleMap, activity: Activity) {
        // The interval is longer than the 500 ms total, so only onFinish matters. Each call
        // cancels the previous timer, so only the last call within 500 ms fires a search.
        searchTimer?.cancel()
        searchTimer = object : CountDownTimer(500, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // The text is checked when the timer ends, not when typed; empty text starts no
                // request and sends nothing to the view, so earlier results remain on screen.
                if (mText.isNotEmpty()) {
                    getPropertiesByKeyword(activity, mMap, "", mText)
                }
            }
        }.start()
    }

    /**
     * Calculate the radius from the visible map region
     * Parameter map passed and returned the value
     */
    private fun getRadiusFromMap(mMap: GoogleMap): Double {
        // Width is measured between the left and right edges at their mid latitudes, and height
        // between the top and bottom at their mid longitudes, both in metres by
        // Location.distanceBetween; the radius is half the diagonal. Example: width 3000 and
        // height 4000 give a diagonal of 5000 and a radius of 2500.
        val visibleRegion = mMap.projection.visibleRegion

        // distanceBetween writes its result into the first element of the array it is given, so
        // each call needs its own one-element array.
        val distanceWidth = FloatArray(1)
        val distanceHeight = FloatArray(1)

        val farRight = visibleRegion.farRight
        val farLeft = visibleRegion.farLeft
        val nearRight = visibleRegion.nearRight
        val nearLeft = visibleRegion.nearLeft

        //calculate the distance width (left <-> right of map on screen)
        Location.distanceBetween(
            (farLeft.latitude + nearLeft.latitude) / 2, farLeft.longitude,
            (farRight.latitude + nearRight.latitude) / 2, farRight.longitude, distanceWidth
        )

        //calculate the distance height (top <-> bottom of map on screen)
        Location.distanceBetween(
            farRight.latitude, (farRight.longitude + farLeft.longitude) / 2,
            nearRight.latitude, (nearRight.longitude + nearLeft.longitude) / 2, distanceHeight
        )

        //calculate the length of the diagonal in meters
        val diagonalLength = sqrt(
            distanceWidth[0].toString().toDouble().pow(2.0) + distanceHeight[0].toString().toDouble()
                .pow(2.0)
        )

        //calculate the radius size in metres
        return diagonalLength / 2
    }
}
