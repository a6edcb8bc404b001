/*
 * Shows one room rental listing and lets the user act on it. On setup it asks the presenter to
 * load the listing whose id is held by RoomSearchUtils. The presenter answers through
 * getRoomDetail, which copies the listing's fields into this activity, binds the view model, fills
 * the slider and lists, and requests the map. When the map is ready, onMapReady asks for nearby
 * amenities, and getNearByAmenities either hides the map block or draws markers. onClick reads the
 * fields that getRoomDetail stored, so the contact, share and map actions depend on the details
 * having loaded first.
 */
package com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails

import android.content.Intent
import android.view.View
import android.widget.PopupMenu

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomRentalDetailsBinding
import com.beltenor.ibilik.ui.user.activities.reportclassified.ReportClassifiedActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.agentProfile.AgentProfileFragment
import com.beltenor.ibilik.ui.user.fragments.details.nearby.NearbyFragment
import com.beltenor.ibilik.ui.user.fragments.details.roomrental.accommodations.AccommodationsFragment
import com.beltenor.ibilik.ui.user.fragments.details.roomrental.facilities.FacilitiesFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.MapUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.view.listeners.BookmarkListener
import com.beltenor.ibilik.view.listeners.RelatedRoomClickListener
import com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel
import com.beltenor.ibilik.viewmodel.user.RoomDetailsViewModel
import com.beltenor.starcore.calls.user.ApiChatGroup
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities
import com.beltenor.starcore.models.user.roomrental.details.Call
import com.beltenor.starcore.models.user.roomrental.details.SMS
import com.beltenor.starcore.models.user.roomrental.details.WhatsApp
import com.beltenor.starcore.utils.AppCore
import com.beltenor.starcore.utils.CoreUtils

import io.paperdb.Paper

import kotlinx.android.synthetic.main.activity_room_rental_details.*

class RoomRentalDetailsActivity : BaseActivityMVP<RoomRentalDetailsPresenter>(), RoomRentalDetailsView, View.OnClickListener, ApiChatGroup.ChatCallBack, RelatedRoomClickListener, GoogleMap.OnMapClickListener, OnMapReadyCallback {

    // Created in getLayoutId through DataBindingUtil and given its view model in getRoomDetail.
    private lateinit var roomDetailBinding: RoomRentalDetailsBinding

    // These listing fields stay empty strings until getRoomDetail fills them from the loaded view
    // model.
    private var propId = ""
    private var classifiedPrice = ""
    private var propertyImage = ""
    private var propertyName = ""
    private var agentId = ""
    private var agentName = ""
    var agentEmail = ""
    private var mLat = ""
    private var mLng = ""
    // Assigned in onMapReady; getNearByAmenities uses it, and its request is only sent from
    // onMapReady, after the assignment.
    private lateinit var mMap: GoogleMap

    var mShareContent = ""
    var mUserContact = ""

    // Message body passed to WhatsApp, email and SMS when the user contacts the agent.
    var mContactContent = ""

    // Contact entries for the popup menus; if all three lists are empty, the contact button shows
    // an error dialog instead.
    var listOfCalls: List<Call> = listOf()
    var listOfWhatsApp: List<WhatsApp> = listOf()
    var listOfSMS: List<SMS> = listOf()

    override fun instantiatePresenter(): RoomRentalDetailsPresenter {
        return RoomRentalDetailsPresenter(this)
    }

    // The room id is read again from RoomSearchUtils at each use, so loading, the bookmark check,
    // reporting and bookmarking all act on whatever id was last saved there.
    override fun afterViews() {

        if (AppCore.isDebugMode) {
            AppUtils.showSnack(this, RoomSearchUtils.getRoomID())
        }

        // The result arrives in getRoomDetail on success or getRoomDetailFailed on error.
        presenter.getRoomDetail(this, RoomSearchUtils.getRoomID())

        iv_back.setOnClickListener(this)
        iv_chat.setOnClickListener(this)
        iv_agent_call.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        iv_report.setOnClickListener(this)
        iv_wishlist.setOnClickListener(this)
        iv_agent_profile.setOnClickListener(this)

        // Sets the star icon from the stored bookmark state before any user action.
        if (BookmarkUtils.isRentalBookmarked(RoomSearchUtils.getRoomID())) {
            iv_wishlist.setImageResource(R.drawable.ic_bookmarked_fill_white)
        } else {
            iv_wishlist.setImageResource(R.drawable.ic_star_white)
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)


    }

