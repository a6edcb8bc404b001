/*
 * Acts as the hub of the room listing wizard. It shows six steps in a list, each with a completed
 * flag and an accessible flag, and each step opens its own screen. On every resume the presenter
 * fetches the draft from the room id held by RoomRentalCreator. A successful response copies the
 * step flags into the fields and the room data into the shared CreateRoomListingBus, then rebuilds
 * the list. Before any step screen opens, that bus object is posted as a sticky event. The bottom
 * buttons save and close, publish for a result, or delete the draft after confirmation, and back
 * returns to the dashboard's draft tab.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.addproperty.AddPropertyStep
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addcontacts.AddRoomContactsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomaccommodations.AddRoomAccommodationsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomdetails.AddRoomDetailsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomlocation.AddRoomLocationActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomphotos.AddRoomPhotosActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomprefs.AddRoomPrefsActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.activities.roomdraft.RoomDraftActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.AddPropertyStepAdapter
import com.beltenor.ibilik.view.advertiser.listener.DeleteListener
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateRoomListingBus
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.utils.AppCore

import kotlinx.android.synthetic.main.activity_room_rental_main_page.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddRoomMainPageActivity : BaseActivityMVP<AddRoomMainPagePresenter>(), AddRoomMainPageView,
    View.OnClickListener {

    /**
     * Request code for the publish screen. onActivityResult finishes this screen only when that
     * screen returns RESULT_OK with this code.
     */
    var REQUEST_PUBLISH = 85
    /**
     * Completion flags for the six steps. They stay false until a successful draft response sets
     * them, and they feed each step's stepCompleted.
     */
    var locationCompleted = false
    var detailsCompleted = false
    var accommodationCompleted = false
    var contactsComplete = false
    var prefsCompleted = false
    var photosCompleted = false
    /**
     * Access flags in the same step order. Before the first draft response, only the location step
     * is accessible.
     */
    var locationAccess = true
    var detailAccess = false
    var accommodationAccess = false
    var prefsAccess = false
    var contactsAccess = false
    var photosAccess = false
    /**
     * Working copy of the listing data. A sticky event can replace it in onStart, the draft
     * response fills it, onStop resets it, and setUpBus posts it before a step screen opens.
     */
    var eventbus = CreateRoomListingBus()

    override fun instantiatePresenter(): AddRoomMainPagePresenter {
        return AddRoomMainPagePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_rental_main_page
    }

    /**
     * Builds the step list once from the default flags, so the first step shows before the draft
     * arrives. In debug builds a snackbar shows the current room id.
     */
    override fun afterViews() {
        tvPreviewListing.setOnClickListener(this)
        tvSaveAndClose.setOnClickListener(this)
        tvPublishNow.setOnClickListener(this)
        tvDeleteAndClose.setOnClickListener(this)
        iv_back.setOnClickListener(this)

        setSteps(
            locationCompleted,
            detailsCompleted,
            prefsCompleted,
            accommodationCompleted,
            contactsComplete,
            photosCompleted,
            locationAccess,
            detailAccess,
            prefsAccess,
            accommodationAccess,
            contactsAccess,
            photosAccess
        )

        if (AppCore.isDebugMode()) {
            AppUtils.showSnack(this, RoomRentalCreator.getRoomId().toString())
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun onStart() {
        super.onStart()
        // The guard avoids registering twice, which EventBus rejects. Registering also delivers
        // any stored sticky CreateRoomListingBus to onMessageEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregisters here as well as in onStop.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Drops the bus object while hidden. On return, onStart may restore it from a sticky
        // event, then onResume refetches the draft, and its response overwrites the fields.
        eventbus = CreateRoomListingBus()
    }

    /**
     * Called on the main thread with the last sticky CreateRoomListingBus when this screen
     * registers. It adopts that object as the working copy.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateRoomListingBus) {
        eventbus = event
    }

    /**
     * Publishes the current bus as the sticky event, so any subscriber that registers afterwards
     * receives it. Every step listener calls this before startActivity.
     */
    private fun setUpBus() {
        EventBus.getDefault().postSticky(eventbus)
    }

    /**
     * Parameter order differs from the list order of the completion fields: location, details,
     * prefs, amenities, contacts (boolean), photos (isCompleted), then the access flags in that
     * same order. The list is always rebuilt as six steps in this fixed order.
     */
    private fun setSteps(
        location: Boolean,
        details: Boolean,
        prefs: Boolean,
        amenities: Boolean,
        boolean: Boolean,
        isCompleted: Boolean,
        locationAccess: Boolean,
        detailsAccess: Boolean,
        prefsAccess: Boolean,
        accommodationAccess: Boolean,
        contactsAccess: Boolean,
        photosAccess: Boolean,
    ) {
        scrollView.isNestedScrollingEnabled = true
        val listSteps = ArrayList<AddPropertyStep>()
        // Each step pairs a title with a listener that posts the bus and opens that step's screen
        // with FLAG_ACTIVITY_CLEAR_TOP. If that screen is already in the task, the screens above
        // it are closed.
        var step = AddPropertyStep(getString(R.string.string_add_room_basic_details),
            listener = {
                setUpBus()
                startActivity(
                    Intent(this, AddRoomLocationActivity::class.java)
                        .setFlags(FLAG_ACTIVITY_CLEAR_TOP)
                )
            })
        step.stepAccessible = locationAccess
        step.stepCompleted = location
        listSteps.add(step)

        step = AddPropertyStep(getString(R.string.string_add_room_add_details),
            listener = {
                setUpBus()
                startActivity(
                    Intent(this, AddRoomDetailsActivity::class.java)
                        .setFlags(FLAG_ACTIVITY_CLEAR_TOP)
                )
            })
        step.stepAccessible = detailsAccess
        step.stepCompleted = details
        listSteps.add(step)

        step = AddPropertyStep(getString(R.string.string_add_room_step_preferences),
            listener = {
                setUpBus()
                startActivity(
                    Intent(this, AddRoomPrefsActivity::class.java)
                        .setFlags(FLAG_ACTIVITY_CLEAR_TOP)
                )
            })
        step.stepAccessible = prefsAccess
        step.stepCompleted = prefs
        listSteps.add(step)

        step = AddPropertyStep(getString(R.string.string_add_room_step_amenities),
            listener = {
                setUpBus()
                startActivity(
                    Intent(this, AddRoomAccommodationsActivity::class.java)
                        .setFlags(FLAG_ACTIVITY_CLEAR_TOP)
                )
            })
        step.stepAccessible = accommodationAccess
        step.stepCompleted = amenities
        listSteps.add(step)

        // The contacts step takes its completed state from the parameter named boolean.
        step = AddPropertyStep(getString(R.string.stst_steps_contacts),
            listener = {
                setUpBus()
                startActivity(
                    Intent(this, AddRoomContactsActivity::class.java)
                        .setFlags(FLAG_ACTIVITY_CLEAR_TOP)
                )
            })
        step.stepAccessible = contactsAccess
        step.stepCompleted = boolean
        listSteps.add(step)

        // The photos step takes its completed state from the parameter named isCompleted.
        step = AddPropertyStep(getString(R.string.string_add_room_add_photo),
            listener = {
                setUpBus()
                startActivity(
                    Intent(this, AddRoomPhotosActivity::class.java)
                        .setFlags(FLAG_ACTIVITY_CLEAR_TOP)
                )
            })
        step.stepAccessible = photosAccess
        step.stepCompleted = isCompleted
        listSteps.add(step)

        // Every call sets a new layout manager and a new adapter over the fresh list, replacing
        // the old ones.
        recyclerViewAddPropertySteps.layoutManager = LinearLayoutManager(this)
        val adapter = AddPropertyStepAdapter(listSteps)
        recyclerViewAddPropertySteps.adapter = adapter
        recyclerViewAddPropertySteps.adapter!!.notifyDataSetChanged()
    }

    /**
     * When status is false nothing changes, and the list keeps its previous flags.
     */
    override fun onRoomDraftInfoSuccess(roomDraftResponse: RoomDraftResponse) {
        if (roomDraftResponse.status) {
            // The completion and access flags are stored in the fields first, so the setSteps call
            // below renders the server's state.
            val stepsStatus = roomDraftResponse.data.stepsStatus
            val stepsAccessStatus = roomDraftResponse.data.stepsAccessStatus
            locationCompleted = stepsStatus.basicStep
            detailsCompleted = stepsStatus.roomDetailsStep
            accommodationCompleted = stepsStatus.accomodationStep
            prefsCompleted = stepsStatus.preferencesStep
            photosCompleted = stepsStatus.photoStep
            contactsComplete = stepsStatus.contactStep
            locationAccess = stepsAccessStatus.basicStepAccess
            detailAccess = stepsAccessStatus.roomDetailsStepAccess
            accommodationAccess = stepsAccessStatus.accomodationStepAccess
            prefsAccess = stepsAccessStatus.preferencesStepAccess
            contactsAccess = stepsAccessStatus.contactStepAccess
            photosAccess = stepsAccessStatus.photoStepAccess

            // Address, contacts, state, city, property type and location id are always
            // overwritten. The other text fields are set only when non-null and non-empty, so a
            // blank response value keeps whatever the bus already held.
            roomDraftResponse.data.roomInformations.apply {
                eventbus.address = address
                eventbus.contactList = userContactsValue
                eventbus.mState = state
                eventbus.mCity = city
                eventbus.mPropertyType = propertyType
                // Photo limits are stored through RoomRentalCreator as strings, for example 10
                // becomes "10".
                RoomRentalCreator.saveMaxPics(maxPhoto.toString())
                RoomRentalCreator.saveMinPics(minPhoto.toString())
                if (!locpropName.isNullOrEmpty()) eventbus.propertyName = locpropName
                if (!lat.isNullOrEmpty()) eventbus.latitude = lat.toDouble()
                if (!lng.isNullOrEmpty()) eventbus.longitude = lng.toDouble()
                eventbus.locationId = locpropId
                if (!roomType.isNullOrEmpty()) eventbus.roomType = roomType
                if (!shareType.isNullOrEmpty()) eventbus.roomOption = shareType
                if (!title.isNullOrEmpty()) eventbus.title = title
                if (!description.isNullOrEmpty()) eventbus.description = description
                if (!rental.isNullOrEmpty()) eventbus.monthly = rental
                if (!deposit.isNullOrEmpty()) eventbus.deposit = deposit
                if (!preferedTenantsValue.isNullOrEmpty()) eventbus.preferredTenant =
                    preferedTenantsValue
                if (!nationalitiesValue.isNullOrEmpty()) eventbus.nationality = nationalitiesValue
                if (!occupationsValue.isNullOrEmpty()) eventbus.occupation = occupationsValue
                if (!otherPreferencesValue.isNullOrEmpty()) eventbus.otherPrefs =
                    otherPreferencesValue

                // Names replace the existing amenities list of the bus, in response order.
                if (!accomodations.isNullOrEmpty()) {
                    eventbus.amenities.clear()
                    val size = accomodations.size
                    for (i in 0 until size) {
                        eventbus.amenities.add(accomodations[i].name)
                    }
                }

                // Race, lease term and accommodation lists replace the bus values only when the
                // response list is non-empty.
                if (!racesValue.isNullOrEmpty()) {
                    eventbus.raceList = racesValue
                }
                if (!leaseTerm.isNullOrEmpty()) {
                    eventbus.leaseTermList = leaseTerm
                }
                if (!accomodationsValue.isNullOrEmpty()) {
                    eventbus.accommodatioList = accomodationsValue
                }
                if (!otherPreferencesValue.isNullOrEmpty()) {
                    eventbus.otherPrefs = otherPreferencesValue
                }
            }
            // Rebuilds the list with the new flags. It passes prefs before accommodation, matching
            // the parameter order of setSteps.
            setSteps(
                locationCompleted,
                detailsCompleted,
                prefsCompleted,
                accommodationCompleted,
                contactsComplete,
                photosCompleted,
                locationAccess,
                detailAccess,
                prefsAccess,
                accommodationAccess,
                contactsAccess,
                photosAccess
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so flags changed in a step screen show when the
        // user comes back.
        presenter.getDraftInfo(this, RoomRentalCreator.getRoomId().toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Any other request code or result is ignored.
            if (requestCode == REQUEST_PUBLISH)
                finish()
        }
    }

    /**
     * Clears the creator's state, opens the dashboard with the go_draft_room extra, and then
     * closes this screen.
     */
    override fun onBackPressed() {
        RoomRentalCreator.resetToDefaults()
        startActivity(
            Intent(this, DashboardActivity::class.java)
                .setFlags(FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("go_draft_room", true)
        )
        finish()
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        // Does the same as onBackPressed but calls the superclass version directly, so this
        // class's override does not start the dashboard a second time. The return keeps the other
        // branches from running.
        if (v == iv_back) {
            RoomRentalCreator.resetToDefaults()
            startActivity(
                Intent(this, DashboardActivity::class.java)
                    .setFlags(FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("go_draft_room", true)
            )
            finish()
            super.onBackPressed()
            return
        }

        if (v == tvPreviewListing) {
            // Preview listing has no action
        } else if (v == tvSaveAndClose) {
            // Resets and opens the dashboard without calling finish. If the dashboard is already
            // below this screen in the task, FLAG_ACTIVITY_CLEAR_TOP closes this screen.
            RoomRentalCreator.resetToDefaults()
            startActivity(
                Intent(this, DashboardActivity::class.java)
                    .setFlags(FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("go_draft_room", true)
            )
        } else if (v == tvPublishNow) {
            // Opened for a result. RESULT_OK with REQUEST_PUBLISH finishes this screen in
            // onActivityResult.
            startActivityForResult(
                Intent(this, RoomDraftActivity::class.java)
                    .setFlags(FLAG_ACTIVITY_CLEAR_TOP),
                REQUEST_PUBLISH
            )
        } else if (v == tvDeleteAndClose) {
            val alertMsg = getString(R.string.confirm_delete_draft)

            // Asks for confirmation first, and the draft is deleted only in onOkClicked.
            DialogUtils.twoButtonDialogWithCallback(this,
                "Delete",
                alertMsg,
                object : DialogUtils.DialogCallBack {
                    override fun onOkClicked() {
                        // On success, a snackbar is anchored to the clicked view and the dashboard
                        // opens. On failure, only the returned message is shown. v is non-null
                        // here because it matched tvDeleteAndClose.
                        RoomRentalCreator.deleteDraft(
                            this@AddRoomMainPageActivity,
                            object : DeleteListener {
                                override fun draftDeleted() {
                                    Snackbar.make(v!!, "Draft deleted", Snackbar.LENGTH_SHORT).show()
                                    startActivity(
                                        Intent(
                                            this@AddRoomMainPageActivity,
                                            DashboardActivity::class.java
                                        )
                                            .setFlags(FLAG_ACTIVITY_CLEAR_TOP)
                                            .putExtra("go_draft_room", true)
                                    )
                                }

                                override fun draftDeleteFailed(message: String) {
                                    Snackbar.make(v!!, message, Snackbar.LENGTH_SHORT).show()
                                }
                            })
                    }
                })
        }
    }
}
