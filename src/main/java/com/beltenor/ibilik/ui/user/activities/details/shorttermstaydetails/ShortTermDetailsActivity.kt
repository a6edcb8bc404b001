/*
 * Shows the detail screen for one short-term rental, whose id is read from ShortStaySearchUtils
 * rather than from the intent. afterViews wires the click listeners, asks the presenter to load
 * the detail and draws a first calendar. When the presenter calls back getStrdetail, the model is
 * bound into the layout, its coordinates, title and share text are cached in fields, and the
 * presenter fills the slider, calendar, accommodations, related rooms and reviews. The map is
 * requested only after that, and onMapReady then asks for nearby amenities so getNearByAmenities
 * can mark them around the cached coordinates.
 */
package com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.StrDetailsBinding
import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.activities.reportclassified.ReportClassifiedActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.agentProfile.AgentProfileFragment
import com.beltenor.ibilik.ui.user.fragments.details.nearby.NearbyFragment
import com.beltenor.ibilik.ui.user.fragments.details.roomrental.accommodations.AccommodationsFragment
import com.beltenor.ibilik.ui.user.fragments.details.roomrental.facilities.FacilitiesFragment
import com.beltenor.ibilik.ui.user.fragments.details.shortstays.preferences.PreferencesFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.MapUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView
import com.beltenor.ibilik.view.listeners.BookmarkListener
import com.beltenor.ibilik.view.listeners.RelatedRoomClickListener
import com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel
import com.beltenor.ibilik.viewmodel.user.StrDetailViewModel
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities
import com.beltenor.starcore.utils.AppCore

import io.paperdb.Paper

import kotlinx.android.synthetic.main.activity_short_stay_details.*

import java.util.Date

