/*
 * Shows a read-only preview of the property draft whose ID comes from PropertyCreator, filling the
 * screen from the presenter's DraftPreviewResponse and pinning the draft's location on a Google
 * map. afterViews starts two independent async paths: the map request, which ends in onMapReady,
 * and the presenter's preview request, which ends in onPreviewListingSuccess. The two paths share
 * latitude, longitude and mMap, so either order of arrival works. If the map comes first, its
 * marker starts at 0,0 and is moved when the response re-runs onMapReady; if the response comes
 * first, onMapReady reads the coordinates it already stored.
 */
package com.beltenor.ibilik.ui.advertiser.activities.previewlisting

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.ui.advertiser.activities.previewlisting.aboutproperty.AboutPropertyActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.advertiser.PropertyCreator
import com.beltenor.ibilik.view.advertiser.adapter.FacilitiesPreviewListingAdapter
import com.beltenor.ibilik.view.advertiser.adapter.TopPerformingPropertyListing
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.DraftPreviewResponse
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.TopPerformingListingsItem
import kotlinx.android.synthetic.main.activity_preview_listing_agent.*

class PreviewListingActivity : BaseActivityMVP<PreviewListingPresenter>(), PreviewListingView, OnMapReadyCallback, View.OnClickListener, OnMarkerClickListener, OnMapClickListener {

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    // Both coordinates stay 0.0 until the preview response supplies a parsable location, so a map
    // that is ready earlier pins 0,0.
    var latitude = 0.0
    var longitude = 0.0
    override fun instantiatePresenter() = PreviewListingPresenter(this)

    // Stays -1 until afterViews reads the current draft ID from PropertyCreator.
    var draftId = -1
    var propertyName: String = ""
    var mMap: GoogleMap? = null
    var imagesList = ArrayList<String>()
    // The JVM name imagesListOf keeps this method's signature apart from the getter that the
    // imagesList property already generates, which is also getImagesList().
    @JvmName("imagesListOf") fun getImagesList(): ArrayList<String> = imagesList
    var topPerformList = ArrayList<TopPerformingListingsItem>()
    var facilitieslist = ArrayList<FacilitiesModel>()

