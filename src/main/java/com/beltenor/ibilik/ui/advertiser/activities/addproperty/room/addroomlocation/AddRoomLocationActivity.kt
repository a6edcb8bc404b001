/*
 * Runs the location step of building a room listing. The user picks a property from an
 * autocomplete field that the presenter fills with suggestions, then chooses a room type and a
 * share type while a map shows where the property is. Listing state passes between steps in a
 * sticky CreateRoomListingBus event: onMessageEvent fills the form from it, picking a suggestion
 * writes into it, and setUpBus copies the form choices back and reposts it before leaving. Next
 * and save draft both send the form through presenter.editRoomLocationDetails, and
 * onAddLocationDetailsSuccess uses the returned flag to choose the next screen.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomlocation

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.RoomLocationModel
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomdetails.AddRoomDetailsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage.AddRoomMainPageActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.RoomAutoLocationAdapter
import com.beltenor.ibilik.view.advertiser.adapter.RoomOptionsAdapter
import com.beltenor.ibilik.view.listeners.RoomOptionClickListener
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateRoomListingBus
import com.beltenor.starcore.models.advertiser.models.propertySuggest.room.RoomSuggestResponse
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.utils.CoreUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import timber.log.Timber

/**
 * The activity is its own listener for clicks, map readiness, marker taps, room-option taps and
 * spinner selection, so each callback below is wired to `this` in afterViews and
 * setupAutoComplete.
 */
