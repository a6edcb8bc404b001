/*
 * A fragment that collects room-search criteria and hands them to its presenter. Its mutable
 * fields hold the current criteria. Those fields are filled by the price spinners' listeners, by
 * option toggles from the room lists, by the nationality spinner and by setSearchInformation from
 * outside. Clicks on the summary text views either open filter screens through MainSearchActivity
 * or call presenter.setModelAndSearch, which receives the fragment itself. afterViews must run
 * before any click, because it assigns mainSearchActivity and wires every listener.
 */
package com.beltenor.ibilik.ui.user.fragments.search.room

import android.Manifest
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyaccommodations.SearchByAccomFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbykeywords.SearchByKeyFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbypreferences.SearchByPrefsFragment
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.view.listeners.RoomOptionClickListener
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel
import kotlinx.android.synthetic.main.fragment_room_rental_search.*
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * The fragment is itself the listener for clicks, option toggles, expansion changes and item
 * selection, so each callback below updates the shared fields directly.
 */
class RoomSearchFragment : BaseFragmentMVP<RoomSearchPresenter>(), RoomSearchView, View.OnClickListener,
    RoomOptionClickListener, ExpandableLayout.OnExpansionUpdateListener, OnItemSelectedListener {

    /**
     * This is a lateinit property, so reading it before afterViews runs throws
     * UninitializedPropertyAccessException. onResume assigns it again from the same activity cast.
     */
    lateinit var mainSearchActivity: MainSearchActivity

    var search = true
    var displayKeyword = ""

    var preference = ""
    var accommodation = ""
    var keyword = ""
    /**
     * Prices are kept as strings. "0" means the user picked the placeholder entry and set no
     * bound.
     */
    var minimumPrice = "0"
    var maximumPrice = "0"


    var mLocationId: String = ""
    var mPropertyId: String = ""

    var mLat: String = ""
    var mLng: String = ""
    var mRadius: String = ""
    /**
     * mRoomType and mRace are comma-terminated id lists such as "2,5,". mAboutYourSelf and
     * mOccupation hold a title, and mLeaseTerm holds a single id.
     */
    var mRoomType: String = ""
    var mAboutYourSelf: String = ""
    var mLeaseTerm: String = ""
    var mOccupation: String = ""
    var mRace: String = ""
    var mNationality: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_rental_search
    }

    fun resetAll() {
        presenter.resetAll(this)
    }

    private fun initialize() {
        tv_property.setOnClickListener(this)
        tv_pref_value.setOnClickListener(this)
        tv_accom_value.setOnClickListener(this)
        tv_key_value.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
        tv_expand.setOnClickListener(this)

        expandable_layout.setOnExpansionUpdateListener(this)
    }

    /**
     * The null check covers calls made while the view does not exist. displayKeyword only acts as
     * a flag here: the text shown comes from RoomSearchUtils.searchText.
     */
    fun setDisplayTerm() {
        if (tv_property != null) {
            if (displayKeyword.isNotEmpty())
                tv_property.text = RoomSearchUtils.searchText
        }
    }

    fun setDisplayTerm(display : String) {
        this.displayKeyword = display
        setDisplayTerm()
    }

    /**
     * This only stores the values. The property field changes when setDisplayTerm runs, for
     * example from onResume.
     */
    fun setSearchInformation(display : String, propertyId : String, locationId : String, lat : String, lng : String) {
        this.displayKeyword = display
        this.mPropertyId = propertyId
        this.mLocationId = locationId
        this.mLat = lat
        this.mLng = lng
    }

    private fun setupSpinners() {
        val minPriceValues = RoomSearchUtils.getPriceValues()
        // A "0" is inserted at index 0 so the value indices line up with the options list, whose
        // index 0 is the "From Min" placeholder. For example, spinner position 3 shows the third
        // title and reads minPriceValues[3], the third value.
        minPriceValues.add(0, "0")

        val options = mutableListOf("From Min")
        options.addAll(RoomSearchUtils.getPriceTitles())

        val minAdapter = ArrayAdapter(mainSearchActivity, R.layout.item_spinner_basic_regular_padding, options)
        sp_min.adapter = minAdapter
        sp_min.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                minimumPrice = if (position == 0) {
                    "0"
                } else {
                    minPriceValues[position]
                }
            }
        }

        // The maximum spinner uses the same one-slot shift, with "to Max" as its placeholder.
        val maxPriceValues = RoomSearchUtils.getPriceValues()
        maxPriceValues.add(0, "0")
        val options2 = mutableListOf("to Max")
        options2.addAll(RoomSearchUtils.getPriceTitles())
        val adapter = ArrayAdapter(mainSearchActivity, R.layout.item_spinner_basic_regular_padding, options2)
        sp_max.adapter = adapter
        sp_max.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                maximumPrice = if (position == 0) {
                    "0"
                } else {
                    maxPriceValues[position]
                }
            }
        }

        // Any trailing comma is removed from the preferences string before it is displayed.
        tv_pref_value.text = RoomSearchUtils.getSelectedPreferences().removeSuffix(",")
    }

    override fun instantiatePresenter(): RoomSearchPresenter = RoomSearchPresenter(this)

    /**
     * The activity is assigned first because setupSpinners builds its adapters from it. Search
     * options are requested only after the views are wired.
     */
    override fun afterViews() {
        mainSearchActivity = activity as MainSearchActivity
        initialize()
        setupSpinners()
        presenter.setSearchOptions(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            tv_property -> {
                // An existing keyword is cleared from both the field and the display before the
                // activity reopens autocomplete.
                if(displayKeyword.isNotEmpty()){
                    displayKeyword = ""
                    tv_property.text = ""
                }

                mainSearchActivity.apply {
                    clearAndOpenAutoComplete()
                }

            }

            // Each filter row swaps in its own screen through the activity's changeFragment.
            tv_pref_value -> {
                mainSearchActivity.apply {
                    changeFragment(SearchByPrefsFragment.newInstance(3) as Fragment)
                }
            }

            tv_accom_value -> {
                mainSearchActivity.apply {
                    changeFragment(SearchByAccomFragment.newInstance(3) as Fragment)
                }
            }

            tv_key_value -> {
                mainSearchActivity.apply {
                    changeFragment(SearchByKeyFragment())
                }
            }

            tv_submit -> {
                presenter.setModelAndSearch(this)
            }

            tv_expand -> {
                expandable_layout.toggle()
            }

        }
    }

    /**
     * Dexter requests both location permissions, and the search runs only when every one is
     * granted. When a rationale would be shown, the request simply continues without showing one.
     */
    fun checkLocationPermission() {
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // report!! throws if Dexter delivers a null report.
                    if (report!!.areAllPermissionsGranted()) {
                        presenter.setModelAndSearch(this@RoomSearchFragment)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token!!.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * The property field is refreshed each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        mainSearchActivity = activity as MainSearchActivity
        // Location updates start here and stop in onPause, so they run only while the fragment is
        // resumed.
        mLocation?.beginUpdates()
        setDisplayTerm()
    }

    override fun onPause() {
        super.onPause()
        mLocation?.endUpdates()
    }

    /**
     * Multi-choice lists (room type, race) add or remove an id in a comma-terminated string.
     * Single-choice lists store one value, or clear it on uncheck. Each branch first refreshes its
     * RecyclerView, and the adapter!! calls throw if no adapter is set.
     */
    override fun onOptionClicked(selectedOption: RoomOptionsViewModel, button: CompoundButton) {
        val mType = selectedOption.mType
        if (mType == RoomSearchUtils.ROOM_TYPE) {
            rv_room_type.adapter!!.notifyDataSetChanged()
            // The contains check keeps ids from repeating. For example, checking 7 while the
            // string is "2," gives "2,7,", and checking 7 again leaves it unchanged.
            if (!mRoomType.split(",").contains(selectedOption.mId) && selectedOption.mIsChecked) {
                mRoomType += selectedOption.mId + ","
            }
            if (!selectedOption.mIsChecked) {
                // Splitting "2,5," gives ["2","5",""]. Removing 5 and the empty piece leaves
                // ["2"], which is rejoined as "2,".
                mRoomType = mRoomType.split(",").filter { it.isNotEmpty() && it != selectedOption.mId }.joinToString("") { "$it," }
            }
        } else if (mType == RoomSearchUtils.ROOM_GROUP) {
            rv_group_type.adapter!!.notifyDataSetChanged()
            if (selectedOption.mIsChecked) {
                // The group choice stores the option's title rather than its id.
                mAboutYourSelf = selectedOption.mTitle
            } else {
                mAboutYourSelf = ""
            }
        } else if (mType == RoomSearchUtils.ROOM_LEASE) {
            rv_lease_term.adapter!!.notifyDataSetChanged()
            if (selectedOption.mIsChecked) {
                // The lease term stores the id, unlike the group and occupation choices, which
                // store titles.
                mLeaseTerm = selectedOption.mId
            } else {
                mLeaseTerm = ""
            }
        } else if (mType == RoomSearchUtils.ROOM_OCCUPATION) {
            rv_occupation.adapter!!.notifyDataSetChanged()
            if (selectedOption.mIsChecked) {
                mOccupation = selectedOption.mTitle
            } else {
                mOccupation = ""
            }
        } else if (mType == RoomSearchUtils.ROOM_RACES) {
            rv_race.adapter!!.notifyDataSetChanged()
            // Race uses the same add and remove logic as room type.
            if (!mRace.split(",").contains(selectedOption.mId) && selectedOption.mIsChecked) {
                mRace += selectedOption.mId + ","
            }
            if (!selectedOption.mIsChecked) {
                mRace = mRace.split(",").filter { it.isNotEmpty() && it != selectedOption.mId }.joinToString("") { "$it," }
            }
        }
    }

    /**
     * On full expansion the scroll view jumps to the bottom so the revealed filters come into
     * view. On every update the toggle label shows "less" or "more" to match the state.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        if (state == ExpandableLayout.State.EXPANDED) {
            nsv_room_search.fullScroll(View.FOCUS_DOWN)
        }
        tv_expand.text = getString(if (state == ExpandableLayout.State.EXPANDED) R.string.less_filters else R.string.more_filters)
    }

    /**
     * The view id is checked so that only the nationality spinner writes mNationality, using the
     * selected item's text.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (adapterView != null) {
            if (adapterView.id == R.id.sp_nationality) {
                mNationality = adapterView.selectedItem.toString()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
