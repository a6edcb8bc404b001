/*
 * Drives a property's nearby-amenities panel. It fetches amenities around a location, builds
 * category and per-place rows for a RecyclerView, marks places on a GoogleMap and moves a bottom
 * sheet between hidden, collapsed and half-expanded. A search result goes from getNearByAmenities
 * to the view, which then asks for the six-category list. Choosing a category goes through
 * markPlacesOnMap, and onNearByBackPressed returns to the categories with every amenity marked.
 * Each camera fit also includes the shared companion value mPropertyLtLng, so it must hold the
 * property position first. drawDirection fetches a route and hands each drawn polyline to the
 * view.
 */
package com.beltenor.ibilik.ui.user.fragments.details.nearby

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.PolyUtil
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.nearbysearch.NearByPlacesDetailModel
import com.beltenor.ibilik.model.user.nearbysearch.NearbyPlacesListModel
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.SearchMapUtils
import com.beltenor.ibilik.view.adapters.PropertyDetailNearbyAdapter
import com.beltenor.ibilik.view.listeners.PropertyDetailNearByListener
import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel
import com.beltenor.starcore.calls.user.ApiGoogleDirection
import com.beltenor.starcore.calls.user.ApiNearBySearch
import com.beltenor.starcore.models.user.googledirection.DirectionResponse
import com.beltenor.starcore.models.user.nearbysearch.NearBySearchResponse
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities
import com.beltenor.starcore.utils.constants.HttpConstants

/**
 * Presenter bound to a NearbyView through BasePresenter. View calls go through the inherited view
 * property, and every method takes the fragment, map or list it works on as arguments rather than
 * keeping them.
 */
class NearbyPresenter(nearbyView: NearbyView) : BasePresenter<NearbyView>(nearbyView) {

    companion object {
        /**
         * Category codes run 1 to 6. markPlacesOnMap receives a zero-based index and adds one
         * before matching, so index 0 selects TYPE_TRAINS and index 5 selects TYPE_BANK. They are
         * var, so reassigning one changes the matching for every presenter.
         */
        var TYPE_TRAINS: Int = 1
        var TYPE_BUS: Int = 2
        var TYPE_SCHOOL: Int = 3
        var TYPE_SUPERMARKETS: Int = 4
        var TYPE_HOSPITALS: Int = 5
        var TYPE_BANK: Int = 6
        /**
         * Shared by all instances and never assigned in this class, so it stays at (0.0, 0.0)
         * unless set from outside. Every camera fit here includes it in its bounds.
         */
        var mPropertyLtLng: LatLng = LatLng(0.0, 0.0)
    }


