/*
 * Drives a preview screen for an STS listing draft. It fetches the draft through ApiSTS and nearby
 * places through ApiNearBySearch, then hands the results to the view through the PreviewStsView
 * callbacks. The other methods set up the screen's widgets directly: the calendar, image slider,
 * facility grid, tab pager and description toggle. They find each widget by id on the passed
 * activity, so they need the activity's layout to be inflated first. Several of them cast the
 * activity to PreviewStsActivity and throw ClassCastException for any other activity.
 */
package com.beltenor.ibilik.ui.advertiser.activities.stspreview

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.RequestOptions
import com.glide.slider.library.Animations.DescriptionAnimation
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.SliderTypes.BaseSliderView
import com.glide.slider.library.SliderTypes.DefaultSliderView
import com.google.android.material.tabs.TabLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.ui.user.fragments.details.gallery.ImageGalleryFragment
import com.beltenor.ibilik.ui.user.fragments.details.roomrental.accommodations.AccommodationsFragment
import com.beltenor.ibilik.ui.user.fragments.details.roomrental.facilities.FacilitiesFragment
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.adapters.BasicViewPagerAdapter
import com.beltenor.ibilik.view.advertiser.adapter.FacilitiesPreviewListingAdapter
import com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview
import com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView
import com.beltenor.ibilik.viewmodel.advertiser.PreviewStsListingViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.calls.user.ApiNearBySearch
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse
import com.beltenor.starcore.models.user.nearbysearch.NearBySearchResponse
import io.paperdb.Paper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PreviewStsPresenter(stsDetailView: PreviewStsView) :
        BasePresenter<PreviewStsView>(stsDetailView) {


    /**
     * Requests the draft for roomId and, on success, wraps the response's data in a
     * PreviewStsListingViewModel before giving it to the view.
     */
    fun getDraftInfo(activity: Activity, roomId:String) {

        val roomDraftCallback = object : ApiSTS.roomDraftCallback {



            override fun onGetRoomDraftSuccess(roomDraftResponse: StrDraftResponse) {
                view.onStrDetail(PreviewStsListingViewModel(roomDraftResponse.data))

            }

            override fun onGetListError() {
            }
        }
        with(ApiSTS.getInstance()) {
            getStsDraft(activity, roomId, roomDraftCallback)
        }

    }

    /**
     * With init true the calendar only allows single selection; otherwise it also highlights the
     * unavailable dates and shows holiday subtitles from StsCreator.
     */
    fun initCalendar(activity: PreviewStsActivity, holidays: ArrayList<Date>,
                     unavailable: ArrayList<Date>,
                     init: Boolean) {

        // The range ends five months and three days after now, measured in the Kuala Lumpur time
        // zone, so a calendar read today ends three days past the same day five months on.
        val nextYear =
                Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"))
        nextYear.add(Calendar.MONTH, 5)
        nextYear.add(Calendar.DAY_OF_MONTH, 3)

        // Despite its name, this is the range start: two days after now in the device's default
        // time zone, so today and tomorrow fall before the selectable range.
        val lastYear = Calendar.getInstance()
        lastYear.add(Calendar.DAY_OF_MONTH, 2)

        if (init) {
            activity.findViewById<CalendarPickerView>(R.id.calendar_view).init(lastYear.time, nextYear.time,
                                        SimpleDateFormat("MMMM, yyyy",
                                                         Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.SINGLE)
        } else {
            activity.findViewById<CalendarPickerView>(R.id.calendar_view).init(lastYear.time, nextYear.time,
                                        SimpleDateFormat("MMMM, yyyy",
                                                         Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.SINGLE)
                    .withHighlightedDates(unavailable)
                    .withSubTitles(StsCreator.holidaySubTitles)
        }
        //FOR THE CALENDAR TO SHOW CURRENT MONTH:
        activity.findViewById<CalendarPickerView>(R.id.calendar_view).scrollToDate(Date())

    }

    /**
     * Adds one slide per image URL in list order. Each click listener captures its own index i, so
     * tapping the third slide opens the gallery at position 2. Calling this again appends to the
     * slides already in the layout.
     */
    fun setSliderViews(activity: PreviewStsActivity, imageSlider: SliderLayout,
                       imageList: ArrayList<String>) {

        val requestOption = RequestOptions()
        requestOption.centerCrop()


        for ((i, image) in imageList.withIndex()) {
            val textSliderView = DefaultSliderView(activity)

            textSliderView
                    .image(image)
                    .setRequestOption(requestOption)
                    .setProgressBarVisible(true)
                    .setOnSliderClickListener(object : BaseSliderView.OnSliderClickListener {
                        override fun onSliderClick(sliderView: BaseSliderView) {
                            activity.changeFragment(ImageGalleryFragment.newSafeInstance(imageList,
                                                                                         i))
                        }
                    })

            imageSlider.addSlider(textSliderView)
        }
        imageSlider.setPresetTransformer(SliderLayout.Transformer.Accordion)
        imageSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
        imageSlider.setCustomAnimation(DescriptionAnimation())
    }

    fun setTopAccommodation(activity: Activity,
                            accommodationList: ArrayList<FacilitiesModel>) {
        // Lays the accommodations out four per row, so six items fill one row and half of a
        // second.
        activity.findViewById<RecyclerView>(R.id.rv_facilities).layoutManager = GridLayoutManager(activity, 4) //SPAN COUNT
        activity.findViewById<RecyclerView>(R.id.rv_facilities).adapter = FacilitiesPreviewListingAdapter(
                accommodationList)
        activity.findViewById<RecyclerView>(R.id.rv_facilities).setHasFixedSize(true)
    }

    /**
     * Stores both lists in Paper's default book under the keys "Facility" and "Accommodation",
     * which replaces any earlier values under those keys. It then creates the two fragments and
     * binds the pager to the tab layout.
     */
    fun setFacilityAndAccommodation(activity: Activity,
                                    facilityList: ArrayList<FacilitiesModel>,
                                    accommodationList: ArrayList<FacilitiesModel>) {

        val mActivity = activity as PreviewStsActivity
        Paper.book().write("Facility",
                           facilityList)
        Paper.book().write("Accommodation",
                           accommodationList)

        mActivity.facilitiesFragment = FacilitiesFragment.newInstance()
        mActivity.prefernecesFragment = AccommodationsFragment.newInstance()


        mActivity.findViewById<TabLayout>(R.id.tab_layout).tabGravity = TabLayout.GRAVITY_FILL
        mActivity.findViewById<ViewPager>(R.id.pager).adapter = BasicViewPagerAdapter(mActivity,
                                                        99,
                                                        2,
                                                        mActivity.supportFragmentManager)

        // setupWithViewPager builds the tabs from the pager adapter, so the tab titles can only be
        // set after this call.
        mActivity.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(mActivity.findViewById<ViewPager>(R.id.pager))

        // The !! throws if the adapter produced fewer than two tabs. Tab 0 is titled preferences
        // and tab 1 accommodation.
        mActivity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!
                .text = mActivity.getString(R.string.accommodation)
        mActivity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!
                .text = mActivity.getString(R.string.preferences)

    }

    fun getNearByAmenities(mActivity: Activity, mLocation: String, mType: String,
                           mRadius: String) {
        with(ApiNearBySearch.getInstance()) {
            // The callee takes the radius before the type, so these arguments are in a different
            // order from this method's own parameters.
            getNearByPlaces(true, mActivity, mLocation, mRadius, mType, "",
                            object : ApiNearBySearch.NearBySearchCallBack {
                                override fun onNearByFailed(message: String) {
                                }

                                override fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse) {
                                    view.getNearByAmenities(
                                            nearBySearchResponse.data.nearbyAmenities)
                                }

                            })

        }
    }

    /**
     * Flips the expand state from the current expandStatus, then picks the label from expandStatus
     * as read after the flip.
     */
    fun setExpand(activity: Activity) {

        activity.findViewById<ExpandableTextview>(R.id.tv_description).expand = !activity.findViewById<ExpandableTextview>(R.id.tv_description).expandStatus
        if (activity.findViewById<ExpandableTextview>(R.id.tv_description).expandStatus) {
            activity.findViewById<TextView>(R.id.tv_show_more).text = activity.getString(R.string.string_new_property_detail_show_less)
        } else {
            activity.findViewById<TextView>(R.id.tv_show_more).text = activity.getString(R.string.string_new_property_detail_show_more)
        }
    }

    /**
     * A null or empty description removes the show-more link from the layout entirely with GONE.
     */
    fun setShowMore(activity: Activity, desc: String?) {
        val mActivity = activity as PreviewStsActivity
        if (desc == null || desc.isEmpty()) {
            activity.findViewById<TextView>(R.id.tv_show_more).visibility = View.GONE
        } else {
            // Clicks go to the activity, so PreviewStsActivity must implement
            // View.OnClickListener.
            activity.findViewById<TextView>(R.id.tv_show_more).setOnClickListener(mActivity)
            activity.findViewById<ExpandableTextview>(R.id.tv_description).collapseLines = 4

            // Length is measured after trimming, so a whitespace-only description of any length
            // becomes INVISIBLE rather than GONE. INVISIBLE keeps the link's space in the layout.
            if (desc.trim().length < 50) {
                //hide only if desc.text < 50
                activity.findViewById<TextView>(R.id.tv_show_more).visibility = View.INVISIBLE
            }
        }
    }



}
