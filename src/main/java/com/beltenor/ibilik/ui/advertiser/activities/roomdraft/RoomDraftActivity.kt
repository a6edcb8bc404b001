/*
 * Shows a saved room draft as a preview and lets the advertiser edit it, publish it or open nearby
 * amenities. afterViews wires the click listeners and asks the presenter for the draft of the room
 * id held in RoomRentalCreator. The presenter answers through onRoomDraftSuccess, which fills the
 * views, caches the accommodation and preference lists in Paper, builds the tab pager and records
 * the coordinates. Only then is the map requested; onMapReady stores it and asks for nearby
 * amenities around those coordinates, and the answer arrives in getNearByAmenities, which draws on
 * the stored map. onClick dispatches by comparing the clicked view, and changeFragment shows the
 * nearby screen in a sub container.
 */
package com.beltenor.ibilik.ui.advertiser.activities.roomdraft

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage.AddRoomMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.fragments.facilities.FacilitiesFragment
import com.beltenor.ibilik.ui.advertiser.fragments.preferences.PreferencesFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.details.nearby.NearbyFragment
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.MapUtils
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.FacilitiesPreviewListingAdapter
import com.beltenor.ibilik.view.advertiser.adapter.RoomTabPagerAdapter
import com.beltenor.ibilik.view.advertiser.listener.PublishListener
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities
import com.beltenor.starcore.utils.DialogUtils as CoreDialogUtils

import io.paperdb.Paper

import kotlinx.android.synthetic.main.activity_room_preview_listing.*

@Suppress("DEPRECATION")
class RoomDraftActivity : BaseActivityMVP<RoomDraftPresenter>(), RoomDraftView, OnMapReadyCallback, View.OnClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener{