    // Get nearBy places
    fun getNearByAmenities(mActivity: NearbyFragment, mLocation: String, mType: String, mRadius: String) {
        // The radius is passed before the type, the reverse of this method's parameter order. The
        // activity is force-unwrapped, so the fragment must be attached when the request starts.
        // Failures land in the empty onNearByFailed and leave the panel as it was.
        ApiNearBySearch.getInstance().getNearByPlaces(true, mActivity.activity!!, mLocation, mRadius, mType, "", object : ApiNearBySearch.NearBySearchCallBack {
            override fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse) {
                // The fragment may have detached while the request was in flight. Reading activity
                // again and returning on null drops the result instead of touching a screen that
                // is gone.
                val activity = mActivity.activity ?: return
                // The amenities go to the view only when at least one of the six checked
                // categories has a place. Otherwise the sheet is hidden, so an empty panel never
                // shows.
                if (!noAmenitiesNearBy(nearBySearchResponse.data.nearbyAmenities)) {
                    view.getNearByAmenities(nearBySearchResponse.data.nearbyAmenities)
                } else {
                    hideBottomSheet(activity)
                }
            }

            override fun onNearByFailed(message: String) {

            }

        })
    }


    /**
     * Builds one row per category in the fixed order trains, buses, schools, supermarkets,
     * hospitals, banks. Each row carries the full amenity set so a tapped row can reach its
     * places. Counts come from SearchMapUtils.getNearBySizeString with the list size and type
     * code; for example, three schools pass (3, TYPE_SCHOOL).
     */
    fun getNearByPlacesList(mActivity: androidx.fragment.app.Fragment, mAmenities: NearbyAmenities, rv_nearby_list: RecyclerView, mListener: PropertyDetailNearByListener) {
        val nearbyListCategories: ArrayList<NearbyLocationViewModel> = ArrayList()
        // Transit Stations
        val busStation = NearbyPlacesListModel(TYPE_TRAINS, R.drawable.ic_mrt, App.instance!!.getString(R.string.mrt_stations), SearchMapUtils.getNearBySizeString(mAmenities.trainStations.size, TYPE_TRAINS), mAmenities)
        // This row pairs TYPE_TRAINS with the trainStations size, and the next one pairs TYPE_BUS
        // with busStations. Each code must stay matched to its list, or a row's count will
        // disagree with the places markPlacesOnMap shows for it.
        nearbyListCategories.add(NearbyLocationViewModel(busStation))
        // Bus Stations
        val trainStation = NearbyPlacesListModel(TYPE_BUS, R.drawable.ic_bus, App.instance!!.getString(R.string.bus_stations), SearchMapUtils.getNearBySizeString(mAmenities.busStations.size, TYPE_BUS), mAmenities)
        nearbyListCategories.add(NearbyLocationViewModel(trainStation))
        // Schools
        val schools = NearbyPlacesListModel(TYPE_SCHOOL, R.drawable.ic_school, App.instance!!.getString(R.string.schools), SearchMapUtils.getNearBySizeString(mAmenities.schools.size, TYPE_SCHOOL), mAmenities)
        nearbyListCategories.add(NearbyLocationViewModel(schools))
        // Supermarkets
        val supermarkets = NearbyPlacesListModel(TYPE_SUPERMARKETS, R.drawable.ic_supermarket, App.instance!!.getString(R.string.supermarkets), SearchMapUtils.getNearBySizeString(mAmenities.supermarkets.size, TYPE_SUPERMARKETS), mAmenities)
        nearbyListCategories.add(NearbyLocationViewModel(supermarkets))
        // Hospitals
        val hospitals = NearbyPlacesListModel(TYPE_HOSPITALS, R.drawable.ic_hospital, App.instance!!.getString(R.string.hospital), SearchMapUtils.getNearBySizeString(mAmenities.hospitals.size, TYPE_HOSPITALS), mAmenities)
        nearbyListCategories.add(NearbyLocationViewModel(hospitals))
        // Banks
        val banks = NearbyPlacesListModel(TYPE_BANK, R.drawable.ic_bank, App.instance!!.getString(R.string.banks), SearchMapUtils.getNearBySizeString(mAmenities.banks.size, TYPE_BANK), mAmenities)
        nearbyListCategories.add(NearbyLocationViewModel(banks))

        // ViewModelProviders scopes the model to the fragment, so this method and
        // getPlaceDetailsList share one NearbyLocationViewModel instance. The same RecyclerView
        // alternates between their lists.
        val model = ViewModelProviders.of(mActivity).get(NearbyLocationViewModel::class.java)
        // context!! requires the fragment to be attached. getPlaceDetailsList passes the nullable
        // context without that assertion.
        rv_nearby_list.layoutManager = LinearLayoutManager(mActivity.context!!, LinearLayoutManager.VERTICAL, false)
        // The observer ignores the emitted value and rebuilds the adapter from the local list on
        // each emission. With the fragment as lifecycle owner, delivery stops once it is
        // destroyed. Adapter mode 1 is used here and 2 for the place rows.
        model.getNearbyList(nearbyListCategories).observe(mActivity, Observer {
            rv_nearby_list.adapter = PropertyDetailNearbyAdapter(nearbyListCategories, mListener, 1)
            rv_nearby_list.setHasFixedSize(true)
        })
    }

    /**
     * Shows the place rows built by markPlacesOnMap in the same RecyclerView, replacing its
     * adapter with one in mode 2. It runs only from a category branch whose list is non-empty.
     */
    private fun getPlaceDetailsList(mActivity: Fragment, nearbyDetailList: ArrayList<NearbyLocationViewModel>, rv_nearby_list: RecyclerView, mListener: PropertyDetailNearByListener) {
        val model = ViewModelProviders.of(mActivity).get(NearbyLocationViewModel::class.java)
        rv_nearby_list.layoutManager = LinearLayoutManager(mActivity.context, LinearLayoutManager.VERTICAL, false)
        model.getNearbyList(nearbyDetailList).observe(mActivity, Observer {
            rv_nearby_list.adapter = PropertyDetailNearbyAdapter(nearbyDetailList, mListener, 2)
            rv_nearby_list.setHasFixedSize(true)
        })
    }

    // Adds the markers on map for the selected place type
    fun markPlacesOnMap(mActivity: androidx.fragment.app.Fragment, mList: RecyclerView, mListener: PropertyDetailNearByListener, mType: Int, mMap: GoogleMap, mAmenities: NearbyAmenities, mPropertyLocation: LatLng) {
        // Clearing first removes markers and polylines from any earlier view, including a drawn
        // route. The property pin is added again at the end for that reason.
        mMap.clear()
        // Collects one detail row per place of the chosen category, in the same order as the
        // markers.
        val mLocationList: ArrayList<NearbyLocationViewModel> = ArrayList()
        val builder = LatLngBounds.Builder()
        // mType is a zero-based position; for example, 3 + 1 = 4 picks TYPE_SUPERMARKETS. A value
        // outside 0 to 5 matches no branch, leaving only the property pin on a cleared map.
        when (mType + 1) {
            TYPE_TRAINS -> {
                // A null or empty list skips the markers, the camera move and the list swap. The
                // category rows then stay in the RecyclerView while the map has already been
                // cleared.
                if (!mAmenities.trainStations.isNullOrEmpty()) {
                    mAmenities.trainStations.forEach { station ->
                        mMap.addMarker(
                            MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pink))
                                .position(LatLng(station.lat.toDouble(), station.lng.toDouble()))
                                .title(station.name)
                        )
                        // Each place extends the bounds so the camera fit below covers every
                        // marker.
                        builder.include(LatLng(station.lat.toDouble(), station.lng.toDouble()))
                        // Distance text uses two decimals in the default locale, so a distance of
                        // 1.234 becomes "1.23 KM ". The raw value is kept as a string in the last
                        // argument.
                        mLocationList.add(
                            NearbyLocationViewModel(
                                NearByPlacesDetailModel(
                                    TYPE_TRAINS,
                                    station.name,
                                    String.format("%.2f", station.distance).toString() + " KM ",
                                    R.drawable.ic_location_pink,
                                    LatLng(station.lat.toDouble(), station.lng.toDouble()),
                                    station.distance.toString()
                                )
                            )
                        )
                    }
                    // The bounds include the companion mPropertyLtLng, while the pin added after
                    // the when uses the mPropertyLocation parameter.
                    builder.include(mPropertyLtLng)
                    // newLatLngBounds keeps 180 pixels of padding on each side. moveCamera with it
                    // needs the map view to have been laid out, or the map library throws.
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180))
                    // Swaps the RecyclerView to the place rows only after the map is set, using
                    // the same list view and listener passed in.
                    getPlaceDetailsList(mActivity, mLocationList, mList, mListener)
                }
            }

            // Same steps as the train branch, with orange markers. Here the bounds are extended
            // after the row is added, which gives the same result.
            TYPE_SCHOOL -> {
                if (!mAmenities.schools.isNullOrEmpty()) {
                    mAmenities.schools.forEach { schools ->
                        mMap.addMarker(
                            MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_orange))
                                .position(LatLng(schools.lat.toDouble(), schools.lng.toDouble()))
                                .title(schools.name)
                        )
                        mLocationList.add(
                            NearbyLocationViewModel(
                                NearByPlacesDetailModel(
                                    TYPE_SCHOOL,
                                    schools.name,
                                    String.format("%.2f", schools.distance).toString() + " KM ",
                                    R.drawable.ic_location_orange,
                                    LatLng(schools.lat.toDouble(), schools.lng.toDouble()),
                                    schools.distance.toString()
                                )
                            )
                        )
                        builder.include(LatLng(schools.lat.toDouble(), schools.lng.toDouble()))
                    }
                    builder.include(mPropertyLtLng)
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180))
                    getPlaceDetailsList(mActivity, mLocationList, mList, mListener)

                }
            }

            // Bank places use ic_location_bank for both the marker and the row, so the list icon
            // matches the map.
            TYPE_BANK -> {
                if (!mAmenities.banks.isNullOrEmpty()) {
                    mAmenities.banks.forEach { bank ->
                        mMap.addMarker(
                            MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_bank))
                                .position(LatLng(bank.lat.toDouble(), bank.lng.toDouble()))
                                .title(bank.name)
                        )
                        mLocationList.add(
                            NearbyLocationViewModel(
                                NearByPlacesDetailModel(
                                    TYPE_BANK,
                                    bank.name,
                                    String.format("%.2f", bank.distance).toString() + " KM ",
                                    R.drawable.ic_location_bank,
                                    LatLng(bank.lat.toDouble(), bank.lng.toDouble()),
                                    bank.distance.toString()
                                )
                            )
                        )
                        builder.include(LatLng(bank.lat.toDouble(), bank.lng.toDouble()))
                    }
                    builder.include(mPropertyLtLng)
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180))
                    getPlaceDetailsList(mActivity, mLocationList, mList, mListener)

                }
            }

            // Hospital branch, with the same flow as the others, its own marker resource and
            // TYPE_HOSPITALS in each row.
            TYPE_HOSPITALS -> {
                if (!mAmenities.hospitals.isNullOrEmpty()) {
                    mAmenities.hospitals.forEach { hospitals ->
                        mMap.addMarker(
                            MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_hospital))
                                .position(LatLng(hospitals.lat.toDouble(), hospitals.lng.toDouble()))
                                .title(hospitals.name)
                        )
                        mLocationList.add(
                            NearbyLocationViewModel(
                                NearByPlacesDetailModel(
                                    TYPE_HOSPITALS,
                                    hospitals.name,
                                    String.format("%.2f", hospitals.distance).toString() + " KM ",
                                    R.drawable.ic_location_hospital,
                                    LatLng(hospitals.lat.toDouble(), hospitals.lng.toDouble()),
                                    hospitals.distance.toString()
                                )
                            )
                        )

                        builder.include(LatLng(hospitals.lat.toDouble(), hospitals.lng.toDouble()))
                    }
                    builder.include(mPropertyLtLng)
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180))
                    getPlaceDetailsList(mActivity, mLocationList, mList, mListener)


                }
            }

            // Supermarket places are drawn green here, while markAllPlaces draws them with
            // ic_location_red. A category's marker resource therefore differs between the category
            // view and the overview.
            TYPE_SUPERMARKETS -> {
                if (!mAmenities.supermarkets.isNullOrEmpty()) {
                    mAmenities.supermarkets.forEach { markets ->
                        mMap.addMarker(
                            MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_green))
                                .position(LatLng(markets.lat.toDouble(), markets.lng.toDouble()))
                                .title(markets.name)
                        )
                        mLocationList.add(
                            NearbyLocationViewModel(
                                NearByPlacesDetailModel(
                                    TYPE_SUPERMARKETS,
                                    markets.name,
                                    String.format("%.2f", markets.distance).toString() + " KM ",
                                    R.drawable.ic_location_green,
                                    LatLng(markets.lat.toDouble(), markets.lng.toDouble()),
                                    markets.distance.toString()
                                )
                            )
                        )
                        builder.include(LatLng(markets.lat.toDouble(), markets.lng.toDouble()))
                    }
                    builder.include(mPropertyLtLng)
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180))
                    getPlaceDetailsList(mActivity, mLocationList, mList, mListener)

                }
            }

            // Bus branch. Its distance text skips the extra toString(), which gives the same
            // string because String.format already returns one.
            TYPE_BUS -> {
                if (!mAmenities.busStations.isNullOrEmpty()) {
                    mAmenities.busStations.forEach { station ->
                        mMap.addMarker(
                            MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_blue))
                                .position(LatLng(station.lat.toDouble(), station.lng.toDouble()))
                                .title(station.name)
                        )
                        builder.include(LatLng(station.lat.toDouble(), station.lng.toDouble()))
                        mLocationList.add(
                            NearbyLocationViewModel(
                                NearByPlacesDetailModel(
                                    TYPE_BUS,
                                    station.name,
                                    String.format("%.2f", station.distance) + " KM ",
                                    R.drawable.ic_location_blue,
                                    LatLng(station.lat.toDouble(), station.lng.toDouble()),
                                    station.distance.toString()
                                )
                            )
                        )
                    }
                    builder.include(mPropertyLtLng)
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180))
                    getPlaceDetailsList(mActivity, mLocationList, mList, mListener)
                }
            }
        }

        // Added after the when so the pin appears for every mType, even when the category is empty
        // or unmatched.
        mMap.addMarker(MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_area))
                .position(mPropertyLocation))
        // Collapses the sheet so the refreshed map stays visible. The fragment must still be
        // attached.
        collapseBottomSheet(mActivity.activity!!)
    }

    /**
     * Returns from a category to the overview: category rows go back in the list, every amenity is
     * marked, the back button is hidden and the sheet collapses. The map is not cleared here, so
     * the new markers are added on top of those the category view left.
     */
    fun onNearByBackPressed(mFragment: Fragment, mAmenities: NearbyAmenities, rv_nearby_list: RecyclerView, mListener: PropertyDetailNearByListener, mMap: GoogleMap, iv_back: View) {
        getNearByPlacesList(mFragment, mAmenities, rv_nearby_list, mListener)
        markAllPlaces(mAmenities, mMap)
        iv_back.visibility = View.GONE
        collapseBottomSheet(mFragment.activity!!)

    }

    /**
     * Marks all seven amenity lists, including restaurants, which have no category row or branch
     * in markPlacesOnMap. It then fits the camera to all of them plus the property position. The
     * lists are iterated directly, so each must be non-null here, unlike the null-tolerant checks
     * elsewhere.
     */
    fun markAllPlaces(mAmenities: NearbyAmenities, mMap: GoogleMap) {
        val builder = LatLngBounds.Builder()

        // Marker resources here differ from the category view. Several categories share green, so
        // colour alone does not tell them apart.
        mAmenities.supermarkets.forEach { market ->
            mMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_red))
                    .position(LatLng(market.lat.toDouble(), market.lng.toDouble()))
                    .title(market.name))
            builder.include(LatLng(market.lat.toDouble(), market.lng.toDouble()))
        }

        mAmenities.banks.forEach { bank ->
            mMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_green))
                    .position(LatLng(bank.lat.toDouble(), bank.lng.toDouble()))
                    .title(bank.name))
            builder.include(LatLng(bank.lat.toDouble(), bank.lng.toDouble()))
        }

        mAmenities.busStations.forEach { station ->
            mMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pink))
                    .position(LatLng(station.lat.toDouble(), station.lng.toDouble()))
                    .title(station.name))
            builder.include(LatLng(station.lat.toDouble(), station.lng.toDouble()))
        }

        mAmenities.restaurants.forEach { restaurant ->
            mMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_blue))
                    .position(LatLng(restaurant.lat.toDouble(), restaurant.lng.toDouble()))
                    .title(restaurant.name))
            builder.include(LatLng(restaurant.lat.toDouble(), restaurant.lng.toDouble()))
        }

        mAmenities.hospitals.forEach { hospital ->
            mMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_green))
                    .position(LatLng(hospital.lat.toDouble(), hospital.lng.toDouble()))
                    .title(hospital.name))
            builder.include(LatLng(hospital.lat.toDouble(), hospital.lng.toDouble()))
        }

        mAmenities.schools.forEach { school ->
            mMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_green))
                    .position(LatLng(school.lat.toDouble(), school.lng.toDouble()))
                    .title(school.name))
            builder.include(LatLng(school.lat.toDouble(), school.lng.toDouble()))
        }

        // Train stations marker
        mAmenities.trainStations.forEach { station ->
            mMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_blue))
                    .position(LatLng(station.lat.toDouble(), station.lng.toDouble()))
                    .title(station.name))
            builder.include(LatLng(station.lat.toDouble(), station.lng.toDouble()))
        }

        // Including the property position means the builder always has at least one point, so
        // build() does not throw even when every list is empty.
        builder.include(mPropertyLtLng)
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180))
    }


    /**
     * Changes only visibility and leaves the behaviour state as it was. A later collapse or anchor
     * call moves the sheet but keeps it invisible, since none of the sheet methods here restore
     * visibility.
     */
    fun invisibleBottomSheet(activity: Activity) {
        val bottomSheetLayout = activity.findViewById<View>(R.id.bottom_sheet)
        bottomSheetLayout.visibility = View.INVISIBLE
    }

    // To collapse the BottomSheet to default position
    fun collapseBottomSheet(activity: Activity) {
        // Expects a view with id bottom_sheet in the activity layout that has a
        // BottomSheetBehavior under a CoordinatorLayout. BottomSheetBehavior.from throws
        // otherwise.
        val bottomSheetLayout = activity.findViewById<View>(R.id.bottom_sheet)
        val sheetBehavior = BottomSheetBehavior.from(bottomSheetLayout)
        // Turning hideable off undoes what hideBottomSheet set, so after collapsing the user
        // cannot swipe the sheet away.
        sheetBehavior.isHideable = false
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // To move the bottomSheet to Anchor
    fun moveBottomSheetToAnchor(activity: Activity) {
        val bottomSheetLayout = activity.findViewById<View>(R.id.bottom_sheet)
        val sheetBehavior = BottomSheetBehavior.from(bottomSheetLayout)
        sheetBehavior.isHideable = false
        // Half-expanded position, whose height comes from the behaviour's half-expanded ratio.
        sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    fun hideBottomSheet(activity: Activity) {
        val bottomSheetLayout = activity.findViewById<View>(R.id.bottom_sheet)

        val behavior = BottomSheetBehavior.from(bottomSheetLayout)
        // STATE_HIDDEN is honoured only by a hideable behaviour, so this must be set before the
        // state change. collapseBottomSheet and moveBottomSheetToAnchor turn it back off.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Matches case-insensitively by substring, so "central" matches a marker titled "Central Park
     * Station". An empty lrtTitle matches every marker. The map shows one info window at a time,
     * so with several matches the last one in the list stays open.
     */
    fun showInfoOnMarker(markersList: ArrayList<Marker>, lrtTitle: String) {
        markersList.forEach { marker ->
            if (marker.title.toLowerCase().contains(lrtTitle.toLowerCase())) {
                marker.showInfoWindow()
            }
        }
    }

    // Draws the direction between origin and destination
    fun drawDirection(activity: Activity, mMap: GoogleMap, mOrigin: String, mDestination: String) {
        // The flag is set before the request and set back at the end of the success callback.
        HttpConstants.setMaps(true)
        ApiGoogleDirection.getInstance().getDirection(activity, mOrigin, mDestination, object : ApiGoogleDirection.DirectionCallBack {
            override fun onDirectionSuccess(googleDirection: DirectionResponse) {
                // Holds one decoded point list per step of the route, kept separate so each step
                // becomes its own polyline.
                var path: ArrayList<List<LatLng>> = ArrayList()
                var builder = LatLngBounds.Builder()

                val routes = googleDirection.routes
                // Only the first route and its first leg are drawn; other routes and later legs
                // are not used.
                val legs = googleDirection.routes[0].legs

                val steps = legs[0].steps

                for (i in 0 until steps.size) {
                    val points = steps[i].polyline.points;
                    // PolyUtil.decode turns the step's encoded polyline string into a list of
                    // LatLng points.
                    path.add(PolyUtil.decode(points));
                }

                // The bounds take every decoded point, so the final camera fit covers the whole
                // route.
                for (i in 0 until path.size) {
                    for (j in 0 until path[i].size) {
                        builder.include(path[i].get(j));
                    }
                }
                for (i in 0 until path.size) {
                    val option = PolylineOptions()
                    option.addAll(path[i])
                    option.width(10f)
                    option.color(Color.BLUE)
                    // Each step is drawn 10 pixels wide in blue, and the returned Polyline object
                    // is passed to the view through getPolyline.
                    view.getPolyline(mMap.addPolyline(option))
                }
                val bounds = builder.build();

                // Uses the same 180-pixel padding as the amenity fits.
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180));
                HttpConstants.setMaps(false)

            }


        })
    }

    /**
     * True only when all six category lists are null or empty. Restaurants are not checked, so a
     * result holding only restaurants still counts as having none and hides the sheet.
     */
    private fun noAmenitiesNearBy(nearbyAmenities: NearbyAmenities): Boolean {
        return (nearbyAmenities.banks.isNullOrEmpty() && nearbyAmenities.supermarkets.isNullOrEmpty() && nearbyAmenities.busStations.isNullOrEmpty() && nearbyAmenities.trainStations.isNullOrEmpty() && nearbyAmenities.hospitals.isNullOrEmpty() && nearbyAmenities.schools.isNullOrEmpty())
    }
}