class AddRoomLocationActivity : BaseActivityMVP<AddRoomLocationPresenter>(), AddRoomLocationView,
    View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    RoomOptionClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Assigned only in onMapReady; the suggestion click handler calls clear and addMarker on it,
     * so that handler needs the map to be ready first.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    //Auto Complete Location
    private lateinit var adapter: RoomAutoLocationAdapter
    /**
     * Replaced with a new list on every suggestion response and read by position in onItemClick,
     * so its order must match the adapter's.
     */
    private var roomList = ArrayList<RoomLocationModel>()
    private val roomNameList = ArrayList<String>()

    /**
     * Becomes false the first time the field holds two or more characters; nothing here sets it
     * back to true.
     */
    private var search = true
    private var searchKeywords = ""
    /**
     * Comes from the sticky event's locationId or from the id of a picked suggestion, and is sent
     * to the presenter as a string.
     */
    private var propertyId = 0
    /**
     * Starts as a fresh instance and is replaced by whatever sticky event is delivered, so fields
     * read before delivery hold the class defaults.
     */
    private var eventbus: CreateRoomListingBus = CreateRoomListingBus()

    var roomType = ""
    /**
     * Holds one of the three checkbox labels, or whatever roomOption the event carried.
     */
    var shareType = "Not Specific"
    var mCountry = "Malaysia"


    override fun getLayoutId(): Int {
        return R.layout.activity_room_rental_location
    }

    /**
     * Each branch compares the clicked view by identity with a findViewById lookup. Next and save
     * draft send the same data and differ only in the last flag, which later decides the
     * navigation.
     */
    override fun onClick(v: View?) {
        if (v === findViewById<View>(R.id.tv_next)) {
            presenter.editRoomLocationDetails(
                this,
                propertyId.toString(),
                RoomRentalCreator.roomId.toString(),
                roomType,
                shareType,
                RoomRentalCreator.IS_NEXT
            )
        } else if (v === findViewById<View>(R.id.tv_save_draft)) {
            presenter.editRoomLocationDetails(
                this,
                propertyId.toString(),
                RoomRentalCreator.roomId.toString(),
                roomType,
                shareType,
                RoomRentalCreator.IS_SAVE
            )
        } else if (v === findViewById<View>(R.id.iv_back)) {
            // Reposts the event as it stands without calling setUpBus, so a roomType or shareType
            // picked on this screen is not copied into it.
            EventBus.getDefault().postSticky(eventbus);
            onBackPressed()
        } else if (v === findViewById<View>(R.id.rb_private_room)) {
            // The three checkboxes act as a radio group: clicking one unchecks the other two.
            // shareType follows the box that was clicked, not its checked state.
            if (findViewById<CheckBox>(R.id.rb_shared_room).isChecked) findViewById<CheckBox>(R.id.rb_shared_room).isChecked =
                false
            if (findViewById<CheckBox>(R.id.rb_not_specific).isChecked) findViewById<CheckBox>(R.id.rb_not_specific).isChecked =
                false
            shareType = "Private Room"
        } else if (v === findViewById<View>(R.id.rb_shared_room)) {
            if (findViewById<CheckBox>(R.id.rb_private_room).isChecked) findViewById<CheckBox>(R.id.rb_private_room).isChecked =
                false
            if (findViewById<CheckBox>(R.id.rb_not_specific).isChecked) findViewById<CheckBox>(R.id.rb_not_specific).isChecked =
                false
            shareType = "Shared Room"
        } else if (v === findViewById<View>(R.id.rb_not_specific)) {
            if (findViewById<CheckBox>(R.id.rb_private_room).isChecked) findViewById<CheckBox>(R.id.rb_private_room).isChecked =
                false
            if (findViewById<CheckBox>(R.id.rb_shared_room).isChecked) findViewById<CheckBox>(R.id.rb_shared_room).isChecked =
                false
            shareType = "Not Specific"
        }
    }

    /**
     * Sticky delivery on the main thread means the last posted CreateRoomListingBus arrives as
     * soon as onStart registers, and again whenever another one is posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateRoomListingBus) {
        eventbus = event
        findViewById<AppCompatAutoCompleteTextView>(R.id.sv_property_name).setText(eventbus.propertyName)
        findViewById<TextView>(R.id.tv_full_address).setText(eventbus.address)
        roomType = eventbus.roomType
        shareType = eventbus.roomOption

        presenter.setBasicDetails(this)
        findViewById<EditText>(R.id.tv_city_value).setText(eventbus.mCity)
        findViewById<EditText>(R.id.tv_state_value).setText(eventbus.mState)
        findViewById<EditText>(R.id.tv_type_value).setText(eventbus.mPropertyType)
        propertyId = eventbus.locationId

        // The value read here becomes final only for listed labels other than the empty one; the
        // empty case changes it to "Not Specific" below.
        shareType = event.roomOption
        // An empty roomOption ticks "Not Specific" and sets shareType to match. Any value not
        // listed here leaves the boxes unchanged.
        when (event.roomOption) {
            "" -> {
                shareType = "Not Specific"
                findViewById<CheckBox>(R.id.rb_not_specific).isChecked = true
                findViewById<CheckBox>(R.id.rb_shared_room).isChecked = false
                findViewById<CheckBox>(R.id.rb_private_room).isChecked = false
            }
            "Private Room" -> {
                findViewById<CheckBox>(R.id.rb_private_room).isChecked = true
                findViewById<CheckBox>(R.id.rb_shared_room).isChecked = false
                findViewById<CheckBox>(R.id.rb_not_specific).isChecked = false
            }
            "Shared Room" -> {
                findViewById<CheckBox>(R.id.rb_shared_room).isChecked = true
                findViewById<CheckBox>(R.id.rb_private_room).isChecked = false
                findViewById<CheckBox>(R.id.rb_not_specific).isChecked = false
            }
            "Not Specific" -> {
                findViewById<CheckBox>(R.id.rb_not_specific).isChecked = true
                findViewById<CheckBox>(R.id.rb_shared_room).isChecked = false
                findViewById<CheckBox>(R.id.rb_private_room).isChecked = false
            }
        }
    }

    /**
     * Copies the current form choices into the event and reposts it as sticky, so the next
     * activity receives it when it registers. Both navigation branches call it just before
     * startActivity.
     */
    private fun setUpBus() {
        eventbus.locationId = propertyId
        eventbus.propertyName = findViewById<AppCompatAutoCompleteTextView>(R.id.sv_property_name).text.toString()
        eventbus.roomType = roomType
        eventbus.roomOption = shareType
        EventBus.getDefault().postSticky(eventbus)
    }


    /**
     * onStart can run many times while onDestroy unregisters only once, and EventBus throws when
     * an object registers twice, so registration is checked first.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Puts a marker at the coordinates held in the event when the map is ready and zooms to level
     * 12. Picking a suggestion later clears this marker and adds a new one.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        val location = LatLng(eventbus.latitude, eventbus.longitude)
        mMap.addMarker(MarkerOptions().position(location).title("Saved Location"))

        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 12f));
    }

    override fun instantiatePresenter(): AddRoomLocationPresenter {
        return AddRoomLocationPresenter(this)
    }

    override fun afterViews() {
        findViewById<TextView>(R.id.tv_next).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_save_draft).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<CheckBox>(R.id.rb_private_room).setOnClickListener(this)
        findViewById<CheckBox>(R.id.rb_shared_room).setOnClickListener(this)
        findViewById<CheckBox>(R.id.rb_not_specific).setOnClickListener(this)

        // Shows the event's address as it stands now; onMessageEvent sets this view again when a
        // sticky event arrives.
        findViewById<TextView>(R.id.tv_full_address).setText(eventbus.address)
        AppUtils.hideKeyboard(this)

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        setupAutoComplete()

        // Three columns. The adapter is attached only when the shared room type list is non-null,
        // so otherwise the grid stays empty.
        findViewById<RecyclerView>(R.id.rv_room_type).layoutManager = GridLayoutManager(this, 3)
        if (RoomRentalCreator.roomTypeList != null) {
            findViewById<RecyclerView>(R.id.rv_room_type).adapter =
                RoomOptionsAdapter(RoomRentalCreator.roomTypeList!!, this)
        }

        if (findViewById<Spinner>(R.id.sp_property_country) != null) {
            findViewById<Spinner>(R.id.sp_property_country).adapter = ArrayAdapter(
                this, R.layout.item_simple_spinner_white, RoomRentalCreator.countries!!
            )
        }
        // The spinner's selection goes to onItemSelected, which copies the chosen entry into
        // mCountry.
        if (findViewById<Spinner>(R.id.sp_property_country) != null) {
            findViewById<Spinner>(R.id.sp_property_country).onItemSelectedListener = this
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    /**
     * A threshold of 1 makes the dropdown appear after a single typed character.
     */
    private fun setupAutoComplete() {
        adapter =
            RoomAutoLocationAdapter(roomList, this)
        findViewById<AppCompatAutoCompleteTextView>(R.id.sv_property_name).setAdapter(adapter)
        findViewById<AppCompatAutoCompleteTextView>(R.id.sv_property_name).threshold = 1

        findViewById<AppCompatAutoCompleteTextView>(R.id.sv_property_name).setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                // Both branches return false, so the search or done action goes on to its default
                // handling after the keyboard is hidden.
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                    ) {
                        AppUtils.hideKeyboard(this@AddRoomLocationActivity)
                        return false
                    }
                    return false
                }
            }
        )


        findViewById<AppCompatAutoCompleteTextView>(R.id.sv_property_name).onItemClickListener =
            object : AdapterView.OnItemClickListener {
                // The clicked position i indexes roomList directly, which works because
                // onRoomSuggestSuccess adds items to roomList and the adapter in the same order. A
                // blank name makes the click do nothing beyond hiding the keyboard.
                override fun onItemClick(adapterView: AdapterView<*>?, v: View?, i: Int, l: Long) {
                    AppUtils.hideKeyboard(this@AddRoomLocationActivity)
                    if (adapter != null) {
                        if (!roomList.isEmpty() && !roomList[i].name.isBlank()) {
                            searchKeywords = roomList[i].name
                            propertyId = roomList[i].id
                            // setText fires the TextWatcher below, so picking a suggestion also
                            // sends a new suggest request for the chosen name.
                            findViewById<AppCompatAutoCompleteTextView>(R.id.sv_property_name).setText(
                                searchKeywords
                            )

                            // Writes the chosen property straight into the event. roomType and
                            // shareType reach the event only through setUpBus.
                            eventbus.locationId = propertyId
                            eventbus.propertyName = searchKeywords
                            // Removes the previous marker, including the "Saved Location" one, so
                            // only the picked property is marked.
                            mMap.clear();

                            eventbus.address = roomList[i].address
                            findViewById<TextView>(R.id.tv_full_address).text = eventbus.address
                            eventbus.latitude = roomList[i].lat.toDouble()
                            eventbus.longitude = roomList[i].lng.toDouble()
                            findViewById<EditText>(R.id.tv_city_value).setText(roomList[i].city)
                            findViewById<EditText>(R.id.tv_state_value).setText(roomList[i].state)
                            findViewById<EditText>(R.id.tv_type_value).setText(roomList[i].propertyType)
                            val location = LatLng(eventbus.latitude, eventbus.longitude)

                            mMap.addMarker(
                                MarkerOptions().position(location)
                                    .title(eventbus.propertyName)
                            )
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 12f));

                            Timber.d("Location_ID $propertyId-->$searchKeywords")
                        }
                    }
                }
            }

        findViewById<AppCompatAutoCompleteTextView>(R.id.sv_property_name).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
                // Each non-empty change sends a suggest request, whether the user typed it or
                // setText made it (from a picked suggestion, the sticky event or the draft).
                // Clearing the field sends none.
                override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
                    if (s.toString().isNotEmpty()) {
                        Timber.d("LOCATION_AUTO$s$propertyId--<")
                        presenter.getRoomSuggest(this@AddRoomLocationActivity, s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    val keywords = findViewById<AppCompatAutoCompleteTextView>(R.id.sv_property_name).text.toString()
                    if (search && keywords.length >= 2) {
                        search = false
                    }
                }
            })
    }

    /**
     * On a true status the returned data is saved as the room id. IS_SAVE clears the stack back to
     * the main page and finishes this screen. IS_NEXT opens the details step and keeps this one on
     * the back stack. Any other flag only shows the snackbar, and a false status shows the server
     * message in an error dialog.
     */
    override fun onAddLocationDetailsSuccess(editRoomLocationResponse: EditRoomLocationResponse, saveOption: String?) {
        if (editRoomLocationResponse.status) {
            RoomRentalCreator.saveRoomId(editRoomLocationResponse.data.toString())
            AppUtils.showSnack(this, "Location Successfully Updated")
            if (saveOption == RoomRentalCreator.IS_SAVE) {
                val intent = Intent(this, AddRoomMainPageActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                setUpBus()
                startActivity(intent)
                finish()
            } else if (saveOption == RoomRentalCreator.IS_NEXT) {
                val intent = Intent(this, AddRoomDetailsActivity::class.java)
                setUpBus()
                startActivity(intent)
            }
        } else {
            CoreUtils.showErrorDialog(this, editRoomLocationResponse.message)
        }
    }

    /**
     * Fills only the property name from the draft; because that goes through setText it also sends
     * a suggest request. A false status changes nothing.
     */
    override fun onRoomDraftInfoSuccess(roomDraftResponse: RoomDraftResponse) {
        if (roomDraftResponse.status) {
            val roomInformations = roomDraftResponse.data.roomInformations
            findViewById<AppCompatAutoCompleteTextView>(R.id.sv_property_name).setText(roomInformations.locpropName)
        }

    }

    override fun onRoomSuggestSuccess(roomSuggestResponse: RoomSuggestResponse?) {
        if (roomSuggestResponse == null) return
        // The JSONArray is used only for its length, which sets the starting capacity of the new
        // roomList.
        val item = JSONArray(roomSuggestResponse.data)
        adapter.notifyDataSetChanged()
        roomList = ArrayList(item.length())
        // The adapter is emptied before refilling, so an empty response leaves both roomList and
        // the dropdown empty.
        adapter.clear()
        if (roomSuggestResponse.data.isNotEmpty()) {
            for (resultsItem in roomSuggestResponse.data) {
                // Each result becomes two separate RoomLocationModel instances, one in roomList
                // and one in the adapter, with the same field values and position.
                roomList.add(
                    RoomLocationModel(
                        resultsItem!!.id,
                        resultsItem.name,
                        resultsItem.address,
                        resultsItem.lat,
                        resultsItem.lng,
                        resultsItem.city,
                        resultsItem.state,
                        resultsItem.property_type
                    )
                )
                adapter.add(
                    RoomLocationModel(
                        resultsItem.id,
                        resultsItem.name,
                        resultsItem.address,
                        resultsItem.lat,
                        resultsItem.lng,
                        resultsItem.city,
                        resultsItem.state,
                        resultsItem.property_type
                    )
                )
                // roomNameList is never cleared here, so names from every response build up in it.
                roomNameList.add(resultsItem.name)
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onMarkerClick(p0: Marker?): Boolean {
        // Returning false keeps the map's default marker behaviour, such as centring on the marker
        // and showing its title.
        return false
    }

    override fun onOptionClicked(selectedOption: RoomOptionsViewModel, button: CompoundButton) {
        // Only options of ROOM_TYPE change roomType, which takes the option's mId. Moving focus to
        // the grid and refreshing it redraws the options' checked state.
        if (selectedOption.mType == RoomSearchUtils.ROOM_TYPE) {
            findViewById<AppCompatAutoCompleteTextView>(R.id.sv_property_name).clearFocus()
            findViewById<RecyclerView>(R.id.rv_room_type).requestFocus()
            findViewById<RecyclerView>(R.id.rv_room_type).adapter!!.notifyDataSetChanged()
            roomType = selectedOption.mId
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. onMessageEvent also calls it, so it can run twice when an event
        // arrives as the screen becomes visible.
        presenter.setBasicDetails(this)
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the country spinner is handled; its selected item's string becomes mCountry, and
        // other ids are ignored.
        when (parent?.id) {
            R.id.sp_property_country -> {
                mCountry = parent!!.selectedItem.toString()
            }
        }
    }


}
