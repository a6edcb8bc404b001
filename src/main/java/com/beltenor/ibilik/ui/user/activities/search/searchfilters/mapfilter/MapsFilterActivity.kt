/*
 * Shows a map centred on the user's location and, while drawing mode is on, turns touches on the
 * map frame into a blue polyline. afterViews requests the map asynchronously and attaches the
 * button and touch listeners, and onMapReady later stores the map. The touch listener ignores
 * events until the map is ready and drawing is on. Each gesture starts a new point list, adds one
 * point per move and up event, and redraws the whole path after each of them.
 */
package com.beltenor.ibilik.ui.user.activities.search.searchfilters.mapfilter

import android.graphics.Color
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils

/**
 * This Activity shows a map centered on the user's location, on which the user
 * can free-draw a line by touch after enabling drawing mode.
 */
class MapsFilterActivity : BaseActivityMVP<MapsFilterPresenter>(), MapsFilterView,
        View.OnClickListener, OnMapReadyCallback {
    /**
     * Drawing-mode flag shared by the button and the touch listener; onTouch returns it, so
     * touches are reported as consumed only while drawing.
     */
    var Is_MAP_Moveable: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.activity_maps_filter
    }

    override fun instantiatePresenter(): MapsFilterPresenter {
        return MapsFilterPresenter(this)
    }

    private lateinit var mMap: GoogleMap
    /**
     * Points of the current stroke in touch order; emptied on every ACTION_DOWN.
     */
    var coordinates: ArrayList<LatLng> = ArrayList()
    lateinit var lineOptions: PolylineOptions

    override fun onClick (v: View?) {
        if(v==findViewById<Button>(R.id.btn_draw_State)) {
            // Each tap flips the mode, and the label names the action the next tap will take.
            Is_MAP_Moveable = !Is_MAP_Moveable
            if (Is_MAP_Moveable) {
                findViewById<Button>(R.id.btn_draw_State).text="Stop Draw"
            } else {
                findViewById<Button>(R.id.btn_draw_State).text="Free Draw"
            }
        }

    }

    override fun afterViews() {
        val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment

        // onMapReady runs later, so mMap stays uninitialised until then; the touch listener checks
        // this before using it.
        mapFragment.getMapAsync(this)
        findViewById<Button>(R.id.btn_draw_State).setOnClickListener(this)

        frameMap()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap;

        // Add a marker at the user's location and move the camera
        val userLocation = LatLng(AppUtils.latitude,AppUtils.longitude)
        mMap.addMarker(MarkerOptions().position(userLocation).title("Your Location"))
        // Zooms to level 12 around the location read from AppUtils.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation,12.0f))
    }

    private fun frameMap() {

        findViewById<FrameLayout>(R.id.fram_map).setOnTouchListener(object : View.OnTouchListener {

            // Screen x and y are rounded to whole pixels and projected to a latitude and longitude
            // before the action is examined.
            override fun onTouch(v: View, event: MotionEvent): Boolean {

                // if you touch layout

                if (Is_MAP_Moveable == true && this@MapsFilterActivity::mMap.isInitialized) {

                    // get localy current coordinates (x,y,) touched point
                    var x = event.x
                    var y = event.y

                    // typecast to int
                    val localx = Math.round(x)
                    val localy = Math.round(y)

                    // get local lat,lngs from local coordinates
                    val p = mMap.projection
                    val point = Point(localx.toInt(), localy.toInt())
                    val gp = mMap.projection.fromScreenLocation(point)

                    // these are lat and lng
                    val latitude = gp.latitude
                    val longitude = gp.longitude

                    when (event.action) {

                        MotionEvent.ACTION_DOWN -> {
                            // GoogleMap.clear removes every marker and polyline, including the
                            // location marker added in onMapReady.
                            coordinates.clear()
                            mMap?.clear()
                            coordinates.add(LatLng(latitude, longitude))
                        }

                        MotionEvent.ACTION_MOVE -> {
                            coordinates.add(LatLng((latitude), (longitude)))
                            // The whole path so far is drawn again after each new point.
                            Draw_Map();
                        }

                        MotionEvent.ACTION_UP -> {
                            coordinates.add(LatLng((latitude), (longitude)))
                            Draw_Map();
                        }
                    }
                }

                // Returns false when drawing is off, reporting the event as not handled.
                return Is_MAP_Moveable

            }
        })
    }

    fun Draw_Map() {
        drawLineOnMap();
    }

    fun drawLineOnMap() {
        // Builds fresh options from every stored point, so each call draws the full stroke from
        // its first point.
        lineOptions = PolylineOptions()

        // ADD ALL LOCATION POINTS FROM THE LIST OBJECTS TO PolylineOptions OBJECT
        lineOptions.addAll(coordinates)

        // SPECIFY THE COLOR AND WIDTH OF THE LINE
        lineOptions.color(Color.BLUE)
        lineOptions.width(7f)

        // ADD THE POLYLINE TO THE MAP
        mMap.addPolyline(lineOptions);

    }

    override fun hideLoading() {}

    override fun showError(error: String) {}

    override fun showLoading() {}
}
