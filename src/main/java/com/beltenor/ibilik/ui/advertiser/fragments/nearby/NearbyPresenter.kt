/*
 * Fetches driving directions between two places, draws the route on a Google map and fits the
 * camera to it. It also loads a draft listing preview and moves the bottom sheet with id
 * bottom_sheet between collapsed, half-expanded and hidden. Network work goes through
 * ApiGoogleDirection and ApiNewPropertyDraft. Their success callbacks hand results back to the
 * view through getPolyline and onPreviewListingSuccess.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.nearby

import android.app.Activity
import android.graphics.Color
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.PolyUtil
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiGoogleDirection
import com.beltenor.starcore.calls.advertiser.calls.ApiNewPropertyDraft
import com.beltenor.starcore.models.advertiser.models.googledirection.DirectionResponse
import com.beltenor.starcore.models.advertiser.models.googledirection.Route
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.DraftPreviewResponse

class NearbyPresenter(nearbyView : NearbyView) : BasePresenter<NearbyView>(nearbyView) {

    companion object {
        /**
         * Lives in the companion, so every presenter instance shares one value; it starts at
         * latitude 0, longitude 0.
         */
        var mPropertyLtLng :LatLng  = LatLng(0.0,0.0)
    }

    /**
     * The request is asynchronous, so this returns before any line is drawn; all drawing and
     * camera work happens in the success callback.
     */
    fun drawDirection(activity : Activity,mMap : GoogleMap,mOrigin :String,mDestination :String) {

        var callDirection = ApiGoogleDirection.getInstance()

        // Assigned and read only inside the callback below, so it is never read before it is set.
        lateinit var response : DirectionResponse

        callDirection.getDirection(activity,mOrigin,mDestination,object : ApiGoogleDirection.DirectionCallBack{
            override fun onDirectionSuccess(googleDirection: DirectionResponse) {
                response = googleDirection

                //Draw Poly Line
                var mPathPoints:MutableList<MutableList<LatLng>> = arrayListOf()
                val mBounds = LatLngBounds.Builder()

                // With no routes, nothing is drawn and the camera stays put; this also keeps
                // build() below from running with no points, which LatLngBounds.Builder rejects.
                if (response.routes.isNotEmpty()){
                    var routes = response.routes
                    var mRoutes : List<Route> = routes

                    // Only the first route and its first leg are drawn; any alternative routes or
                    // later legs are ignored.
                    var steps = mRoutes[0].legs[0].steps

                    for (step in steps){

                        // PolyUtil.decode turns a step's encoded polyline string into its list of
                        // LatLng points, giving one point list per step.
                        var mPolyline = PolyUtil.decode(step.polyline.points)
                        mPathPoints.add(mPolyline)
                    }
                    // Every point of every step goes into the bounds, so the camera frame covers
                    // the whole path and not just its ends.
                    for (i in 0 until mPathPoints.size){
                        for (j in 0 until mPathPoints[i].size){
                            mBounds.include(mPathPoints[i][j])
                        }
                    }
                    // Each step becomes its own polyline rather than one joined line; three steps
                    // give three polylines and three getPolyline calls.
                    for (i in 0 until mPathPoints.size){

                        val mPolyLine = mMap.addPolyline(PolylineOptions()
                            .addAll(mPathPoints[i])
                            .width(10f)
                            .color(Color.BLUE))

                        view.getPolyline(mPolyLine)
                    }

                    val mBound = mBounds.build()
                    // Jumps to the bounds at once, with no animation, keeping 180 pixels of
                    // padding from the map edges.
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mBound , 180))
                }
            }
        })
    }

    /**
     * Loads the preview of the draft with this id and forwards the response to the view unchanged.
     */
    fun getPreviewListing(activity :Activity,id:Int){
        val apiDraftPropertyList = ApiNewPropertyDraft.getInstance()!!

        apiDraftPropertyList.previewDraft(activity, id, object : ApiNewPropertyDraft.DraftPreviewCallback {
            override fun onSuccess(draftPreviewResponse: DraftPreviewResponse) {

                view.onPreviewListingSuccess(draftPreviewResponse)
            }
        })
    }

    fun collapseBottomSheet(activity : Activity) {

        val bottomSheetBehavior = BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet))

        bottomSheetBehavior.apply {
            // Hiding is turned off so the sheet cannot be dragged away while collapsed.
            this.isHideable = false
            this.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun moveBottomSheetToAnchor(activity : Activity) {

        val bottomSheetBehavior = BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet))

        bottomSheetBehavior.apply {
            this.isHideable = false
            // Leaves the sheet half open; it stays non-hideable as in the collapsed state.
            this.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    fun hideBottomSheet(activity: Activity) {
        val bottomSheetBehavior = BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet))

        bottomSheetBehavior.apply {
            // Hideable must be true before the state is set, because a sheet can only enter
            // STATE_HIDDEN when it is hideable.
            this.isHideable = true
            this.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
