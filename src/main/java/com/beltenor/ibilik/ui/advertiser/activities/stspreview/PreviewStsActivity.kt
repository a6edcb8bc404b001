/*
 * Shows an advertiser a preview of a short-stay draft and lets them edit or publish it. afterViews
 * wires the click handlers and asks the presenter for the draft, and the presenter answers through
 * onStrDetail. onStrDetail binds the data, stores the coordinates and requests the map. onMapReady
 * then asks for nearby amenities, and getNearByAmenities draws them. So mLat, mLng and mMap are
 * filled in that order before amenities are drawn. Publishing runs through a confirmation dialog
 * and StsCreator.publishDraft, then either a result dialog leading to the dashboard or a snackbar.
 */
package com.beltenor.ibilik.ui.advertiser.activities.stspreview

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.AgentStrDetailsBinding
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage.AddStsMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.details.nearby.NearbyFragment
import com.beltenor.ibilik.ui.user.fragments.details.roomrental.accommodations.AccommodationsFragment
import com.beltenor.ibilik.ui.user.fragments.details.roomrental.facilities.FacilitiesFragment
import com.beltenor.ibilik.ui.user.fragments.details.shortstays.preferences.PreferencesFragment
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.MapUtils
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.listener.PublishListener
import com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView
import com.beltenor.ibilik.viewmodel.advertiser.PreviewStsListingViewModel
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities
import com.beltenor.starcore.utils.DialogUtils as CoreDialogUtils

import kotlinx.android.synthetic.main.activity_sts_preview_listing.*

import java.util.Date

/**
 * Acts as the presenter's view, the click handler for its own widgets and the map's ready and
 * click callback.
 */
class PreviewStsActivity : BaseActivityMVP<PreviewStsPresenter>(), PreviewStsView, View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMapClickListener{

    private lateinit var mMap: GoogleMap
    private val detailsList = ArrayList<String>()
    var calendar: CalendarPickerView? = null
    lateinit var strDetailDataBinding: AgentStrDetailsBinding
    lateinit var facilitiesFragment: FacilitiesFragment
    lateinit var prefernecesFragment: AccommodationsFragment
    lateinit var prefsfragment: PreferencesFragment
    private val initDateList = ArrayList<Date>()
    private var mLat = ""
    private var mLng = ""
    private var mStrName = ""
    private var mShareContent = ""

    override fun instantiatePresenter()= PreviewStsPresenter(this)

    override fun afterViews() {
        prefsfragment = PreferencesFragment.newInstance()
        iv_back.setOnClickListener(this)
        iv_report.setOnClickListener(this)
        iv_wishlist.setOnClickListener(this)
        tv_publish_now.setOnClickListener(this)
        tv_edit.setOnClickListener(this)
        tv_calendar_title.setOnClickListener(this)
        linear_propertydetails_map_layout.setOnClickListener(this)
        // The draft id comes from the shared StsCreator state and is passed to the presenter as a
        // string.
        presenter.getDraftInfo(this@PreviewStsActivity,"${StsCreator.stsId}")
        // Sets up the calendar with empty lists before the draft arrives; onStrDetail calls
        // initCalendar again with the draft's holidays and unavailable dates and the flag false.
        presenter.initCalendar(this,initDateList, ArrayList(),true)

        //setting status bar color
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    /**
     * The layout is inflated here through DataBindingUtil so the binding object can be kept for
     * onStrDetail. The base class receives -1 in place of a layout id.
     */
    override fun getLayoutId(): Int {
        strDetailDataBinding = DataBindingUtil.setContentView(this,R.layout.activity_sts_preview_listing)
        return   -1
    }

    override fun onStrDetail(strDraft: PreviewStsListingViewModel) {
        strDetailDataBinding.strDetails = strDraft
        strDetailDataBinding.executePendingBindings()
        mLat = strDraft.mLat
        mLng = strDraft.mLng
        // getMapAsync calls onMapReady later, so the coordinates are stored just above before that
        // callback can read them.
        val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        presenter.initCalendar(this,strDraft.holidays, strDraft.unAvailableDates,false)
        presenter.setSliderViews(this,imageSlider,strDraft.imageLists)
        presenter.setTopAccommodation(this,strDraft.accomodatonSummaryList)
        presenter.setFacilityAndAccommodation(this,strDraft.accomodatonList,strDraft.preferencesList)
        presenter.setShowMore(this, strDraft.mDescription)
        tv_description.setExpand(false)
    }


    override fun getNearByAmenities(amenities: NearbyAmenities) {

        // A total count of zero hides the whole map section. Otherwise markers are placed around
        // the property's stored coordinates on the map assigned in onMapReady.
        if (amenities.totalCount == 0){
            linear_propertydetails_map_layout.visibility = View.GONE
        }else {
            MapUtils.markAllPlaces(amenities,mMap, LatLng(mLat.toDouble(),mLng.toDouble()))
        }
    }



    override fun onClick(view: View?) {
        when (view) {
            iv_back -> finish()
            // Returns to the draft editor and closes the preview, so Back from the editor does not
            // land on a stale preview.
            tv_edit -> {
                startActivity(Intent(this, AddStsMainPageActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            }
            // Asks for confirmation first. Only the OK callback calls publishDraft, whose listener
            // reports success or failure.
            tv_publish_now -> DialogUtils.twoButtonDialogWithCallback(
                    this, "Publish",
                    getString(R.string.confirm_publish_draft),
                    object : DialogUtils.DialogCallBack {
                        override fun onOkClicked() {
                            StsCreator.publishDraft(this@PreviewStsActivity,object : PublishListener{
                                override fun draftPublished(msg: String) {
                                    CoreDialogUtils.singleButtonDialogWithCallback(
                                            this@PreviewStsActivity, "Draft Published",
                                            msg,
                                            object : CoreDialogUtils.DialogCallBack{
                                                // After a successful publish the user goes to the
                                                // dashboard and the preview is finished.
                                                override fun onOkClicked() {
                                                    startActivity(Intent(this@PreviewStsActivity, DashboardActivity::class.java))
                                                    finish()
                                                }
                                            })
                                }

                                override fun draftPublishFailed(message: String) {
                                    // view is the clicked publish button here, since this branch
                                    // only runs when it matched, so the non-null assertion holds.
                                    Snackbar.make(view!!,message, Snackbar.LENGTH_SHORT).show()                                }
                            })
                        }
                    })
            // Opens the nearby screen with the parsed coordinates and the name currently shown in
            // the bound property-name view.
            linear_propertydetails_map_layout ->
                changeFragment(NearbyFragment.newInstance(mLat.toDouble(), mLng.toDouble(),strDetailDataBinding.tvPropertyName.text.toString()))
            tv_show_more -> presenter.setExpand(this)
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // The map becomes usable only here; getNearByAmenities relies on mMap, which is why the
        // amenity request is made after this assignment.
        mMap = googleMap!!
        presenter.getNearByAmenities(this,"$mLat,$mLng","all","1000")
        // Scroll gestures are off so the map stays centred on the property, and taps go to
        // onMapClick.
        mMap.uiSettings.setScrollGesturesEnabled(false)
        mMap.setOnMapClickListener(this)

    }

    override fun onMapClick(point: LatLng?) {

    }

    /**
     * Shows the overlay container and replaces its content. Adding to the back stack lets Back pop
     * the fragment instead of finishing the activity.
     */
    fun changeFragment(fragment: Fragment) {
        sub_container.visibility = View.VISIBLE
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
                .replace(R.id.sub_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

}
