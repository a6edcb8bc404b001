/*
 * Loads a short-term stay's details and nearby amenities through singleton API clients, and
 * reports the results to the ShortTermDetailsView passed to the base presenter. The other methods
 * look up widgets by id on the given activity and fill them in. They include a date picker, an
 * image slider, image loads, facility tabs, related rooms, reviews and an expandable description.
 * So the activity must already show a layout with all those ids. The facility and accommodation
 * lists reach their tab fragments through Paper storage, which is written before those fragments
 * are created.
 */
package com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.glide.slider.library.Animations.DescriptionAnimation
import com.glide.slider.library.Animations.SliderAnimationInterface
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.SliderTypes.BaseSliderView
import com.glide.slider.library.SliderTypes.DefaultSliderView
import com.google.android.material.tabs.TabLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.fragments.details.gallery.ImageGalleryFragment
import com.beltenor.ibilik.ui.user.fragments.details.roomrental.accommodations.AccommodationsFragment
import com.beltenor.ibilik.ui.user.fragments.details.roomrental.facilities.FacilitiesFragment
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.adapters.BasicViewPagerAdapter
import com.beltenor.ibilik.view.adapters.RelatedRoomsAdapter
import com.beltenor.ibilik.view.adapters.ReviewListAdapter
import com.beltenor.ibilik.view.adapters.RoomFacilitiesAdapter
import com.beltenor.ibilik.view.custom.RoundedImageView
import com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview
import com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView
import com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel
import com.beltenor.ibilik.viewmodel.user.ReviewListViewModel
import com.beltenor.ibilik.viewmodel.user.StrDetailViewModel
import com.beltenor.starcore.calls.user.ApiNearBySearch
import com.beltenor.starcore.calls.user.ApiStrDetails
import com.beltenor.starcore.models.user.nearbysearch.NearBySearchResponse
import com.beltenor.starcore.models.user.shorttermrental.details.RelatedRoom
import com.beltenor.starcore.models.user.shorttermrental.details.Review
import com.beltenor.starcore.models.user.shorttermrental.details.ShortStaysDetailsResponse
import com.beltenor.starcore.utils.AppCore
import com.beltenor.starcore.utils.CoreUtils