    var propertyName: String = ""
    // Filled with image URLs or paths from the draft response; it is appended to and never cleared
    // here.
    var imagesList = ArrayList<String>()
    var facilitieslist = ArrayList<FacilitiesModel>()
    var prefList = ArrayList<FacilitiesModel>()
    // Both coordinates stay 0.0 when the draft has no lat or lng, and that point is then used for
    // the amenities query and the map markers.
    var latitude : Double = 0.0
    var longitude : Double = 0.0
    private lateinit var mMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun afterViews() {
        iv_back.setOnClickListener(this)
        tv_publish_now.setOnClickListener(this)
        tv_edit.setOnClickListener(this)


        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        // The room id comes from shared state in RoomRentalCreator, so that state must be set
        // before this screen opens; the result is delivered to onRoomDraftSuccess.
        presenter.GetRoomDraft(this,RoomRentalCreator.roomId.toString())

        linear_propertydetails_map_layout.setOnClickListener(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_preview_listing
    }

    override fun instantiatePresenter(): RoomDraftPresenter {
        return RoomDraftPresenter(this)
    }

    override fun onRoomDraftSuccess(roomDraftResponse: RoomDraftResponse) {
        // When status is false nothing on screen is filled and the map is never requested, so
        // onMapReady and the amenities lookup do not run.
        if (roomDraftResponse.status){

            //add images to the list image to be used by the slider
            for (imagePath in roomDraftResponse.data.roomInformations.roomImages){
                imagesList.add(imagePath.image)
            }
            // The slider is set up and its background shown only when at least one image was
            // collected.
            if (imagesList.size>0){
                presenter.setSliderViews(this,imageSlider)
                sliderBackround.visibility=View.VISIBLE
            }
            val roomInformations = roomDraftResponse.data.roomInformations
            when {
                // INVISIBLE keeps the layout space of the hidden fields, while the guest number
                // and room type below use GONE and collapse theirs.
                roomInformations.rentalW.isNullOrEmpty() -> {
                    tv_title.visibility=View.INVISIBLE
                    tv_title_value.visibility=View.INVISIBLE
                }
                else -> {
                    tv_title_value.text = roomInformations.rentalW
                }
            }
            when {
                roomInformations.title.isNullOrEmpty() -> {
                    tv_property_name.visibility=View.INVISIBLE
                }
                else -> {
                    tv_property_name.text = roomInformations.title
                }
            }
            when{
                roomInformations.locpropName.isNullOrEmpty() ->
                    tv_property_location.visibility=View.INVISIBLE
                else -> {
                    tv_property_location.text = roomInformations.locpropName
                }
            }

            if (roomInformations.preferedTenantsString.isEmpty())
                tv_guest_number.visibility=View.GONE
            else
                tv_guest_number.text=roomInformations.preferedTenantsString
            when{
                roomInformations.roomType.isNullOrEmpty() ->{
                    tv_room_type.visibility=View.GONE
                }
                else -> {
                    tv_room_type.text = roomInformations.roomType
                }
            }
            // The listener is removed as well as hidden, so a non-editable draft cannot reach the
            // edit flow in onClick.
            if (!roomInformations.editable) {
                tv_edit.visibility = View.INVISIBLE
                tv_edit.setOnClickListener(null)
            }
            tv_publish_now.text=roomInformations.publishableText
            // The button label is set before this check, but an unpublishable draft hides the
            // button and drops its listener, so the publish dialog cannot open.
            if (!roomInformations.publishable) {
                tv_publish_now.visibility = View.INVISIBLE
                tv_publish_now.setOnClickListener (null)
            }
            setupAccomodationsRV(roomDraftResponse)

            if (roomInformations.description.isNullOrEmpty()){
                v_badges.visibility=View.GONE
                tv_about.visibility= View.GONE
                tv_description.visibility= View.GONE
            } else {
                tv_description.text = roomInformations.description
            }
            // Called whether or not the description is empty.
            presenter.setShowMore(
                this,
                roomInformations.description
            )
            tv_description.setExpand(false) //set the textView to collapsed.

            //Store data into Paper
            facilitieslist.clear()
            for (i in roomDraftResponse.data.roomInformations.accomodationsWithIcon.indices.asSequence()) {
                facilitieslist.add(
                    FacilitiesModel(
                    roomDraftResponse.data.roomInformations.accomodationsWithIcon[i].name,
                    roomDraftResponse.data.roomInformations.accomodationsWithIcon[i].value)
                )
            }
            prefList.clear()
            for (i in roomDraftResponse.data.roomInformations.preferencesWithIcon.indices.asSequence()) {
                // Preferences map title to the name slot and icon to the value slot of
                // FacilitiesModel, while accommodations use name and value directly.
                prefList.add(
                    FacilitiesModel(
                        roomDraftResponse.data.roomInformations.preferencesWithIcon[i].title,
                        roomDraftResponse.data.roomInformations.preferencesWithIcon[i].icon)
                )
            }

            //write into cache
            Paper.book().write("Accomodation", facilitieslist)
            Paper.book().write("Preference", prefList)

            // The fragments are created before the pager adapter, so they exist by the time the
            // pager can request them; reading them earlier through getFacilitiesFragment or
            // getPreferencesFragment throws, because they are lateinit.
            facilitiesFragment = FacilitiesFragment.newInstance()
            preferencesFragment = PreferencesFragment.newInstance()
            tab_layout.tabGravity = TabLayout.GRAVITY_FILL
            pager.adapter = RoomTabPagerAdapter(this, supportFragmentManager)
            tab_layout.setupWithViewPager(pager)
            // The !! throws if the pager provides fewer than two tabs.
            tab_layout.getTabAt(0)!!.text = getString(R.string.accommodation)
            tab_layout.getTabAt(1)!!.text = getString(R.string.preferences)

            if(!roomInformations.lat.isNullOrEmpty()){
                latitude= roomInformations.lat.toDouble()
            }
            if(!roomInformations.lng.isNullOrEmpty()){
                longitude= roomInformations.lng.toDouble()
            }


        // The map is requested only after the coordinates are set, so onMapReady queries around
        // the draft's location rather than the 0.0 defaults.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.detail_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        }
    }

    override fun getNearByAmenities(amenities: NearbyAmenities) {
        // With no results the whole map block is hidden, which also removes the tap target that
        // opens NearbyFragment.
        if(amenities.totalCount==0){
            linear_propertydetails_map_layout.visibility=View.GONE
        }
        else{
            // The request that leads here is sent from onMapReady after mMap is assigned, so the
            // lateinit map is set by this point.
            MapUtils.markAllPlaces(amenities, mMap, LatLng(latitude, longitude))
        }
    }

    override fun onMapReady(map: GoogleMap?) {
        // The parameter is nullable in this callback's signature; the !! throws if no map is
        // delivered.
        mMap = map!!
        // The location is sent as one "lat,lng" string; for example, latitude 3.1 and longitude
        // 101.6 give "3.1,101.6".
        presenter.getNearByAmenities(this,"$latitude,$longitude","all","1000")
        // Scrolling is switched off, so the map stays on the draft's location.
        mMap.uiSettings.isScrollGesturesEnabled = false
        mMap.setOnMapClickListener(this)
    }

    override fun onClick(v: View?) {
        // The when compares the clicked view with each view below, so only views whose listener is
        // this activity reach a branch.
        when (v) {
            iv_back -> finish()
            tv_show_more -> {
                presenter.setExpand(this)
            }
            tv_edit -> {
                val intent = Intent(this, AddRoomMainPageActivity::class.java)
                // the second assignment replaces the first, so only CLEAR_TOP is applied
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                // This screen is finished after the edit screen starts, so going back from the
                // editor does not return to this preview.
                finish()
            }
            tv_publish_now -> {
                val msg = getString(R.string.confirm_publish_draft)
                DialogUtils.twoButtonDialogWithCallback(this,"Publish",msg, object : DialogUtils.DialogCallBack {
                    override fun onOkClicked() {
                    // The publish request runs only after the confirm dialog's OK; success shows a
                    // second dialog whose OK opens the dashboard and closes this screen.
                    RoomRentalCreator.publishDraft(this@RoomDraftActivity, object : PublishListener{
                        override fun draftPublished(msg: String) {
                            CoreDialogUtils.singleButtonDialogWithCallback(this@RoomDraftActivity, "Draft Published", msg, object : CoreDialogUtils.DialogCallBack{
                               override fun onOkClicked() {
                                   startActivity(Intent(this@RoomDraftActivity, DashboardActivity::class.java))
                                   finish()
                               }
                            })
                        }

                        override fun draftPublishFailed(message: String) {
                            // The failure message is anchored to the view that was clicked, the
                            // publish button.
                            Snackbar.make(v!!, message, Snackbar.LENGTH_SHORT).show()
                        }

                    })
                    }
                })
            }
            linear_propertydetails_map_layout -> {
                // Passes the stored coordinates and the rental text currently shown in
                // tv_title_value.
                changeFragment(NearbyFragment.newInstance(latitude, longitude, tv_title_value.text.toString()))
            }
        }
    }

    lateinit var facilitiesFragment: FacilitiesFragment
    lateinit var preferencesFragment: PreferencesFragment
    // JvmName gives this function a distinct JVM name, since it would otherwise clash with the
    // getter Kotlin generates for the facilitiesFragment property.
    @JvmName("facilitiesPage") fun getFacilitiesFragment(): Fragment = facilitiesFragment
    @JvmName("preferencesPage") fun getPreferencesFragment(): Fragment = preferencesFragment

    /**
     * Shows the given fragment in the sub container, adding it to the back stack
     */
    fun changeFragment(fragment: Fragment) {
        // The container is made visible before the transaction, and addToBackStack lets Back pop
        // the shown fragment.
        sub_container.visibility = View.VISIBLE
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.sub_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Register marker on map
     */
    private fun placeMarkerOnMap(location: LatLng) {
        // The pin is drawn from a vector drawable through bitmapDescriptorFromVector.
        val markerOptions = MarkerOptions().icon(bitmapDescriptorFromVector(this, R.drawable.ic_pinpoint_red)).position(location)
        mMap.addMarker(markerOptions)
    }

    /**
     * setup accomodation details on Recycler View
     */
    private fun setupAccomodationsRV(propertyInfo: RoomDraftResponse) {
        val listAccomodations = ArrayList<FacilitiesModel>()
        // Four columns, so for example six summary entries lay out as a row of four and a row of
        // two.
        rv_details.layoutManager = GridLayoutManager(this, 4)
        for (i in propertyInfo.data.roomInformations.accomodationSummary.indices) {
            listAccomodations.add(
                FacilitiesModel(
                    propertyInfo.data.roomInformations.accomodationSummary[i].name,
                    propertyInfo.data.roomInformations.accomodationSummary[i].value
                )
            )
        }
        rv_details.adapter = FacilitiesPreviewListingAdapter( listAccomodations)
        rv_details.setHasFixedSize(true)
    }

    // Map taps are delivered here and have no effect.
    override fun onMapClick(p0: LatLng?) {

    }

    override fun onMarkerClick(p0: Marker?): Boolean {
        // Returning false leaves the map's default marker handling in place whenever this is the
        // marker listener.
        return false
    }

    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        // The bounds match the 150 by 150 pixel bitmap, so the vector fills the whole bitmap when
        // drawn onto the canvas.
        vectorDrawable!!.setBounds(0, 0, 150, 150)
        val bitmap = Bitmap.createBitmap(
            150,
            150,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        // The marker icon is built from this bitmap, since the vector drawable is rasterised here
        // rather than passed in directly.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