    // Reads draftId before the presenter call on the last line, because that call sends draftId
    // and would otherwise send -1.
    override fun afterViews() {
        iv_back.setOnClickListener(this)
        tv_about.setOnClickListener(this)
        linearPropertydetailsMapLayout.setOnClickListener(this)
        draftId = PropertyCreator.getDraftID()

        // The cast throws if the R.id.map fragment in the layout is not a SupportMapFragment.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
        presenter.getPreviewListing(this, draftId)
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    // Makes sub_container visible and swaps the fragment in. Adding the swap to the back stack
    // lets Back pop the fragment off again.
    fun changeFragment(fragment: Fragment) {
        sub_container.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.sub_container, fragment
        )
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onClick(v: View?) {
        // Views are matched by equality against the synthetic view properties. Views use identity
        // equality, so each branch fires only for that exact view instance.
        when (v) {
            iv_back -> {
                onBackPressed()
            }
            tv_about -> {
                startActivity(Intent(this, AboutPropertyActivity::class.java))
            }
            linearPropertydetailsMapLayout -> {

            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_listing_agent
    }

    override fun showError(error: Int) {
        super.showError(error)
    }

    // Runs once from the Maps SDK and again from onPreviewListingSuccess whenever a location
    // arrives, recentring at zoom 13 on the current latitude and longitude.
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        val item = LatLng(latitude, longitude)
        placeMarkerOnMap(item)
        mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(item, 13f))

    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning false keeps the Maps SDK's default marker-click behaviour.
        return false
    }

    override fun onMapClick(latLng: LatLng) {

    }

    private fun placeMarkerOnMap(location: LatLng) {
        if (mMap != null) {
            val markerOptions = MarkerOptions().icon(bitmapDescriptorFromVector(this, R.drawable.ic_pinpoint_red)).position(location)
            // The map is cleared before the marker is added, so each call leaves exactly one pin
            // at the newest position.
            mMap?.clear()
            mMap?.addMarker(markerOptions)
        }
    }

    // Expects draftPreviewResponse.data to be non-null; every access goes through !!, so a null
    // data throws.
    override fun onPreviewListingSuccess(draftPreviewResponse: DraftPreviewResponse) {

        // An empty photo list leaves the earlier imagesList in place. The slider and its
        // background are shown only when at least one image exists.
        if (!draftPreviewResponse.data!!.photo.isEmpty())
            imagesList = draftPreviewResponse.data!!.photo
        if (imagesList.size > 0) {
            presenter.setSliderViews(this, imageSlider)
            sliderBackround.visibility = View.VISIBLE
        }
        setupFacilitiesRV(draftPreviewResponse)

        draftPreviewResponse.data!!.aboutProperty?.let {
            if (!it.propertyName.isNullOrEmpty()) {
                tv_propertyName.text = it.propertyName
                propertyName = it.propertyName
            }
            if (!it.propertyType.isNullOrEmpty()) {
                tv_propertyTypeValue.text = it.propertyType
            } else {
                tv_propertyType.visibility = View.GONE
                tv_propertyTypeValue.visibility = View.GONE
            }
            if (!it.landTitle.isNullOrEmpty()) {
                tv_propertytTenureValue.text = it.landTitle
            } else {
                tv_propertytTenure.visibility = View.GONE
                tv_propertytTenureValue.visibility = View.GONE
            }
            // A unit count of "0" is treated the same as a missing one, so its label and value are
            // hidden.
            if (it.totalUnits != "0" && !it.totalUnits.isNullOrEmpty()) {
                tv_propertytUnitsValue.text = it.totalUnits
            } else {
                tv_propertytUnits.visibility = View.GONE
                tv_propertytUnitsValue.visibility = View.GONE
            }
            if(it.developer.isNullOrEmpty()){
                tv_propertytDeveloper.visibility = View.GONE
                tv_propertytDeveloperValue.visibility = View.GONE
            }else{
                tv_propertytDeveloperValue.text = it.developer
            }
        }
        draftPreviewResponse.data!!.location?.let {
            if (!it.lat.isNullOrEmpty()) {
                latitude = it.lat.toDouble()
            }
            if (!it.lng.isNullOrEmpty()) {
                longitude = it.lng.toDouble()
            }
            tv_propertyLocation.text = it.area + ", " + it.parent + ", " + it.locationState + ", " + it.postalCode
            // If the map is already ready, calling onMapReady again moves the pin to the new
            // coordinates; otherwise the SDK callback picks them up later.
            if (mMap != null) {
                onMapReady(mMap!!)
            }
        }
        draftPreviewResponse.data!!.topPerformanceAds?.let {
            tv_locationValue.text = it.location
            tv_typeValue.text = it.type
            tv_priceRangeValue.text = it.priceRange

        }
        // A null or empty list hides both the heading and the carousel. Otherwise the items are
        // appended to topPerformList rather than replacing it, and shown in a horizontal list.
        val topPerforming = draftPreviewResponse.data!!.topPerformingListings
        val rvTop = findViewById<RecyclerView>(R.id.rv_topPeforming)
        if (topPerforming.isNullOrEmpty()) {
            tv_listing.visibility = View.GONE
            rv_topPeforming.visibility = View.GONE

        } else {
            topPerformList.addAll(topPerforming)
            var adapter = TopPerformingPropertyListing(topPerformList)
            rvTop.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            rvTop.adapter = adapter
        }
        if (!draftPreviewResponse.data!!.pricing.isNullOrEmpty()) {
            tv_rm1Title.text = draftPreviewResponse.data!!.pricing
        }

        // Bathroom, bedroom and car-park counts of 0, and empty size or price-per-square-foot
        // strings, hide their view instead of showing the value.
        if (draftPreviewResponse.data!!.bathroom == 0) {
            tv_bathroomValue.visibility = View.GONE
        } else {
            tv_bathroomValue.text = draftPreviewResponse.data!!.bathroom.toString()
        }
        if (draftPreviewResponse.data!!.bedroom == 0) {
            tv_bedroomValue.visibility = View.GONE
        } else {
            tv_bedroomValue.text = draftPreviewResponse.data!!.bedroom.toString()
        }
        if (draftPreviewResponse.data!!.buildUp.isNullOrEmpty()) {
            tv_sizeValue.visibility = View.GONE
        } else {
            tv_sizeValue.text = draftPreviewResponse.data!!.buildUp
        }
        if (draftPreviewResponse.data!!.pricepsf.isNullOrEmpty()) {
            tv_priseSf.visibility = View.GONE
        } else {
            tv_priseSf.text = draftPreviewResponse.data!!.pricepsf
        }
        if (draftPreviewResponse.data!!.carPark == 0) {
            tv_carpark.visibility = View.GONE
        } else {
            tv_carpark.text = draftPreviewResponse.data!!.carPark.toString()
        }
    }

    // Lays the facilities out in a 4-column grid, appending one FacilitiesModel per response
    // facility to facilitieslist. Each facility must have a non-null value and mobileImage, or !!
    // throws.
    private fun setupFacilitiesRV(draftPreviewResponse: DraftPreviewResponse) {
        val rvFacility = findViewById<RecyclerView>(R.id.rv_facilities)
        rvFacility.layoutManager = GridLayoutManager(this, 4)
        for (position in 0 until draftPreviewResponse.data!!.facilities.size) {
            facilitieslist.add(FacilitiesModel(draftPreviewResponse.data!!.facilities[position].value!!, draftPreviewResponse.data!!.facilities[position].mobileImage!!))
        }
        rv_facilities.adapter = FacilitiesPreviewListingAdapter(facilitieslist as List<FacilitiesModel>)
        rv_facilities.setHasFixedSize(true)
    }

    // Map markers take a BitmapDescriptor, so the vector drawable is rasterized onto a 150×150 px
    // ARGB_8888 bitmap. The drawable's bounds are set to the same 150×150 so it fills the bitmap.
    // The resource must exist, since getDrawable's result goes through !!.
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable!!.setBounds(0, 0, 150, 150)
        val bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
