/*
 * Lets an advertiser set the location and STS type for a listing, and shows a marker at the
 * listing's saved coordinates on a map. Listing state arrives as a sticky CreateSTSListingBus
 * event, which fills the form and triggers the presenter's spinner setup. Before moving on, the
 * activity writes its form values back into that same event object and reposts it sticky. Next and
 * save draft both send the details through the presenter, whose success callback stores the
 * returned id in StsCreator and navigates according to the save option. Suggestion results from
 * the presenter refill the autocomplete adapter.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstslocation

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.StsLocationModel
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsdetails.AddStsDetailsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage.AddStsMainPageActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.CustomSpinnerAdapter
import com.beltenor.ibilik.view.advertiser.adapter.StsAutoLocationAdapter
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateSTSListingBus
import com.beltenor.starcore.models.advertiser.models.propertySuggest.room.RoomSuggestResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import kotlinx.android.synthetic.main.activity_add_sts_location.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

class AddStsLocationActivity : BaseActivityMVP<AddStsLocationPresenter>(), AddStsLocationView
        , View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    AdapterView.OnItemSelectedListener {

    // Location id taken from the received event and written back into it by setUpBus; it is 0
    // until an event arrives.
    var propertyId = 0
    var stsList: ArrayList<StsLocationModel> = ArrayList()
    var stsNameList: ArrayList<String> = ArrayList()
    var search = true
    var searchKeywords = ""
    lateinit var adapter: StsAutoLocationAdapter
    // A blank event, so setUpBus and onMapReady have an object to use before the sticky event is
    // delivered; onMessageEvent replaces it.
    var eventbus: CreateSTSListingBus = CreateSTSListingBus()

    // Text of the selected STS type spinner item, which is copied into mRoomType when posting; it
    // is empty until onItemSelected reports a type.
    var mStsType = ""

    // Used until the country spinner reports a selection.
    var mCountry = "Malaysia"

    // Assigned only in onMapReady, so reading it before the map is ready throws.
    lateinit var mMap: GoogleMap

    override fun instantiatePresenter(): AddStsLocationPresenter {
        return AddStsLocationPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_sts_location
    }

    override fun afterViews() {
        tv_next.setOnClickListener(this)
        tv_save_draft.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        AppUtils.hideKeyboard(this)

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map loads asynchronously and is handed to onMapReady later.
        mapFragment.getMapAsync(this)

        presenter.setupAutoComplete(this)

        // Set status bar -- Start
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        // Set status bar -- End
    }

    // Because it is sticky, the latest event is delivered as soon as onStart registers, even if it
    // was posted earlier. It runs on the main thread because it writes to views.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateSTSListingBus) {
        eventbus = event
        sv_property_name.setText(eventbus.propertyName)
        tv_state_value.setText(eventbus.mState)
        tv_city_value.setText(eventbus.mCity)
        tv_type_value.setText(eventbus.mPropertyType)
        propertyId = event.locationId
        // The spinner is only set up here, after the listing event has filled the form.
        presenter.setSpinner(this)
    }


    // Copies the current form state into the shared event and reposts it sticky, which replaces
    // the earlier sticky event of this type for the next subscriber.
    private fun setUpBus() {
        eventbus.locationId = propertyId
        eventbus.address = sv_property_name.text.toString()
        eventbus.mRoomType = mStsType
        EventBus.getDefault().postSticky(eventbus)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the screen returns, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here keeps the activity subscribed while it is stopped in the back
        // stack.
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            tv_next -> {
                // The selected index picks the type id out of the adapter's list, so the spinner
                // must use a CustomSpinnerAdapter with a non-null list.
                presenter.editStsLocationDetails(
                    this,
                    propertyId.toString(),
                    StsCreator.getStsId().toString() + "",
                    (sp_sts_type.adapter as CustomSpinnerAdapter).itemList!![sp_sts_type.selectedItemPosition].mId,
                    StsCreator.IS_NEXT
                )
            }

            tv_save_draft -> {
                presenter.editStsLocationDetails(
                    this,
                    propertyId.toString(),
                    StsCreator.getStsId()!!,
                    (sp_sts_type.adapter as CustomSpinnerAdapter).itemList!![sp_sts_type.selectedItemPosition].mId,
                    StsCreator.IS_SAVE
                )
            }

            iv_back -> {
                // Reposts the event unchanged so it stays available as a sticky event after going
                // back.
                EventBus.getDefault().postSticky(eventbus)
                onBackPressed()
            }
        }
    }

    override fun onRoomSuggestSuccess(roomSuggestResponse: RoomSuggestResponse) {
        val jsonArray = JSONArray(roomSuggestResponse.data)

        adapter.notifyDataSetChanged()

        // A fresh list and a cleared adapter mean each response replaces the earlier suggestions.
        stsList = ArrayList(jsonArray.length())
        adapter.clear()

        if (roomSuggestResponse.data.isNotEmpty()) {
            roomSuggestResponse.data.forEach {
                stsList.add(
                    StsLocationModel(
                        it.id,
                        it.name,
                        it.address, it.lat, it.lng,
                        it.city, it.state, it.property_type
                    )
                )
                // The adapter gets its own model instance, separate from the one added to stsList.
                adapter.add(
                    StsLocationModel(
                        it.id,
                        it.name,
                        it.address, it.lat, it.lng,
                        it.city, it.state, it.property_type
                    )
                )
                stsNameList.add(it.name)
            }
            adapter.notifyDataSetChanged()
        }

    }

    override fun onAddLocationDetailsSuccess(
        editRoomLocationResponse: EditRoomLocationResponse,
        saveOption: String
    ) {
        // If the status is false, nothing is saved and the screen does not change.
        if (editRoomLocationResponse.status) {
            // Later calls to StsCreator.getStsId return this id.
            StsCreator.saveStsId("${editRoomLocationResponse.data}")
            if (saveOption == StsCreator.IS_SAVE) {
                val intent = Intent(this, AddStsMainPageActivity::class.java).apply {
                    // If the main page is already in the task, CLEAR_TOP finishes the activities
                    // above it and brings it to the front.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                setUpBus()
                startActivity(intent)
                finish()
            } else if (saveOption == StsCreator.IS_NEXT) {
                // Unlike save, next does not call finish, so this screen stays in the back stack.
                setUpBus()
                val intent = Intent(this, AddStsDetailsActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Uses whichever event object is held when the map becomes ready.
        val savedLocation = LatLng(eventbus.latitude, eventbus.longitude)

        mMap.addMarker(MarkerOptions().position(savedLocation).title("Saved Location"))
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(savedLocation, 12f))
    }


    // Returning false keeps the map's default marker click behaviour.
    override fun onMarkerClick(p0: Marker?): Boolean = false

    // One listener serves both spinners, and the parent tells them apart. Choosing a type also
    // takes focus away from the name field.
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent == sp_sts_type) {
            sv_property_name.clearFocus()
            mStsType = parent?.selectedItem.toString()
        } else if (parent == sp_property_country) {
            mCountry = parent?.selectedItem.toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
