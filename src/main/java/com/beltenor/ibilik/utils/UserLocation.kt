package com.beltenor.ibilik.utils

import android.app.Activity
import android.location.Location

/**
 * The device's current position for a screen. It starts at the last position stored in AppUtils
 * and follows the fixes that LocationManager reports between beginUpdates and endUpdates.
 */
class UserLocation(private val activity: Activity) : LocationManager.LocationFound {

    var latitude: Double = AppUtils.latitude
    var longitude: Double = AppUtils.longitude

    private var locationManager: LocationManager? = null

    fun beginUpdates() {
        if (locationManager == null) {
            locationManager = LocationManager(activity)
            locationManager!!.setLocationListener(this)
        }
        locationManager!!.setUpLocation()
    }

    fun endUpdates() {
        locationManager?.stopLocationUpdate()
    }

    override fun locationFound(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
    }

    override fun locationFailed() {}
}
