/*
 * Builds the popup shown for a tapped map marker, choosing one of three layouts by mType: 1 for
 * the basic info window, 2 for search results and 3 for rentals. getInfoWindow inflates a fresh
 * layout on each call and passes it to render. render looks up the marker's InfoWindowModel in
 * mInfo, stores it as the marker's tag, and fills in the title and subtitle, plus an image for
 * type 1.
 */
package com.beltenor.ibilik.view.adapters.searchbymap

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.InfoWindowModel

import java.util.HashMap

class CustomInfoWindowAdapter(activity: Activity, mInfoModel: HashMap<Marker, InfoWindowModel>,private var mType:Int) :
    GoogleMap.InfoWindowAdapter {

    /**
     * Every marker shown with mType 1, 2 or 3 must have an entry here, because render dereferences
     * the lookup with !!.
     */
    var mInfo: HashMap<Marker, InfoWindowModel> = mInfoModel
    private val mActivity: Activity = activity
    private var window: View
    private var MAP_INFO = 1
    private var SEARCH_MAP_INFO = 2
    private var SEARCH_MAP_RENTAL = 3

    init {
        // This view is used when mType is not 1, 2 or 3; render then only sets the tag and leaves
        // the layout unfilled.
        this.window = activity.layoutInflater.inflate(R.layout.item_map_info_window, null)
    }

    override fun getInfoWindow(marker: Marker): View? {
        if (mType == MAP_INFO){
            this.window = mActivity.layoutInflater.inflate(R.layout.item_map_info_window, null)
        }else if (mType == SEARCH_MAP_INFO){
            this.window = mActivity.layoutInflater.inflate(R.layout.item_search_map_info, null)
        }else if (mType == SEARCH_MAP_RENTAL){
            this.window = mActivity.layoutInflater.inflate(R.layout.item_map_info_rental, null)
        }
        render(marker, window)
        // Returning a non-null view makes the map use it as the whole window, so getInfoContents
        // is not consulted.
        return window
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    private fun render(marker: Marker, view: View) {
        val infoWindow: InfoWindowModel? = mInfo[marker]
        // Keeps the model on the marker so it can be read back from the marker itself.
        marker.tag = infoWindow
        if (mType == MAP_INFO){
            // The placeholder shows while loading and if the load fails; dontAnimate turns off
            // Glide's transition.
            Glide.with(view.context)
                .load(infoWindow!!.mImage)
                .apply(RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).dontAnimate())
                .into(view.findViewById<ImageView>(R.id.iv_map_info_window))
            view.findViewById<TextView>(R.id.tv_map_info_window_title).text = infoWindow.mTitle
            view.findViewById<TextView>(R.id.tv_map_info_window_subtitle).text = infoWindow.mSubTitle
        }else if (mType == SEARCH_MAP_INFO){
            // A null or empty field leaves the layout's own text in place instead of clearing it.
            if (!infoWindow!!.mTitle.isNullOrEmpty()){
                view.findViewById<TextView>(R.id.tv_map_info_window_title).text = infoWindow.mTitle
            }
            if (!infoWindow.mSubTitle.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.tv_map_info_window_subtitle).text = infoWindow.mSubTitle
            }

        }else if (mType == SEARCH_MAP_RENTAL){
            if (!infoWindow!!.mTitle.isNullOrEmpty()){
                view.findViewById<TextView>(R.id.tv_map_info_window_title).text = infoWindow.mTitle
            }
            if (!infoWindow.mSubTitle.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.tv_map_info_window_subtitle).text = infoWindow.mSubTitle
            }
        }

    }
}