    override fun getLayoutId(): Int {
        // The content view is set here through data binding, so the binding object exists; -1 is
        // returned in place of a layout id.
        roomDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_room_rental_details)
        return -1
    }

    override fun onClick(v: View?) {
        when (v) {
            iv_back -> {
                finish()
            }
            iv_chat -> {
                if (AppUtils.checkLoginStatus(this)) {
                    val tokenId = mPreference.getString("token_id")
                    // tokenId is forced non-null, so this throws if no "token_id" is stored; the
                    // chat check reports back through onChatExists or onChatNotExists.
                    ApiChatGroup.getInstance().checkChatStatus(this, tokenId!!, propId, "rental", "", this)
                }
            }
            iv_agent_call -> {
                // With no call, SMS or WhatsApp entries the contact popup is never opened.
                if (listOfWhatsApp.isEmpty()&&listOfSMS.isEmpty()&&listOfCalls.isEmpty()){
                    CoreUtils.showErrorDialog(this,"No contacts available")
                    return
                }
                DialogUtils.showSafeChatPopup(this, object : DialogUtils.SafeChatpopupListener {
                    override fun onIcon() {
                    }

                    override fun onWhatsApp(v: View) {
                        val menu = PopupMenu(this@RoomRentalDetailsActivity, v)
                        // Each entry is added with group and order set to its list index and id 1,
                        // so the click handler maps item.order back to the list: tapping the
                        // second name gives order 1 and uses listOfWhatsApp[1].
                        listOfWhatsApp.forEachIndexed { index, whatsApp ->
                            menu.menu.add(index, 1, index, whatsApp.mName)
                        }
                        menu.setOnMenuItemClickListener { item ->
                            AppUtils.shareWhatsApp(this@RoomRentalDetailsActivity, listOfWhatsApp[item.order].mNumber, mContactContent)
                            false
                        }
                        menu.show()
                    }

                    override fun onEmail() {
                        AppUtils.shareEmail(this@RoomRentalDetailsActivity, agentEmail, mContactContent)
                    }

                    // Same menu building as WhatsApp, indexing listOfSMS by item order.
                    override fun onSMS(v: View) {
                        val menu = PopupMenu(this@RoomRentalDetailsActivity, v)
                        listOfSMS.forEachIndexed { index, sms ->
                            menu.menu.add(index, 1, index, sms.mName)
                        }
                        menu.setOnMenuItemClickListener { item ->
                            AppUtils.shareSMS(this@RoomRentalDetailsActivity, listOfSMS[item.order].mNumber, mContactContent)
                            false
                        }
                        menu.show()
                    }

                    // Same pattern again; the chosen entry's number is opened in the dialer rather
                    // than messaged.
                    override fun onCall(view: View) {
                        val menu = PopupMenu(this@RoomRentalDetailsActivity, view)
                        listOfCalls.forEachIndexed { index, call ->
                            menu.menu.add(index, 1, index, call.mName)
                        }
                        menu.setOnMenuItemClickListener { item ->
                            AppUtils.openDialer(this@RoomRentalDetailsActivity, listOfCalls[item.order].mNumber)
                            false
                        }
                        menu.show()
                    }
                })

            }
            tv_show_more -> {
                presenter.setExpand(this)
            }
            iv_share -> {
                AppUtils.shareContent(mShareContent)
            }
            iv_agent_profile -> {
                // The profile fragment gets the agent id through preferences under "agentID", so
                // it is written before the fragment is shown.
                mPreference.putString("agentID", agentId)
                changeFragment(AgentProfileFragment())
            }
            iv_report -> {
                if (AppUtils.checkLoginStatus(this)) {
                    val intent = Intent(this, ReportClassifiedActivity::class.java)
                    // The report screen receives the id and type through the Paper book keys
                    // "typeId" and "type", written before the activity starts.
                    Paper.book().write("typeId", RoomSearchUtils.getRoomID())
                    Paper.book().write("type", "rental")
                    startActivity(intent)
                }
            }
            iv_wishlist -> {
                if (AppUtils.checkLoginStatus(this)) {
                    // The wishlist view is passed in so BookmarkUtils can update its icon itself.
                    BookmarkUtils.doBookmark(this, RoomSearchUtils.getRoomID(), iv_wishlist, 1, true, object : BookmarkListener {
                        override fun getBookmarkStatus(status: Boolean) {
                        }
                    })
                }
            }
            linear_propertydetails_map_layout -> {
                changeFragment(NearbyFragment.newInstance(mLat.toDouble(), mLng.toDouble(), propertyName))
            }
        }
    }

    // Called by the presenter with the loaded listing; it stores the fields onClick needs, binds
    // the UI and hands the list sections to the presenter.
    override fun getRoomDetail(roomDetail: RoomDetailsViewModel) {
        propId = roomDetail.id.toString()
        propertyImage = roomDetail.coverPhoto
        propertyName = roomDetail.title
        classifiedPrice = "9000"
        agentId = roomDetail.userId.toString()
        agentName = roomDetail.userName
        agentEmail = roomDetail.userEmail
        mLat = roomDetail.roomLat
        mLng = roomDetail.roomLng
        mShareContent = roomDetail.mShareContent
        mUserContact = roomDetail.getContactNumber()

        // The map block becomes clickable only now that coordinates and title are known.
        linear_propertydetails_map_layout.setOnClickListener(this)

        roomDetailBinding.roomdetails = roomDetail
        // Applies the new binding immediately so the views are up to date before the presenter
        // fills them below.
        roomDetailBinding.executePendingBindings()

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        // The presenter fills the slider, images, accommodation, facility, related-room and
        // show-more sections from the view model's lists.
        presenter.setSliderViews(this, imageSlider, roomDetail.imageLists)
        presenter.setImages(this, roomDetail.mAlertImage, roomDetail.mUserPhoto)
        presenter.setTopAccommodation(this, roomDetail.accomodatonSummaryList)
        presenter.setFacilityAndAccommodation(this, roomDetail.preferencesList, roomDetail.accomodatonList)
        presenter.setRelatedRooms(this, roomDetail.mRelatedRooms)
        presenter.setShowMore(this, roomDetail)
        tv_description.setExpand(false)
        // Replaces the contact lists and message text that the contact popup reads.
        listOfCalls = roomDetail.callList
        listOfSMS = roomDetail.smsList
        listOfWhatsApp = roomDetail.whatsAppList
        mContactContent = roomDetail.contactContent
        // Safe call, so a missing warning view is skipped rather than failing.
        tv_warning?.text = roomDetail.mAlertMessage
    }

    override fun getRoomDetailFailed(errorMessage: String) {
        AppUtils.showSnack(this, errorMessage)
    }

    // Shows the overlay container and puts the fragment in it; adding to the back stack lets Back
    // remove the overlay instead of closing the activity.
    fun changeFragment(fragment: Fragment) {
        sub_container.visibility = View.VISIBLE
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.sub_container, fragment)
                .addToBackStack(null)
                .commit()


    }

    override fun onChatExists(groupId: String) {
    }

    override fun onChatNotExists() {

    }

    override fun onRelatedRoomClick(relatedRoomObject: RelatedRoomsViewModel) {
        // Saves the related room's id, then starts this activity again with CLEAR_TOP and finishes
        // the current one, so the new instance reads that id in afterViews.
        RoomSearchUtils.saveRoomID(relatedRoomObject.mRelatedId)
        startActivity(Intent(this, RoomRentalDetailsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    lateinit var facilitiesFragment: FacilitiesFragment
    lateinit var accommodationsFragment: AccommodationsFragment

    // Asks the presenter for amenities around the listing as a "lat,lng" string, for example
    // "3.1,101.6", with type "all" and "1000" as the last argument; the reply comes to
    // getNearByAmenities.
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap!!
        presenter.getNearByAmenities(this, "$mLat,$mLng", "all", "1000")
        // Scrolling is turned off and taps go to onMapClick.
        mMap.uiSettings.isScrollGesturesEnabled = false
        mMap.setOnMapClickListener(this)
    }

    override fun getNearByAmenities(amenities: NearbyAmenities) {
        // With zero amenities the whole map block is hidden and no markers are drawn.
        if (amenities.totalCount == 0) {
            linear_propertydetails_map_layout.visibility = View.GONE
            return
        }

        // Draws the amenity markers around the listing's own position.
        MapUtils.markAllPlaces(amenities, mMap, LatLng(mLat.toDouble(), mLng.toDouble()))
    }

    override fun onMapClick(latLng: LatLng?) {
    }

}
