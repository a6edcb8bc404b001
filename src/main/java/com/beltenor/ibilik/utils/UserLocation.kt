package com.beltenor.ibilik.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import androidx.core.content.ContextCompat

/**
 * The device's position for a screen: the last known fix, then the fixes the enabled providers
 * report between beginUpdates and endUpdates. Without the location permission it stays at 0,0.
 */
class UserLocation(private val activity: Activity) : LocationListener {

    var latitude: Double = 0.0
    var longitude: Double = 0.0

    private val manager =
        activity.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    init {
        beginUpdates()
        endUpdates()
    }

    @SuppressLint("MissingPermission")
    fun beginUpdates() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return
        for (provider in manager.getProviders(true)) {
            manager.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
            manager.requestLocationUpdates(provider, 10_000L, 10f, this)
        }
    }

    fun endUpdates() {
        manager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
    }
}
