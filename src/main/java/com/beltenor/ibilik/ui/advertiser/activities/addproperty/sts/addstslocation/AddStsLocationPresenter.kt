/*
 * Wires the short-stay location screen by reaching directly into AddStsLocationActivity's views
 * and fields, and by filling the shared draft held in activity.eventbus. Typing in the name field
 * sends suggestion requests, whose results return through the view's onRoomSuggestSuccess.
 * Choosing a suggestion copies its details into the screen, the draft and the map.
 * setupAutoComplete and setSpinner need the activity's layout and stsList to exist first. Saving
 * reports back through onAddLocationDetailsSuccess with the caller's saveOption, or shows an error
 * dialog when the server's status is false.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstslocation

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.CustomSpinnerAdapter
import com.beltenor.ibilik.view.advertiser.adapter.StsAutoLocationAdapter
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.models.advertiser.models.propertySuggest.room.RoomSuggestResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.utils.CoreUtils
import kotlinx.android.synthetic.main.activity_add_sts_location.*

/**
 * Presenter for the short-stay location step: property-name suggestions, the type and country
 * spinners, and saving the basic details.
 */
class AddStsLocationPresenter(addStsLocationView: AddStsLocationView) :
    BasePresenter<AddStsLocationView>(addStsLocationView) {

    // Sends one request per call with the current text, and the result goes straight to the view.
    fun getStsSuggest(activity: Activity, name: String) {
        ApiSTS.getInstance().roomAutoSuggest(activity, name, object : ApiSTS.RoomAutoSuggestCallBack {
            override fun onGetRoomAutoSuggestSuccess(roomSuggestResponse: RoomSuggestResponse) {
                view.onRoomSuggestSuccess(roomSuggestResponse)
            }
        })
    }

    /**
     * Typing asks the server for matching properties; picking one fills the address fields and
     * moves the map marker to it.
     */
    fun setupAutoComplete(activity: AddStsLocationActivity) {
        // The adapter reads activity.stsList, and the item click below indexes that same list, so
        // the two must stay the same list.
        activity.adapter = StsAutoLocationAdapter(activity.stsList, activity)
        activity.sv_property_name.setAdapter(activity.adapter)
        // A threshold of 1 lets the dropdown open from the first typed character.
        activity.sv_property_name.threshold = 1
        activity.sv_property_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Code can set the text without a request by turning the search flag off. Empty
                // text never sends a request.
                if (activity.search && !s.isNullOrEmpty()) getStsSuggest(activity, s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        activity.sv_property_name.setOnItemClickListener { _, _, i, _ ->
            AppUtils.hideKeyboard(activity)
            // A position at or past the end of stsList is ignored, after the keyboard has already
            // been hidden.
            if (i >= activity.stsList.size) return@setOnItemClickListener
            val location = activity.stsList[i]
            activity.propertyId = location.id
            activity.searchKeywords = location.name
            // Setting the text would ask for suggestions of the chosen name again.
            activity.search = false
            activity.sv_property_name.setText(location.name)
            activity.search = true
            activity.tv_city_value.text = location.city
            activity.tv_state_value.text = location.state
            activity.tv_type_value.text = location.propertyType
            // The draft in eventbus gets the same values the screen's text views show.
            activity.eventbus.propertyName = location.name
            activity.eventbus.mCity = location.city
            activity.eventbus.mState = location.state
            activity.eventbus.mPropertyType = location.propertyType
            // A coordinate that doesn't parse as a number becomes 0.0. For example, "" or "n/a"
            // gives 0.0, and the marker then sits at 0,0.
            activity.eventbus.latitude = location.lat.toDoubleOrNull() ?: 0.0
            activity.eventbus.longitude = location.lng.toDoubleOrNull() ?: 0.0
            // The map may not be ready yet; it then shows the event's location once it is.
            runCatching { activity.mMap }.getOrNull()?.let { map ->
                val latLng = LatLng(activity.eventbus.latitude, activity.eventbus.longitude)
                // Clearing first leaves only the chosen property's marker on the map.
                map.clear()
                map.addMarker(MarkerOptions().position(latLng).title(location.name))
                // Animates to zoom level 12, centred on the chosen property.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
            }
        }
    }

    /**
     * Fills the type spinner from the stored short-stay types, preselecting the draft's type, and
     * the country spinner from the stored countries.
     */
    fun setSpinner(activity: AddStsLocationActivity) {
        val types = StsCreator.getRoomTypeList()
        activity.sp_sts_type.adapter = CustomSpinnerAdapter(activity, types)
        // The draft's mRoomType is matched against both the id and the label of each type. With no
        // match, indexOfFirst returns -1 and the spinner keeps its default selection.
        val selected = types.indexOfFirst { it.mId == activity.eventbus.mRoomType || it.text == activity.eventbus.mRoomType }
        if (selected >= 0) activity.sp_sts_type.setSelection(selected)
        // Both spinners report selections to the same activity listener.
        activity.sp_sts_type.onItemSelectedListener = activity
        // When no countries are stored, the spinner offers only the activity's mCountry.
        activity.sp_property_country.adapter = ArrayAdapter(activity, R.layout.item_simple_spinner_white, RoomRentalCreator.countries ?: arrayListOf(activity.mCountry))
        activity.sp_property_country.onItemSelectedListener = activity
    }

    fun editStsLocationDetails(activity: Activity, locPropId: String, stsId: String, roomType: String, saveOption: String) {
        ApiSTS.getInstance().editRoomLocation(activity, locPropId, stsId, roomType, object : ApiSTS.EditRoomLocationCallback {
            override fun onEditRoomLocationSuccess(editRoomLocationResponse: EditRoomLocationResponse) {
                // A false status shows the server's message instead of moving on, so saveOption
                // reaches the view only on success.
                if (editRoomLocationResponse.status) view.onAddLocationDetailsSuccess(editRoomLocationResponse, saveOption)
                else CoreUtils.showErrorDialog(activity, editRoomLocationResponse.message)
            }
        })
    }
}