import io.paperdb.Paper

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ShortTermDetailsPresenter(shortTermDetailsView: ShortTermDetailsView) :
    BasePresenter<ShortTermDetailsView>(shortTermDetailsView) {

    /**
     * The result arrives through the callback, not as a return value, and the view hears about it
     * through exactly one of getStrdetail or getStrFailed.
     */
    fun getStrDetail(activity: ShortTermDetailsActivity, strId: String) {
        ApiStrDetails.getInstance().getStrDetails(activity, strId,
            object : ApiStrDetails.StrDetailsCallback {
                override fun onDetailsSuccess(shortStaysDetailsResponse: ShortStaysDetailsResponse) {
                    // A response with null data goes to the view's failure callback with an empty
                    // message.
                    if (shortStaysDetailsResponse.data != null) {
                        view.getStrdetail(StrDetailViewModel(shortStaysDetailsResponse.data)
                        )
                    } else {
                        view.getStrFailed("")
                    }

                }
                // On API failure the user sees an error dialog, and the view also gets the same
                // message so it can update its own state.
                override fun onDetailsFailed(message: String) {
                    CoreUtils.showErrorDialog(activity, message)
                    view.getStrFailed(message)
                }
            })
    }

    fun initCalendar(
        activity: ShortTermDetailsActivity,
        holidays: ArrayList<Date>,
        unavailable: ArrayList<Date>,
        init: Boolean
    ) {
        // The selectable range ends five months and three days from now, measured in the Kuala
        // Lumpur time zone. It starts two days from now in the device's default zone. For example,
        // called on 10 January, the range runs from 12 January to about 13 June.
        val nextYear = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"))
        nextYear.add(Calendar.MONTH, 5)
        nextYear.add(Calendar.DATE, 3)
        val lastYear = Calendar.getInstance()
        lastYear.add(Calendar.DATE, 2)

        // With init true the picker gets only its range and single-selection mode. Otherwise it
        // also highlights the unavailable dates and uses the shared holiday subtitles from
        // ShortStaySearchUtils.
        if (init) {
            activity.findViewById<CalendarPickerView>(R.id.calendar_view)
                .init(lastYear.time, nextYear.time, SimpleDateFormat("MMMM, yyyy", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
        } else {
            activity.findViewById<CalendarPickerView>(R.id.calendar_view)
                .init(lastYear.time, nextYear.time, SimpleDateFormat("MMMM, yyyy", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withHighlightedDates(unavailable)
                .withSubTitles(ShortStaySearchUtils.holidaySubTitles)
        }
        activity.findViewById<CalendarPickerView>(R.id.calendar_view).scrollToDate(Date())

        // Both tapping the widget and picking a date open BookingActivity. FLAG_ACTIVITY_CLEAR_TOP
        // reuses an existing BookingActivity in the task and closes the activities above it. The
        // chosen date is not put into the intent.
        activity.findViewById<CalendarPickerView>(R.id.calendar_view)
            .setOnClickListener {
                val bookingIntent = Intent(activity, BookingActivity::class.java)
                bookingIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(bookingIntent)
            }
        activity.findViewById<CalendarPickerView>(R.id.calendar_view).setOnDateSelectedListener(
            object : CalendarPickerView.OnDateSelectedListener {
                override fun onDateSelected(date: Date) {
                    val bookingIntent = Intent(activity, BookingActivity::class.java)
                    bookingIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(bookingIntent)
                }

                // Unselecting a date does nothing.
                override fun onDateUnselected(date: Date) {}
            })
    }

    fun setSliderViews(
        activity: ShortTermDetailsActivity,
        imageSlider: SliderLayout,
        imageList: ArrayList<String>
    ) {
        // One center-crop option object is shared by every slide.
        val requestOptions = RequestOptions()
        requestOptions.centerCrop()
        // Each slide's click listener captures its own index i, so the gallery opens on the tapped
        // image. For example, tapping the third slide passes the full list with index 2. An empty
        // list adds no slides, but the transformer, indicator and animation are still set.
        for (i in imageList.indices) {
            val sliderView = DefaultSliderView(activity)
            sliderView.image(imageList[i])
                .setRequestOption(requestOptions)
                .setProgressBarVisible(true)
                .setOnSliderClickListener(object : BaseSliderView.OnSliderClickListener {
                    override fun onSliderClick(sliderView1: BaseSliderView) {
                        activity.changeFragment(
                            ImageGalleryFragment.newSafeInstance(
                                imageList,
                                i
                            )
                        )
                    }
                })
            imageSlider.addSlider(sliderView)
        }
        imageSlider.setPresetTransformer(SliderLayout.Transformer.Accordion)
        imageSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
        imageSlider.setCustomAnimation(DescriptionAnimation() as SliderAnimationInterface?)
    }

    /**
     * Both images use the same placeholder while loading, set as Glide's default request options
     * for this activity.
     */
    fun setImages(activity: Activity, warningImage: String, agentImage: String) {
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.ibilik_white_small)
        Glide.with(activity)
            .setDefaultRequestOptions(requestOptions)
            .load(warningImage)
            .into(activity.findViewById<ImageView>(R.id.iv_warning))
        Glide.with(activity)
            .setDefaultRequestOptions(requestOptions)
            .load(agentImage).into(activity.findViewById<RoundedImageView>(R.id.iv_agent_profile))
    }

    /**
     * Shows the accommodation list as a four-column grid.
     */
    fun setTopAccommodation(activity: Activity, accommodationList: ArrayList<FacilitiesModel>) {
        activity.findViewById<RecyclerView>(R.id.rv_facilities).layoutManager = GridLayoutManager(activity, 4)
        activity.findViewById<RecyclerView>(R.id.rv_facilities).adapter =
            RoomFacilitiesAdapter(
                accommodationList
            )
        activity.findViewById<RecyclerView>(R.id.rv_facilities).setHasFixedSize(true)
    }

    /**
     * The cast means this throws a ClassCastException unless the activity is a
     * ShortTermDetailsActivity.
     */
    fun setFacilityAndAccommodation(
        activity: Activity, facilityList: ArrayList<FacilitiesModel>, accommodationList: ArrayList<FacilitiesModel>) {
        (activity as ShortTermDetailsActivity).apply {
            // The lists are stored under the keys "Facility" and "Accommodation" in Paper's
            // default book before the fragments are created. The fragments' newInstance calls
            // receive no lists directly.
            Paper.book().write("Facility", facilityList)
            Paper.book().write("Accommodation", accommodationList)
            facilitiesFragment = FacilitiesFragment.newInstance()
            prefernecesFragment = AccommodationsFragment.newInstance()

            activity.findViewById<TabLayout>(R.id.tab_layout).tabGravity = TabLayout.GRAVITY_FILL
            activity.findViewById<ViewPager>(R.id.pager).adapter = BasicViewPagerAdapter(activity,
                13,
                2, supportFragmentManager)
            activity.findViewById<TabLayout>(R.id.tab_layout)
                .setupWithViewPager(activity.findViewById<ViewPager>(R.id.pager))

            // Tab titles are set only after setupWithViewPager, because that call rebuilds the
            // tabs from the adapter and would overwrite earlier titles. The !! throws if the
            // adapter yields fewer than two tabs. Tab 0 shows the accommodation label and tab 1
            // the preferences label.
            activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.text = getString(R.string.preferences)
            activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.text = getString(R.string.accommodation)
        }
    }

    /**
     * Each related room is wrapped in a view model and shown in a horizontal list.
     */
    fun setRelatedRooms(activity: ShortTermDetailsActivity, roomsList: List<RelatedRoom>) {
        val list = ArrayList<RelatedRoomsViewModel>()
        for (room in roomsList) { list.add(RelatedRoomsViewModel(room)) }

        activity.findViewById<RecyclerView>(R.id.rv_related_listings).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        activity.findViewById<RecyclerView>(R.id.rv_related_listings).adapter =
            RelatedRoomsAdapter(list, activity)
        activity.findViewById<RecyclerView>(R.id.rv_related_listings).setHasFixedSize(true)
        // The heading is only ever hidden here and never made visible again. A later call with
        // rooms therefore leaves it hidden.
        if (roomsList.isEmpty()) activity.findViewById<TextView>(R.id.tv_related_listings).visibility = View.GONE
    }

    fun setUserReviews(activity: ShortTermDetailsActivity, userReviews: List<Review>) {
        val list = ArrayList<ReviewListViewModel>()
        for (review in userReviews) list.add(
            ReviewListViewModel(
                review.title,
                review.review ,
                review.reviewDate,
                review.rating,
                review.replyMsg)
        )

        activity.findViewById<RecyclerView>(R.id.rv_review_list).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The review adapter is attached only in phase 3. Outside phase 3 the list stays without
        // an adapter and shows nothing.
        if(AppCore.isPhase3())
            activity.findViewById<RecyclerView>(R.id.rv_review_list).adapter = ReviewListAdapter(list)
        activity.findViewById<RecyclerView>(R.id.rv_review_list).setHasFixedSize(true)
        // The `or` here evaluates both sides. The review headings are hidden when there are no
        // reviews or when it is not phase 3. For example, phase 3 with 0 reviews hides them, while
        // phase 3 with 2 reviews leaves them as the layout has them.
        if (list.isEmpty() or !AppCore.isPhase3()) {
            activity.findViewById<TextView>(R.id.tv_review_title).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_overal_rating_title).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_overal_rating_value).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_review_count_title).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_review_count_value).visibility = View.GONE
        }
    }

    fun getNearByAmenities(mActivity: Activity, mLocation: String, mType: String, mRadius: String) {
        // The radius is passed before the type, with an empty string as the last argument.
        ApiNearBySearch.getInstance().getNearByPlaces(true, mActivity, mLocation, mRadius, mType, "",
            object : ApiNearBySearch.NearBySearchCallBack {
                // Only the amenities part of the response goes to the view.
                override fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse) {
                    view.getNearByAmenities(nearBySearchResponse.data.nearbyAmenities)
                }

                // Failures are dropped silently, so the view gets no callback at all.
                override fun onNearByFailed(message: String) { }
            })
    }

    fun setShowMore(activity: Activity, strDetailViewModel: StrDetailViewModel) {
        // The activity must be a ShortTermDetailsActivity that acts as the click listener, or the
        // cast throws.
        activity.findViewById<TextView>(R.id.tv_show_more).setOnClickListener((activity as ShortTermDetailsActivity))
        activity.findViewById<ExpandableTextview>(R.id.tv_description)
            .setCollapseLines(4)
        // The toggle is hidden when the trimmed description is under 50 characters. Because the
        // length test covers the empty case, a 30-character text hides it and an 80-character text
        // keeps it. INVISIBLE still keeps the toggle's layout space.
        if (strDetailViewModel.mDescription.trim().isEmpty() || strDetailViewModel.mDescription.trim().length < 50) {
            activity.findViewById<TextView>(R.id.tv_show_more).visibility = View.INVISIBLE
        }
    }

    fun setExpand(activity: Activity) {
        // Flips the expand state first, then reads the new state to pick the label. Expanded shows
        // "show less" and collapsed shows "show more".
        activity.findViewById<ExpandableTextview>(R.id.tv_description)
            .setExpand(!activity.findViewById<ExpandableTextview>(R.id.tv_description).expandStatus)
        if (activity.findViewById<ExpandableTextview>(R.id.tv_description).expandStatus)
            (activity.findViewById<TextView>(R.id.tv_show_more)).text = activity.getString(R.string.string_new_property_detail_show_less)
        else
            (activity.findViewById<TextView>(R.id.tv_show_more)).text = activity.getString(R.string.string_new_property_detail_show_more)
    }
}
