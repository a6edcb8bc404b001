/*
 * Connects a Google Play services client to get the device location and hand it to a listener.
 * Call setLocationListener first, then setUpLocation, which builds and connects the client. On
 * connection, Play services availability is checked, then startPeriodicUpdates checks the location
 * settings and, if a location permission is held, requests high-accuracy updates every 1000 ms.
 * Each fix goes to the listener and into AppUtils.latitude/longitude, and the first fix with both
 * values non-zero stops updates and disconnects. If the connection fails or Play services is
 * missing, the listener gets locationFailed instead.
 */
package com.beltenor.ibilik.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

import timber.log.Timber

class LocationManager(private val mContext: Context) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Null until setLocationListener is called. onConnectionFailed and onLocationChanged
     * dereference it with !!, so it must be set before setUpLocation or those callbacks throw.
     */
    private var locationListener: LocationFound? = null
    /**
     * Built by setUpLocation, and startPeriodicUpdates uses it with !!, so nothing here works
     * before setUpLocation has run.
     */
    private var mGoogleApiClient:GoogleApiClient? = null

    interface LocationFound{
        fun locationFound(location: Location)
        fun locationFailed()
    }

    fun setUpLocation(){
        // Create a GoogleApiClient instance
        mGoogleApiClient = GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build()

        mGoogleApiClient!!.connect()
    }

    override fun onConnected(bundle: Bundle?) {
        if (servicesConnected()) {
            startPeriodicUpdates()
        }
    }

    override fun onConnectionSuspended(i: Int) {

    }

    private fun startPeriodicUpdates() {
        mGoogleApiClient!!.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 1000

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build())
        // Runs asynchronously and handles only RESOLUTION_REQUIRED, by showing the settings
        // prompt, whose answer returns to that activity under LOCATION_SETTING_REQUEST. Any other
        // status code is ignored, and the update request below is made regardless of this result.
        result.setResultCallback { result->
            val status = result.status
            when (status.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    // Show the dialog by calling startResolutionForResult()
                    status.startResolutionForResult(AppUtils.getActivity(mContext), LOCATION_SETTING_REQUEST)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }

            }
        }
        // If neither fine nor coarse permission is granted, only a log line is written: no updates
        // are requested and the listener gets neither callback.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Timber.e("Request user to connect")
        } else {
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient, locationRequest, this)
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing if the client was never built or is not connected, so repeat calls are ignored.
     */
    private fun stopPeriodicUpdates() {
        if (mGoogleApiClient != null)
        {
            if (mGoogleApiClient!!.isConnected)
            {
                LocationServices.FusedLocationApi.removeLocationUpdates(
                        mGoogleApiClient, this)
                mGoogleApiClient!!.disconnect()
            }
        }

    }

    fun stopLocationUpdate(){
        stopPeriodicUpdates()
    }

    private fun servicesConnected(): Boolean {

        // Check that Google Play services is available
        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext)

        // If Google Play services is available
        if (ConnectionResult.SUCCESS == resultCode) {

            return true
        } else {

            // Casts mContext to Activity to show the error dialog, so a non-Activity context
            // throws here.
            GoogleApiAvailability.getInstance().getErrorDialog(mContext as Activity, resultCode, 0)?.show()
            locationListener?.locationFailed()
            return false
        }
    }

    fun setLocationListener(locationListener: LocationFound) {
        this.locationListener = locationListener
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        locationListener!!.locationFailed()
    }

    override fun onLocationChanged(location: Location) {
        locationListener!!.locationFound(location)
        AppUtils.latitude = location.latitude
        AppUtils.longitude = location.longitude
        // Updates stop only when both values are non-zero: a fix at latitude 3.1, longitude 0.0 is
        // still forwarded and stored, but updates keep running.
        if (AppUtils.latitude != 0.0 && AppUtils.longitude != 0.0)
            stopLocationUpdate()

    }

    companion object {

        /**
         * Request code for the settings resolution; the activity's result handler must compare
         * against this value.
         */
        val LOCATION_SETTING_REQUEST = 3001
    }
}