class ShortTermDetailsActivity: BaseActivityMVP<ShortTermDetailsPresenter>(), ShortTermDetailsView
        , View.OnClickListener, OnMapReadyCallback, RelatedRoomClickListener, GoogleMap.OnMapClickListener{

    var calendar: CalendarPickerView? = null
    lateinit var facilitiesFragment: FacilitiesFragment
    lateinit var prefernecesFragment: AccommodationsFragment
    private lateinit var mStrDataBinding: StrDetailsBinding
    private val detailsList = ArrayList<String>()
    lateinit var prefsfragment:PreferencesFragment
    private val initDateList: ArrayList<Date> = ArrayList()
    private var mLat = ""
    private var mLng = ""
    private var mStrName = ""
    // Assigned in onMapReady; getNearByAmenities reads it and relies on onMapReady having run
    // first, which holds because the amenities request is only sent from onMapReady.
    private lateinit var mMap:GoogleMap
    private var mShareContent = ""
    private var agentId = ""
    private var mUserContact = ""

    // The presenter gets this activity as its view, so its results come back through getStrdetail,
    // getStrFailed and getNearByAmenities.
    override fun instantiatePresenter(): ShortTermDetailsPresenter {
        return ShortTermDetailsPresenter(this)
    }

    override fun afterViews() {

        if(AppCore.isDebugMode()){
            AppUtils.showSnack(this@ShortTermDetailsActivity,ShortStaySearchUtils.getStrID())
        }

        prefsfragment = PreferencesFragment.newInstance()
        iv_back.setOnClickListener(this)
        iv_report.setOnClickListener(this)
        cl_book_now.setOnClickListener(this)
        iv_wishlist.setOnClickListener(this)
        iv_agent_profile.setOnClickListener(this)
        relative_calendar.setOnClickListener(this)
        tv_show_more.setOnClickListener(this)
        tv_calendar_title.setOnClickListener(this)
        // Loading is asynchronous; the detail arrives later through getStrdetail.
        presenter.getStrDetail(this@ShortTermDetailsActivity, ShortStaySearchUtils.getStrID())

        // The calendar is drawn with empty lists and the true flag first, then drawn again in
        // getStrdetail with the listing's holidays and unavailable dates and the false flag.
        presenter.initCalendar(this@ShortTermDetailsActivity, initDateList, ArrayList(), true)

        // The icon reflects the bookmark state stored for this id at the moment the screen opens;
        // later changes are handled by BookmarkUtils.doBookmark.
        if (BookmarkUtils.isSTRBookmarked(ShortStaySearchUtils.getStrID())) {
            iv_wishlist.setImageResource(R.drawable.ic_bookmarked_fill_white)
        } else {
            iv_wishlist.setImageResource(R.drawable.ic_star_white)
        }

        window.statusBarColor = ContextCompat.getColor(this@ShortTermDetailsActivity, R.color.colorPrimary)

    }

    // The content view is set here through data binding
    override fun getLayoutId(): Int {
        // The binding call itself sets the content view, so the value returned below is not a
        // layout resource id.
        mStrDataBinding = DataBindingUtil.setContentView(this@ShortTermDetailsActivity, R.layout.activity_short_stay_details)
        return -1
    }

    // Branches compare view identity. iv_share and the map layout only get this listener inside
    // getStrdetail, so their branches can only fire once the detail has loaded.
    override fun onClick(v: View?) {
        if (v == iv_back) {
            finish()
        } else if (v == iv_share) {
            AppUtils.shareContent(mShareContent)
        } else if (v == iv_report) {
            if (AppUtils.checkLoginStatus(this@ShortTermDetailsActivity)) {
                val intent = Intent(this@ShortTermDetailsActivity, ReportClassifiedActivity::class.java)
                // The id and type reach the report screen through Paper storage rather than intent
                // extras, and are written before startActivity so they are present when it starts.
                Paper.book().write("typeId", ShortStaySearchUtils.getStrID())
                Paper.book().write("type", "short_term_rental")
                startActivity(intent)
            }
        } else if (v == cl_book_now) {
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing BookingActivity in the task is brought
            // forward and the activities above it are cleared.
            startActivity(Intent(this@ShortTermDetailsActivity, BookingActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        } else if (v == tv_availability) {
            startActivity(Intent(this@ShortTermDetailsActivity, BookingActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        } else if (v == tv_calendar_title) {
            startActivity(Intent(this@ShortTermDetailsActivity, BookingActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        } else if (v == tv_show_more) {
            presenter.setExpand(this@ShortTermDetailsActivity)
        } else if (v == iv_wishlist) {
            if (AppUtils.checkLoginStatus(this@ShortTermDetailsActivity)) {
                // The icon view is handed to BookmarkUtils along with the id; the status callback
                // below ignores the result.
                BookmarkUtils.doBookmark(this@ShortTermDetailsActivity, ShortStaySearchUtils.getStrID(), iv_wishlist, 2,true,object :
                        BookmarkListener{
                    override fun getBookmarkStatus(status: Boolean) {
                    }

                })
            }
        } else if (v == iv_agent_profile) {
            // The agent id is stored in preferences under "agentID" before the profile fragment
            // opens; it stays empty if the detail has not loaded.
            mPreference.putString("agentID", agentId)
            changeFragment(AgentProfileFragment())
        }
        else if (v === linear_propertydetails_map_layout) {
            // Safe to parse here only because this listener is set in getStrdetail after mLat and
            // mLng are filled.
            changeFragment(NearbyFragment.newInstance(mLat.toDouble(), mLng.toDouble(), mStrName))
        }
        else if (v===relative_calendar){
            startActivity(Intent(this@ShortTermDetailsActivity,BookingActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))

        }
    }

    override fun getStrdetail(StrDetailModel: StrDetailViewModel) {
        agentId = StrDetailModel.mAgentId
        mStrDataBinding.strDetails = StrDetailModel
        // Forces the binding to apply now instead of on the next frame, so the views used later in
        // this method already show the model.
        mStrDataBinding.executePendingBindings()
        mLat = StrDetailModel.mLat
        mLng = StrDetailModel.mLng
        mStrName = StrDetailModel.mTitle
        mShareContent = StrDetailModel.mShareContent
        mUserContact = StrDetailModel.getUserContact()
        iv_share.setOnClickListener(this)
        linear_propertydetails_map_layout.setOnClickListener(this)
        val supportMapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment?
        supportMapFragment!!.getMapAsync(this@ShortTermDetailsActivity)
        // Second calendar pass, now with the listing's holidays and blocked dates.
        presenter.initCalendar(this@ShortTermDetailsActivity, StrDetailModel.getHolidays(), StrDetailModel.getUnAvailableDates(), false)
        presenter.setSliderViews(this@ShortTermDetailsActivity, imageSlider, StrDetailModel.getImageLists())
        presenter.setImages(this@ShortTermDetailsActivity, StrDetailModel.mAlertIcon, StrDetailModel.mAgentAvatar)
        presenter.setTopAccommodation(this@ShortTermDetailsActivity, StrDetailModel.getAccomodatonSummaryList())
        presenter.setFacilityAndAccommodation(this@ShortTermDetailsActivity, StrDetailModel.getAccomodatonList(), StrDetailModel.getPreferencesList())
        presenter.setRelatedRooms(this@ShortTermDetailsActivity, StrDetailModel.mrelatedRooms)
        presenter.setShowMore(this@ShortTermDetailsActivity, StrDetailModel)
        tv_description.setExpand(false)
        presenter.setUserReviews(this@ShortTermDetailsActivity, StrDetailModel.mUserReviews)

        // tv_warning is looked up as nullable, so the alert message is set only when that view
        // exists in the layout.
        val mTvwarningMessage:TextView? = findViewById(R.id.tv_warning)
        mTvwarningMessage?.let{
            mTvwarningMessage.setText(StrDetailModel.mAlertMessage)
        }
    }

    override fun getStrFailed(errorMsg: String) {
        // The dialog title is a single space, so only the error message is shown.
        DialogUtils.singleButtonDialog(this@ShortTermDetailsActivity, " ", errorMsg, 0)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap!!
        // The query centre is built as "lat,lng" from the cached strings; the type and radius are
        // fixed.
        presenter.getNearByAmenities(this@ShortTermDetailsActivity, "$mLat,$mLng", "all", "1000")
        val uiSettings = mMap.uiSettings
        // Scrolling is turned off so the small preview map stays on the property; taps go to
        // onMapClick, which does nothing.
        uiSettings.isScrollGesturesEnabled = false
        mMap.setOnMapClickListener(this@ShortTermDetailsActivity)
    }

    // Shows the overlay container and swaps the fragment into it; adding to the back stack lets
    // Back remove it again.
    fun changeFragment(fragment: Fragment) {
        sub_container.visibility = View.VISIBLE
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.sub_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    // The new id is saved where afterViews reads it, then a fresh instance is started and this one
    // finished, because the id is only read when the screen is set up.
    override fun onRelatedRoomClick(relatedRoomObject: RelatedRoomsViewModel) {
        ShortStaySearchUtils.saveStrID(relatedRoomObject.mRelatedId)
        startActivity(Intent(this@ShortTermDetailsActivity, ShortTermDetailsActivity::class.java))
        finish()
    }

    override fun getNearByAmenities(amenities: NearbyAmenities) {
        // With no amenities the map section is hidden; otherwise markers are placed on mMap around
        // the listing's own coordinates.
        if (amenities.totalCount == 0) {
            linear_propertydetails_map_layout.visibility=View.GONE
        } else {
            MapUtils.markAllPlaces(amenities, mMap, LatLng(mLat.toDouble(), mLng.toDouble()))
        }
    }

    override fun onMapClick(latLng: LatLng?) {
    }
}
