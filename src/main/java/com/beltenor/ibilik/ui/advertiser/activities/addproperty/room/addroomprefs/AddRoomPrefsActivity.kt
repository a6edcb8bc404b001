/*
 * Collects a room listing's tenant preferences (tenant group, occupation, lease term, race,
 * nationality, accommodations and other preferences) and hands them to AddRoomPrefsPresenter to
 * save as a draft or to move to the next step. Option grids report each toggle through
 * onOptionClicked, which folds it into the string fields, and the nationality spinner sets
 * nationality and can hide the race section. On every resume the presenter fetches the draft for
 * RoomRentalCreator.roomId, and onRoomDraftInfoSuccess copies its lists into the fields before
 * calling setPrefDetails. A CreateRoomListingBus arrives as a sticky EventBus event and is posted
 * again as sticky on back, next, save and moveMainPage.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomprefs

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomaccommodations.AddRoomAccommodationsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage.AddRoomMainPageActivity
import com.beltenor.ibilik.ui.advertiser.fragments.roomoptions.accommodations.RoomAccommodationsFragment
import com.beltenor.ibilik.ui.advertiser.fragments.roomoptions.otherpreferences.RoomOtherPrefsFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.CustomSpinnerAdapter
import com.beltenor.ibilik.view.advertiser.adapter.RoomOptionsAdapter
import com.beltenor.ibilik.view.listeners.RoomOptionClickListener
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateRoomListingBus
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import kotlinx.android.synthetic.main.activity_room_rental_preference_amenities.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddRoomPrefsActivity : BaseActivityMVP<AddRoomPrefsPresenter>(), AddRoomPrefsView, View.OnClickListener,
        RoomOptionClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Starts as a fresh instance. onMessageEvent replaces it when a sticky event is delivered at
     * registration, so later postSticky calls pass on the received object.
     */
    private var eventbus: CreateRoomListingBus = CreateRoomListingBus()

    override fun getLayoutId(): Int = R.layout.activity_room_rental_preference_amenities

    var nationality = "Any"
    var occupation = ""
    var accommodation = ""
    var otherPreferences = ""
    /**
     * mTenant and mRace hold comma-terminated ids such as "2,5,", while mLeaseTerm holds a single
     * id or is empty.
     */
    var mTenant = ""
    var mLeaseTerm = ""
    var mRace = ""

    /**
     * Filled only by onRoomDraftInfoSuccess; statusList and preferencesList both receive
     * preferedTenantsValue.
     */
    var statusList = emptyList<String>()
    var nationalityList = emptyList<String>()
    var raceList = emptyList<String>()
    var occupationList = emptyList<String>()
    var leaseTermList = emptyList<String>()
    var accommodationList = emptyList<String>()
    var preferencesList = emptyList<String>()
    var otherPrefList = emptyList<String>()

    override fun onClick(v: View?) {
        when (v) {
            et_other_preferences -> {
                changeFragment(RoomOtherPrefsFragment())
            }
            et_room_accommodations -> {
                changeFragment(RoomAccommodationsFragment.getInstance(accommodationList))
            }
            tv_next -> {
                // The bus is posted again right after the presenter call, without waiting for its
                // result.
                presenter.addPreferences(this, RoomRentalCreator.IS_NEXT)
                setUpBus()
            }
            tv_save_draft -> {
                presenter.addPreferences(this, RoomRentalCreator.IS_SAVE)
                setUpBus()
            }
            iv_back -> {
                // Posting before onBackPressed lets the previous screen pick up the current bus.
                EventBus.getDefault().postSticky(eventbus)
                onBackPressed()
            }
        }
    }

    /**
     * Because it is sticky, the last posted CreateRoomListingBus is delivered as soon as register
     * runs, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateRoomListingBus) {
        eventbus = event
    }

    private fun setUpBus() {
        EventBus.getDefault().postSticky(eventbus)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, but unregistering happens only in
        // onDestroy, so the check stops EventBus from rejecting a second register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun instantiatePresenter() = AddRoomPrefsPresenter(this)

    override fun afterViews() {

        iv_back.setOnClickListener(this)
        et_other_preferences.setOnClickListener(this)
        et_room_accommodations.setOnClickListener(this)
        tv_next.setOnClickListener(this)
        tv_save_draft.setOnClickListener(this)

        // The tenant, lease and race grids use three columns; the occupation grid uses two.
        rv_preferred_tenant.layoutManager = GridLayoutManager(this, 3)
        rv_preferred_tenant.adapter = RoomOptionsAdapter(RoomRentalCreator.roomGroups, this)

        rv_occupation_options.layoutManager = GridLayoutManager(this, 2)
        rv_occupation_options.adapter = RoomOptionsAdapter(RoomRentalCreator.roomOccupation, this)

        // The prefilled texts come from shared RoomRentalCreator state, not from the draft fetched
        // in onResume.
        et_other_preferences.text = RoomRentalCreator.selectedPreferences
        et_room_accommodations.text = RoomRentalCreator.selectedAccommidationCount

        // The !! operators throw if the RoomSearchUtils lists are still null when the views are
        // built.
        sp_nationality.adapter = CustomSpinnerAdapter(this, RoomSearchUtils.addRoomNationalities!!)
        sp_nationality.onItemSelectedListener = this
        rv_lease_term.layoutManager = GridLayoutManager(this, 3)
        rv_lease_term.adapter = RoomOptionsAdapter(RoomSearchUtils.roomLeaseList!!, this)

        rv_add_room_race.layoutManager = GridLayoutManager(this, 3)
        rv_add_room_race.adapter = RoomOptionsAdapter(RoomSearchUtils.roomRaces!!, this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    /**
     * Adding the transaction to the back stack lets Back pop the fragment before it leaves this
     * activity; the frame stays visible afterwards.
     */
    fun changeFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        frame_room_prefs.visibility = View.VISIBLE
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frame_room_prefs, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Dispatches on mType, and each branch refreshes its own grid so the checked states are
     * redrawn.
     */
    override fun onOptionClicked(selectedOption: RoomOptionsViewModel, button: CompoundButton) {
        if (selectedOption.mType == RoomRentalCreator.ROOM_PREFERENCES) {
            rv_preferred_tenant.adapter!!.notifyDataSetChanged()
            if (selectedOption.mIsChecked)
                // A check sets mTenant to just this title and a comma, replacing earlier content;
                // an uncheck removes the title text.
                mTenant = selectedOption.mTitle + ","
            else
                mTenant = mTenant.replace(selectedOption.mTitle, "")
        } else if (selectedOption.mType == RoomRentalCreator.ROOM_OCCUPATION) {
            rv_occupation_options.adapter!!.notifyDataSetChanged()
            // Takes the last clicked title whether it was checked or unchecked.
            occupation = selectedOption.mTitle
        } else if (selectedOption.mType == RoomSearchUtils.ROOM_LEASE) {
            rv_lease_term.adapter!!.notifyDataSetChanged()
            if (selectedOption.mIsChecked)
                // Lease term is single-valued: a check stores the id and an uncheck clears it.
                mLeaseTerm = selectedOption.mId
            else
                mLeaseTerm = ""
        } else if (selectedOption.mType == RoomSearchUtils.ROOM_RACES) {
            rv_add_room_race.adapter!!.notifyDataSetChanged()
            // An id is appended only if it is not already one of the comma-split parts. Example:
            // "2,5," plus checked 7 gives "2,5,7,"; then unchecking 5 splits to ["2","5","7",""],
            // filters to ["2","7"] and joins to "2,7,".
            if (!mRace.split(",").contains(selectedOption.mId) && selectedOption.mIsChecked) {
                mRace += selectedOption.mId + ","
            }
            if (!selectedOption.mIsChecked)
                mRace = mRace.split(",").filter { it.isNotEmpty() && it != selectedOption.mId }.joinToString("") { "$it," }
        } else if (selectedOption.mType == RoomSearchUtils.ROOM_GROUP){
            rv_preferred_tenant.adapter!!.notifyDataSetChanged()
            // Same add and remove scheme as for races, applied to mTenant.
            if (!mTenant.split(",").contains(selectedOption.mId) && selectedOption.mIsChecked) {
                mTenant += selectedOption.mId + ","
            }
            if (!selectedOption.mIsChecked)
                mTenant = mTenant.split(",").filter { it.isNotEmpty() && it != selectedOption.mId }.joinToString("") { "$it," }
        }

    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the nationality spinner is handled; any other AdapterView is ignored.
        if (adapterView?.id == R.id.sp_nationality) {
            val adapter = adapterView.adapter as CustomSpinnerAdapter
            nationality = adapter.itemList[position].text
            // Any entry whose text contains "Non" hides both the race grid and its label; mRace
            // keeps its value.
            rv_add_room_race.visibility = if (nationality.contains("Non")) View.GONE else View.VISIBLE
            tv_add_room_race.visibility = if (nationality.contains("Non")) View.GONE else View.VISIBLE
        }
    }

    /**
     * Nothing changes, so nationality keeps its last value.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    override fun moveNext() {
        // Does not finish, so this screen stays beneath the accommodations step.
        startActivity(Intent(this, AddRoomAccommodationsActivity::class.java))
    }

    override fun moveMainPage() {
        val intent = Intent(this, AddRoomMainPageActivity::class.java)
        // With CLEAR_TOP, activities above an existing main page are removed. The bus is posted
        // before the start, and finish closes this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        setUpBus()
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Refetches the draft on each resume, including returns from later activities.
        presenter.getDraftInfo(this, RoomRentalCreator.roomId.toString())
    }

    override fun onRoomDraftInfoSuccess(draftInfo: RoomDraftResponse) {
        // When status is false nothing is copied, and the fields keep their earlier values.
        if (draftInfo.status) {
            draftInfo.data.roomInformations.apply {
                statusList = preferedTenantsValue
                nationalityList = nationalitiesValue
                raceList = racesValue
                occupationList = occupationsValue
                leaseTermList = leaseTerm
                accommodationList = accomodationsValue
                preferencesList = preferedTenantsValue
                otherPrefList = otherPreferencesValue
                // Runs after all eight lists are assigned, so any field it reads already holds the
                // draft's values.
                presenter.setPrefDetails(this@AddRoomPrefsActivity)

                // An empty list keeps the prefilled text from RoomRentalCreator; three items, for
                // example, show "3 Selected".
                if (accommodationList.isNotEmpty())
                    et_room_accommodations.text = "${accommodationList.size} Selected"
            }
        }
    }
}
