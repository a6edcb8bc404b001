/*
 * Places listing and nearby-amenity markers on a Google Map and derives a search radius from what
 * the camera currently shows. The four listing helpers follow one path: clear the map, add a red
 * marker for each entry with non-zero coordinates, record each Marker with its InfoWindowModel in
 * a fresh HashMap that a CustomInfoWindowAdapter reads, then fit the camera to the positions
 * gathered in a LatLngBounds builder. markAllPlaces adds amenity markers by category plus a
 * current-location pin and fits the camera using the screen size. getRadiusFromMap reads the map's
 * live projection, so its result follows whatever camera move came before it. No state is kept
 * between calls; each call builds its own HashMap and bounds.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.InfoWindowModel
import com.beltenor.ibilik.view.adapters.searchbymap.CustomInfoWindowAdapter
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel
import com.beltenor.starcore.models.user.nearbysearch.Bank
import com.beltenor.starcore.models.user.nearbysearch.BusStation
import com.beltenor.starcore.models.user.nearbysearch.Hospital
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities
import com.beltenor.starcore.models.user.nearbysearch.Restaurant
import com.beltenor.starcore.models.user.nearbysearch.School
import com.beltenor.starcore.models.user.nearbysearch.SuperMarkets
import com.beltenor.starcore.models.user.nearbysearch.TrainStation
import com.beltenor.starcore.utils.AppCore
import timber.log.Timber
import kotlin.math.pow
import kotlin.math.sqrt

class MapUtils {

    /**
     * The helpers are companion members, so callers use them as MapUtils.name without creating an
     * instance.
     */
    companion object {

        /**
         * Shows property listings with a window of title, location and image for each, and sends
         * window clicks to the given listener. It has no empty-list guard, so an empty list still
         * clears the map and leaves it blank.
         */
        fun setMarkerOnMap(
            activity: Activity,
            mMap: GoogleMap,
            mList: ArrayList<PropertyListingViewModel>,
            listener: GoogleMap.OnInfoWindowClickListener
        ) {
            // Collects every plotted position so the camera can be fitted after the loop; build()
            // is only reached once at least one marker was added, because an empty LatLngBounds
            // builder cannot build.
            val builder = LatLngBounds.builder()
            val infoWindowModelHashMap: HashMap<Marker, InfoWindowModel> = HashMap()
            // Clearing first removes markers from earlier calls (and any added elsewhere), so once
            // the loop ends the new HashMap covers every marker on the map.
            mMap.clear()

            for (m in mList) {
                val mLatLong = LatLng(m.latitude, m.longitude)

                // An entry with either coordinate exactly 0.0 is treated as having no position and
                // gets no marker, bounds entry or window; a real point on the equator or the prime
                // meridian is skipped as well.
                if (m.latitude != 0.0 && m.longitude != 0.0) {

                    Timber.d("Dana Map in ${m.latitude}, ${m.longitude}")

                    val options = MarkerOptions().position(mLatLong).title(m.title)
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_red
                            )
                        )
                    val marker = mMap.addMarker(options)

                    builder.include(options.position)
                    // Keyed by the Marker that addMarker returned, so the adapter can find the
                    // data for whichever marker's window is opened.
                    infoWindowModelHashMap[marker] = InfoWindowModel(
                        m.title, m.location, m.image
                    )

                    //set custom Info window
                    mMap.setInfoWindowAdapter(
                        CustomInfoWindowAdapter(
                            activity,
                            infoWindowModelHashMap,
                            1
                        )
                    )

                    // The adapter and listener are set again on every pass; each new adapter wraps
                    // the same HashMap, so the one left after the loop still sees every marker.
                    mMap.setOnInfoWindowClickListener(listener)
                }
            }

            // The check is on list size and needs at least one marker added; with a single entry
            // the camera stays where it was. The two-argument newLatLngBounds throws
            // IllegalStateException if the map has not been laid out yet.
            if (mList.size > 1 && infoWindowModelHashMap.isNotEmpty()) {
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        75
                    )
                )
            }
        }

        /**
         * Room listings variant. It returns at once on an empty list, so the previous markers stay
         * on the map. Its window data is location, similar-record count, cover photo and the
         * location and property ids, and this five-field model is paired with adapter flag 3
         * instead of 1.
         */
        fun setMarkOnMap(
            activity: Activity,
            mMap: GoogleMap,
            mList: ArrayList<RoomListingViewModel>,
            listener: GoogleMap.OnInfoWindowClickListener
        ) {
            if (mList.isEmpty()) {
                return
            }
            val builder = LatLngBounds.builder()
            val infoWindowModelHashMap: HashMap<Marker, InfoWindowModel> = HashMap()
            mMap.clear()

            for (m in mList) {
                val mLatLong = LatLng(m.mLat, m.mLong)

                if (m.mLat != 0.0 && m.mLong != 0.0) {

                    Timber.d("Dana Map ROOM in ${m.mLat}, ${m.mLong}")

                    val options = MarkerOptions().position(mLatLong).title(m.mTitle)
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_red
                            )
                        )
                    val marker = mMap.addMarker(options)

                    builder.include(options.position)
                    infoWindowModelHashMap[marker] = InfoWindowModel(
                        m.mRoomLocation, m.numOfSimilarRecords, m.mCoverPhoto, m.mLocationId, m.mPropertyId
                    )

                    //set custom Info window
                    mMap.setInfoWindowAdapter(
                        CustomInfoWindowAdapter(
                            activity,
                            infoWindowModelHashMap,
                            3
                        )
                    )

                    mMap.setOnInfoWindowClickListener(listener)
                }
            }

            // Example: two rooms where one has 0.0 coordinates pass this check with a single point
            // in the bounds, so the camera zooms in on that one marker.
            if (mList.size > 1 && infoWindowModelHashMap.isNotEmpty()) {
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        75
                    )
                )
            }
        }

        /**
         * Same flow as setMarkOnMap for short-term listings; only the location field
         * (mStrLocation) and the log text differ.
         */
        fun setStrMarkOnMap(
            activity: Activity,
            mMap: GoogleMap,
            mList: ArrayList<ShortTermListingViewModel>,
            listener: GoogleMap.OnInfoWindowClickListener
        ) {
            if (mList.isEmpty()) {
                return
            }
            val builder = LatLngBounds.builder()
            val infoWindowModelHashMap: HashMap<Marker, InfoWindowModel> = HashMap()
            mMap.clear()

            for (m in mList) {
                val mLatLong = LatLng(m.mLat, m.mLong)

                if (m.mLat != 0.0 && m.mLong != 0.0) {

                    Timber.d("Dana Map STR in ${m.mLat}, ${m.mLong}")

                    val options = MarkerOptions().position(mLatLong).title(m.mTitle)
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_red
                            )
                        )
                    val marker = mMap.addMarker(options)

                    builder.include(options.position)
                    infoWindowModelHashMap[marker] = InfoWindowModel(
                        m.mStrLocation, m.numOfSimilarRecords, m.mCoverPhoto, m.mLocationId, m.mPropertyId
                    )

                    //set custom Info window
                    mMap.setInfoWindowAdapter(
                        CustomInfoWindowAdapter(
                            activity,
                            infoWindowModelHashMap,
                            3
                        )
                    )

                    mMap.setOnInfoWindowClickListener(listener)
                }
            }

            if (mList.size > 1 && infoWindowModelHashMap.isNotEmpty()) {
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        75
                    )
                )
            }
        }

        /**
         * Also plots short-term listings, but in the manner of setMarkerOnMap: no empty-list guard
         * and a three-field window (title, location, cover photo) with adapter flag 1, so the same
         * list gets a different window here than in setStrMarkOnMap.
         */
        fun setMarksOnMap(
            activity: Activity,
            mMap: GoogleMap,
            mList: ArrayList<ShortTermListingViewModel>,
            listener: GoogleMap.OnInfoWindowClickListener
        ) {
            val bounds: LatLngBounds.Builder = LatLngBounds.Builder()
            val infoWindowModelHashMap: HashMap<Marker, InfoWindowModel> = HashMap()
            mMap.clear()

            for (m in mList) {
                val mLatLong = LatLng(m.mLat, m.mLong)

                if (m.mLat != 0.0 && m.mLong != 0.0) {
                    val options = MarkerOptions().position(mLatLong).title(m.mTitle)
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_red
                            )
                        )
                    val marker = mMap.addMarker(options)

                    bounds.include(options.position)
                    infoWindowModelHashMap[marker] = InfoWindowModel(
                        m.mTitle, m.mStrLocation, m.mCoverPhoto
                    )

                    //set custom Info window
                    mMap.setInfoWindowAdapter(
                        CustomInfoWindowAdapter(
                            activity,
                            infoWindowModelHashMap,
                            1
                        )
                    )

                    mMap.setOnInfoWindowClickListener(listener)
                }
            }

            if (mList.size > 1 && infoWindowModelHashMap.isNotEmpty()) {
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds.build(),
                        75
                    )
                )
            }
        }

        /**
         * Returns, in metres, half the diagonal of the region the camera shows, a radius around
         * the map centre. It reads the live projection, so it runs on the main thread after the
         * map is laid out and the camera has settled.
         */
        fun getRadiusFromMap(mMap: GoogleMap): Double {
            // The !! on the corners below throw NullPointerException if the projection or its
            // visible region is null.
            val visibleRegion: VisibleRegion? = mMap.projection?.visibleRegion

            // distanceBetween writes its result into index 0 of these one-element arrays instead
            // of returning it.
            val distanceWidth = FloatArray(1)
            val distanceHeight  = FloatArray(1)

            //Map region horizontal distance
            Location.distanceBetween(
                (visibleRegion?.farLeft!!.latitude + visibleRegion.nearLeft!!.latitude) / 2, visibleRegion.farLeft!!.longitude,
                (visibleRegion.farRight!!.latitude + visibleRegion.nearRight.latitude) / 2, visibleRegion.farRight!!.longitude, distanceWidth);

            // Map region vertical distance
            Location.distanceBetween(visibleRegion.farRight!!.latitude, (visibleRegion.farRight!!.longitude + visibleRegion.farLeft!!.longitude) / 2,
                    visibleRegion.nearRight!!.latitude, (visibleRegion.nearRight.longitude + visibleRegion.nearLeft!!.longitude) / 2, distanceHeight)

            // diagonal of the visible region; half of it is the radius
            val radius = sqrt(distanceWidth[0].toString().toDouble().pow(2)
                    + distanceHeight[0].toString().toDouble().pow(2))

            // Example: a view 3000 m wide and 4000 m tall gives a 5000 m diagonal, so 2500.0 is
            // returned. Passing each Float through toString() yields the Double nearest its
            // printed decimal form rather than its exact binary value.
            return radius / 2
        }

        /**
         * Renders layout_badge_map with the given text into a bitmap. The context has to be an
         * Activity, as the cast used to read the display size throws ClassCastException otherwise.
         */
        private fun createCustomMarker(context: Context, _name: String): Bitmap {
            val marker = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.layout_badge_map, null)
            val name = marker.findViewById<View>(R.id.tv_badge_map) as TextView
            name.text = _name
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            marker.layoutParams = ViewGroup.LayoutParams(52, ViewGroup.LayoutParams.WRAP_CONTENT)
            marker.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
            // The view is laid out across the whole display, so marker.width and marker.height,
            // and with them the bitmap, take the display's pixel size; the 52 in layoutParams does
            // not set the bitmap size.
            marker.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
            marker.buildDrawingCache()
            // ARGB_8888 keeps an alpha channel, so parts the layout leaves unpainted stay
            // transparent.
            val bitmap = Bitmap.createBitmap(
                marker.width,
                marker.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The canvas is backed by the bitmap, so drawing the view and its children onto it
            // fills the bitmap that is returned.
            marker.draw(canvas)
            return bitmap
        }

        /**
         * Plots nearby amenities and the current location, then zooms to show them all. It does
         * not clear the map, so these markers add to whatever is already shown. Icons are fixed by
         * category: supermarkets ic_location_red, bus stations ic_location_pink, restaurants and
         * train stations ic_location_blue, and banks, hospitals and schools ic_location_green.
         */
        fun markAllPlaces(
            mAmenities: NearbyAmenities,
            mMap: GoogleMap,
            currentLocation: LatLng
        ) {
            // Every amenity position and the current location go into this builder; because the
            // current location is always included, build() never meets an empty builder, even when
            // every category list is empty.
            val builder = LatLngBounds.builder()

            //Supermarket
            for (mSuperMarket: SuperMarkets in mAmenities.supermarkets) {
                mMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_red))
                        .position(
                            LatLng(
                                mSuperMarket.lat.toDouble(),
                                mSuperMarket.lng.toDouble()
                            )
                        ).title(mSuperMarket.name)
                )
                builder.include(
                    LatLng(
                        mSuperMarket.lat.toDouble(),
                        mSuperMarket.lng.toDouble()
                    )
                )
            }

            //Bank
            for (mBank: Bank in mAmenities.banks) {
                mMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_green))
                        .position(LatLng(mBank.lat.toDouble(), mBank.lng.toDouble()))
                        .title(mBank.name)
                )
                builder.include(LatLng(mBank.lat.toDouble(), mBank.lng.toDouble()))
            }

            //Bus Station
            for (mBusStation: BusStation in mAmenities.busStations) {
                mMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pink))
                        .position(
                            LatLng(
                                mBusStation.lat.toDouble(),
                                mBusStation.lng.toDouble()
                            )
                        ).title(mBusStation.name)
                )
                builder.include(
                    LatLng(
                        mBusStation.lat.toDouble(),
                        mBusStation.lng.toDouble()
                    )
                )
            }

            //Restaurant
            for (mRestaurant: Restaurant in mAmenities.restaurants) {
                mMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_blue))
                        .position(LatLng(mRestaurant.lat.toDouble(), mRestaurant.lng.toDouble()))
                        .title(mRestaurant.name)
                )
                builder.include(LatLng(mRestaurant.lat.toDouble(), mRestaurant.lng.toDouble()))
            }

            //Hospital
            for (mHospital: Hospital in mAmenities.hospitals) {
                mMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_green))
                        .position(LatLng(mHospital.lat.toDouble(), mHospital.lng.toDouble()))
                        .title(mHospital.name)
                )
                builder.include(LatLng(mHospital.lat.toDouble(), mHospital.lng.toDouble()))
            }

            //School
            for (mSchool: School in mAmenities.schools) {
                mMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_green))
                        .position(LatLng(mSchool.lat.toDouble(), mSchool.lng.toDouble()))
                        .title(mSchool.name)
                )
                builder.include(LatLng(mSchool.lat.toDouble(), mSchool.lng.toDouble()))
            }

            //Train Station, blue markers
            for (mLightRail: TrainStation in mAmenities.trainStations) {
                mMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_blue))
                        .position(LatLng(mLightRail.lat.toDouble(), mLightRail.lng.toDouble()))
                        .title(mLightRail.name)
                )
                builder.include(LatLng(mLightRail.lat.toDouble(), mLightRail.lng.toDouble()))
            }

            //Current Location
            mMap.addMarker(
                MarkerOptions()
                    .position(currentLocation)
                    .title("")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_area))
            )
            // Keeps the user's own pin inside the bounds; with no amenities the bounds shrink to
            // this one point.
            builder.include(currentLocation)

            //bounds covering all added markers
            val bounds = builder.build()
            // The four-argument newLatLngBounds takes an explicit size, so this camera move works
            // even before the map view is laid out; it fits the bounds to a box the size of the
            // screen rather than of the map view.
            val width = AppCore.getInstance()!!.resources.displayMetrics.widthPixels
            val height = AppCore.getInstance()!!.resources.displayMetrics.heightPixels
            // Integer division: on a 1080 x 2340 screen the padding is 1080 / 10 = 108 px on each
            // side.
            val padding = (Math.min(width, height) / 10) //offset from edges of the map in pixels

            //Camera movement
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding))
        }
    }
}
