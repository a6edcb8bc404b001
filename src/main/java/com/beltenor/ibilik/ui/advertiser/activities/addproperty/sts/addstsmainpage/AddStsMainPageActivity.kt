/*
 * Runs the seven-step screen for building a short-term stay listing draft, showing each step as a
 * row that opens its own editing screen. On every resume it asks the presenter for the draft whose
 * id StsCreator holds. onRoomDraftInfoSuccess copies the step completion and access flags into
 * fields, fills the CreateSTSListingBus object and StsCreator's date lists and photo limits, then
 * rebuilds the list. Tapping a step first posts that bus object as a sticky event, so a subscriber
 * that registers later still receives it. The back, save and delete paths reset StsCreator and
 * return to the dashboard with the "go_draft_room" extra.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.addproperty.AddPropertyStep
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addcontacts.AddStrContactsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsaccommodations.AddStsAccommodationsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.AddStsCalendarActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsdetails.AddStsDetailsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstslocation.AddStsLocationActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsphoto.AddStsPhotoActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsprefs.AddStsPrefsActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.activities.stspreview.PreviewStsActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.AddPropertyStepAdapter
import com.beltenor.ibilik.view.advertiser.listener.DeleteListener
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateSTSListingBus
import com.beltenor.starcore.models.advertiser.models.strDraft.ConditionalCalendar
import com.beltenor.starcore.models.advertiser.models.strDraft.HighPriceCalendar
import com.beltenor.starcore.models.advertiser.models.strDraft.HolidayCalendar
import com.beltenor.starcore.models.advertiser.models.strDraft.RoomInformations
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse
import com.beltenor.starcore.utils.AppCore

import java.util.ArrayList
import java.util.Date

import kotlinx.android.synthetic.main.activity_sts_main_page.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddStsMainPageActivity : BaseActivityMVP<AddStsMainPagePresenter>(), AddStsMainPageView, View.OnClickListener {
     /**
      * Step completion flags. They stay false until the draft response arrives and are passed to
      * each row through setStepCompleted.
      */
     var basicDetailsCompleted: Boolean = false
     var roomDetailsCompleted: Boolean = false
    var preferencesCompleted: Boolean = false
    var amenetiesUtilitiesCompleted: Boolean = false
    var contactsCompleted: Boolean = false
    var calendarCompleted: Boolean = false
    var photosCompleted: Boolean = false

     /**
      * Step access flags. Before the draft loads, only the basic details step is marked
      * accessible.
      */
     var basicDetailAccess: Boolean = true
     var roomDetailAccess: Boolean = false
     var prefsAccess: Boolean = false
    var amenetiesAccess: Boolean = false
    var contactsAccess: Boolean = false
    var calendarAccess: Boolean = false
    var photosAccess: Boolean = false

    /**
     * Holds the draft values shared with the step screens. A sticky delivery replaces it, the
     * draft response fills it, setUpBus posts it, and onStop swaps it for a fresh instance.
     */
    private var eventbus = CreateSTSListingBus()

    /**
     * Because the subscription is sticky, registering in onStart delivers the latest posted
     * CreateSTSListingBus right away on the main thread. That event replaces the local object,
     * including the one this screen posted in setUpBus.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateSTSListingBus) {
        eventbus = event
    }

    override fun instantiatePresenter(): AddStsMainPagePresenter {
        return AddStsMainPagePresenter(this)
    }

    override fun afterViews() {
        tvSaveAndClose.setOnClickListener(this)
        tvPublishNow.setOnClickListener(this)
        tvDeleteAndClose.setOnClickListener(this)
        iv_back.setOnClickListener(this)

     // The first render uses the default flags: only basic details is accessible and nothing is
     // completed. The list is built again once the draft response arrives.
     setSteps(basicDetailsCompleted,roomDetailsCompleted, preferencesCompleted, amenetiesUtilitiesCompleted
     , contactsCompleted, calendarCompleted, photosCompleted,basicDetailAccess,roomDetailAccess,
     prefsAccess,amenetiesAccess,contactsAccess,calendarAccess,photosAccess)

        // In debug builds only, shows the current draft id in a snackbar.
        if (AppCore.isDebugMode()) {
         AppUtils.showSnack(this,StsCreator.getStsId().toString())
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Does the same as onBackPressed: it resets StsCreator and opens the dashboard's draft
            // view, then finishes.
            iv_back -> {
                StsCreator.resetToDefaults()
                startActivity(Intent(this, DashboardActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("go_draft_room", true))
                finish()
                super.onBackPressed()
            }
            // Publishing opens the preview without resetting StsCreator, so the draft id stays
            // available to the next screen.
            tvPublishNow -> {
                startActivity(Intent(this, PreviewStsActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
            // Unlike back, this path does not call finish. The screen is removed only when
            // FLAG_ACTIVITY_CLEAR_TOP finds a DashboardActivity already in the task and clears the
            // activities above it.
            tvSaveAndClose -> {
                StsCreator.resetToDefaults()
                startActivity(Intent(this, DashboardActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("go_draft_room", true))
            }
            tvDeleteAndClose -> {
                DialogUtils.twoButtonDialogWithCallback(this, "Delete",
                        getString(R.string.confirm_delete_draft), object : DialogUtils.DialogCallBack {
                    // StsCreator.deleteDraft runs only after the user confirms. This screen
                    // finishes only when the delete succeeds.
                    override fun onOkClicked() {
                        StsCreator.deleteDraft(this@AddStsMainPageActivity, object : DeleteListener {
                            override fun draftDeleted() {
                                // v is the delete button captured from onClick. It is the view the
                                // snackbar attaches to.
                                Snackbar.make(v!!, "Draft deleted", Snackbar.LENGTH_SHORT).show()
                                startActivity(Intent(this@AddStsMainPageActivity, DashboardActivity::class.java)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .putExtra("go_draft_room", true))
                                finish()
                            }

                            override fun draftDeleteFailed(message: String?) {
                                Snackbar.make(v!!, message!!, Snackbar.LENGTH_SHORT).show()
                            }
                        })
                    }
                })

            }
        }

    }

    /**
     * The isRegistered check prevents a duplicate registration, which EventBus rejects.
     * Registration is undone in onStop, so each return to the foreground registers again and
     * receives the sticky event anew.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Starting from a fresh object means state is rebuilt on the next start, either by the
        // sticky event or by the next draft response.
        eventbus = CreateSTSListingBus()
    }

    private fun setUpBus() {
        //set up bus
        EventBus.getDefault().postSticky(eventbus)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sts_main_page
    }

    /**
     * Builds the seven rows in a fixed order: basic details, listing, preferences, amenities,
     * contacts, calendar, photos. Each row gets a title, a click action that opens its screen, and
     * its access and completed flags. All fourteen parameters are Booleans matched by position, so
     * swapping two arguments still compiles but shows the wrong state.
     */
    private fun setSteps(basic: Boolean, details: Boolean, preferences: Boolean, ameneties: Boolean, contacts: Boolean
                         , calendar: Boolean, photos: Boolean, basecAccess: Boolean, detailAccess: Boolean, prefAccess: Boolean,
                         amenetiesAccess: Boolean, contactsAccess: Boolean, calendarAccess: Boolean,
                         photosAccess: Boolean) {
        scrollView.isNestedScrollingEnabled = true
        val stepsList = ArrayList<AddPropertyStep>()
        stepsList.add(AddPropertyStep(
                getString(R.string.string_add_room_basic_details)) {
         // Posting before startActivity makes the current draft values the sticky event before the
         // step screen starts.
         setUpBus()
            startActivity(Intent(this, AddStsLocationActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }.apply { setStepAccessible(basecAccess) }.apply { setStepCompleted(basic) })
        stepsList.add(AddPropertyStep(
                getString(R.string.sts_listing)) {
            setUpBus()
         startActivity(Intent(this, AddStsDetailsActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }.apply { setStepAccessible(detailAccess) }.apply { setStepCompleted(details) })
        stepsList.add(AddPropertyStep(
                getString(R.string.sts_steps_preferences)) {
         setUpBus()
            startActivity(Intent(this, AddStsPrefsActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }.apply { setStepAccessible(prefAccess) }.apply { setStepCompleted(preferences) })

        stepsList.add(AddPropertyStep(
                getString(R.string.stst_steps_amenities)) {
         setUpBus()
            startActivity(Intent(this, AddStsAccommodationsActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }.apply { setStepAccessible(amenetiesAccess) }.apply { setStepCompleted(ameneties) })

        stepsList.add(AddPropertyStep(
                getString(R.string.stst_steps_contacts)) {
         setUpBus()
            startActivity(Intent(this, AddStrContactsActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }.apply { setStepAccessible(contactsAccess) }.apply { setStepCompleted(contacts) })

        stepsList.add(AddPropertyStep(
                getString(R.string.sts_calendar)) {
         setUpBus()
            startActivity(Intent(this, AddStsCalendarActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }.apply { setStepAccessible(calendarAccess) }.apply { setStepCompleted(calendar) })

        stepsList.add(AddPropertyStep(
                getString(R.string.stst_steps_photos)) {
         setUpBus()
            startActivity(Intent(this, AddStsPhotoActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }.apply { setStepAccessible(photosAccess) }.apply { setStepCompleted(photos) })


        // Each call attaches a new adapter, which replaces the rows from any previous call.
        recyclerViewAddPropertySteps.layoutManager = LinearLayoutManager(this)
        recyclerViewAddPropertySteps.adapter = AddPropertyStepAdapter(stepsList)
        recyclerViewAddPropertySteps.adapter!!.notifyDataSetChanged()
    }

    /**
     * Only a response with status true is applied. Otherwise the fields, the bus object and the
     * list stay unchanged.
     */
    override fun onRoomDraftInfoSuccess(roomDraftResponse: StrDraftResponse) {
        if (roomDraftResponse.status) {
            val stepsStatus = roomDraftResponse.data.stepsStatus
            val accessStatus = roomDraftResponse.data.stepsAccessStatus

            //completed steps
            this.basicDetailsCompleted = stepsStatus.basicStep
            this.roomDetailsCompleted = stepsStatus.roomDetailsStep
            this.preferencesCompleted = stepsStatus.preferencesStep
            this.photosCompleted = stepsStatus.photoStep
            this.contactsCompleted = stepsStatus.contactStep
            this.amenetiesUtilitiesCompleted = stepsStatus.accomodationStep
            this.calendarCompleted = stepsStatus.calendarStep

            //accessibility
            this.basicDetailAccess = accessStatus.basicStepAccess
            this.roomDetailAccess = accessStatus.roomDetailsStepAccess
            this.prefsAccess = accessStatus.preferencesStepAccess
            this.photosAccess = accessStatus.photoStepAccess
            this.contactsAccess = accessStatus.contactStepAccess
            this.amenetiesAccess = accessStatus.accomodationStepAccess
            this.calendarAccess = accessStatus.calendarStepAccess

            val sts: RoomInformations = roomDraftResponse.data.roomInformations

            // Copies the server's draft values into the bus object. The step screens receive these
            // values once it is posted.
            eventbus.mCity = sts.city
            eventbus.mState = sts.state
            eventbus.mPropertyType = sts.propertyType

            // The room type is overwritten only by a non-empty value. A null or empty one keeps
            // whatever the bus already held, for example from the sticky event.
            if (!sts.roomType.isNullOrEmpty()) {
                eventbus.mRoomType = sts.roomType
            }
            eventbus.locationId = sts.locpropId
            eventbus.minNightStay = sts.minStay.toString()
            eventbus.maxNightStay = sts.maxStay.toString()
            eventbus.maxGuest = sts.maxGuest.toString()
            eventbus.totalInventory = sts.inventory.toString()
            eventbus.weeklyRental = sts.weekly
            eventbus.dailyRental = sts.rental
            eventbus.deposit = sts.deposit
            eventbus.description = sts.description

            //save Min and max photo
            StsCreator.saveMaxPics(sts.maxPhoto.toString())
            StsCreator.saveMinPics(sts.minPhoto.toString())

            val unAvailableDates = ArrayList<Date>()
            val highPrices = ArrayList<Date>()
            val holidays = ArrayList<Date>()

            // From the conditional calendar only entries flagged unavailable are kept. For
            // example, three entries with one unavailable yield a single date. Every high-price
            // and holiday entry is kept. StsCreator.getDate converts each date.
            for (calendar: ConditionalCalendar in sts.conditionalCalendar) {
                if (calendar.unavailable)
                    unAvailableDates.add(StsCreator.getDate(calendar.date))
            }

            for (calendar: HighPriceCalendar in sts.highPriceCalendar) {
                highPrices.add(StsCreator.getDate(calendar.date))
            }

            StsCreator.setUnAvailableDates(unAvailableDates)
            StsCreator.setHighPrices(highPrices)

            for (calendar: HolidayCalendar in sts.holidayCalendar) {
                holidays.add(StsCreator.getDate(calendar.date))
            }

            StsCreator.setHolidays(holidays)

            if (!sts.locpropName.isNullOrEmpty()) {
                eventbus.propertyName = sts.locpropName
            }
            if (!sts.lat.isNullOrEmpty()) {
                eventbus.latitude = sts.lat.toDouble()
            }

            if (!sts.lng.isNullOrEmpty()) {
                eventbus.longitude = sts.lng.toDouble()

            }
            // Title, daily rental and other preferences follow the same rule as room type: null or
            // empty values leave the existing bus value in place.
            if (!sts.title.isNullOrEmpty()) {
                eventbus.title = sts.title
            }

            if (!sts.rental.isNullOrEmpty()) {
                eventbus.dailyRental = sts.rental
            }

            if (!sts.otherPreferencesValue.isNullOrEmpty()) {
                eventbus.otherPrefs = sts.otherPreferencesValue
            }

            // The amenity names are replaced only when the server list is non-empty. An empty list
            // leaves the earlier names in the bus.
            if (!sts.accomodations.isNullOrEmpty()) {
                eventbus.amenities.clear()
                for (i in 0 until sts.accomodations.size) {
                    eventbus.amenities.add(sts.accomodations[i].name)
                }
            }

            // Rebuilds the rows with the flags just read, so the step states shown match the
            // server.
            setSteps(basicDetailsCompleted,roomDetailsCompleted, preferencesCompleted, amenetiesUtilitiesCompleted
                    , contactsCompleted, calendarCompleted, photosCompleted,basicDetailAccess,roomDetailAccess,
                    prefsAccess,amenetiesAccess,contactsAccess,calendarAccess,photosAccess)
        }
    }

    /**
     * The draft is fetched again on every resume. Returning from a step screen therefore refreshes
     * completion and access from the server.
     */
    override fun onResume() {
        super.onResume()
        presenter.getDraftInfo(this, StsCreator.getStsId().toString())
    }

    /**
     * Clears the StsCreator state and opens the dashboard's draft view before finishing, so the
     * next draft starts from defaults.
     */
    override fun onBackPressed() {
        StsCreator.resetToDefaults()
        startActivity(Intent(this, DashboardActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("go_draft_room", true))
        finish()
        super.onBackPressed()
    }

}
