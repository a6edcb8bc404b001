/*
 * Loads a room's details and its nearby amenities through the API singletons and passes results
 * back through RoomRentalDetailsView. It also fills the details screen directly, finding each
 * widget by id on the activity it is given. Several methods cast that Activity to
 * RoomRentalDetailsActivity, so they work only when called from that screen. setShowMore makes the
 * activity the click listener of the show-more label, and setExpand switches the description
 * between collapsed and expanded and updates that label to match.
 */
package com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails

import android.app.Activity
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
import com.beltenor.ibilik.view.adapters.BasicViewPagerAdapter
import com.beltenor.ibilik.view.adapters.RelatedRoomsAdapter
import com.beltenor.ibilik.view.adapters.RoomFacilitiesAdapter
import com.beltenor.ibilik.view.custom.RoundedImageView
import com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview
import com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel
import com.beltenor.ibilik.viewmodel.user.RoomDetailsViewModel
import com.beltenor.starcore.calls.user.ApiNearBySearch
import com.beltenor.starcore.calls.user.ApiRoomDetail
import com.beltenor.starcore.models.user.nearbysearch.NearBySearchResponse
import com.beltenor.starcore.models.user.roomrental.details.RelatedRoom
import com.beltenor.starcore.models.user.roomrental.details.RoomDetailsResponse

import io.paperdb.Paper

class RoomRentalDetailsPresenter(roomRentalDetailsView: RoomRentalDetailsView) :
    BasePresenter<RoomRentalDetailsView>(roomRentalDetailsView) {

    /**
     * Asynchronous call. On success the response is wrapped in a RoomDetailsViewModel and sent to
     * view.getRoomDetail. On failure only the message is sent, to getRoomDetailFailed.
     */
    fun getRoomDetail(activity: Activity, roomId: String) {
        ApiRoomDetail.getInstance().getRoomDetails(activity, roomId, object : ApiRoomDetail.RoomDetailsCallback {
            override fun onDetailsSuccess(roomDetailsResponse: RoomDetailsResponse) {
                view.getRoomDetail(RoomDetailsViewModel(roomDetailsResponse))
            }

            override fun onDetailsFailed(message: String) {
                view.getRoomDetailFailed(message)
            }
        })
    }

    /**
     * Adds one slide per image URL to the slider, then sets the transition, indicator position and
     * description animation. With an empty list no slides are added, but the slider styling is
     * still applied.
     */
    fun setSliderViews(
        activity: RoomRentalDetailsActivity,
        imageSlider: SliderLayout,
        imageList: ArrayList<String>
    ) {
        for (i in imageList.indices) {
            val sliderView = DefaultSliderView(activity)
            // A new RequestOptions is built for each slide, so every image is center-cropped the
            // same way.
            val requestOptions = RequestOptions()
            requestOptions.centerCrop()
            sliderView.image(imageList[i])
                .setRequestOption(requestOptions)
                .setProgressBarVisible(true)
                .setOnSliderClickListener(object : BaseSliderView.OnSliderClickListener {
                    override fun onSliderClick(slider: BaseSliderView) {
                        // Each listener keeps its own loop index, so the gallery opens on the
                        // image that was tapped. For example, tapping the third slide passes the
                        // full list and index 2.
                        activity.changeFragment(ImageGalleryFragment.newInstance(imageList, i))
                    }
                })
            imageSlider.addSlider(sliderView)
        }

        imageSlider.setPresetTransformer(SliderLayout.Transformer.Accordion)
        imageSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
        imageSlider.setCustomAnimation(DescriptionAnimation())

    }

    fun setImages(
        activity: Activity,
        warningImage: String,
        agentImage: String
    ) {
        // One options object with a placeholder drawable is shared by both loads, so the warning
        // and agent images show the same placeholder while they load.
        val options = RequestOptions()
        options.placeholder(R.drawable.ibilik_white_small)
        Glide.with(activity).applyDefaultRequestOptions(options)
            .load(warningImage)
            .into(activity.findViewById<ImageView>(R.id.iv_warning))
        Glide.with(activity).applyDefaultRequestOptions(options)
            .load(agentImage)
            .into(activity.findViewById<RoundedImageView>(R.id.iv_agent_profile))
    }

    fun setTopAccommodation(activity: Activity, accommodationList: ArrayList<FacilitiesModel>) {
        // Shows the accommodation list as a grid four columns wide. For example, nine items fill
        // two full rows and one item on a third row.
        activity.findViewById<RecyclerView>(R.id.rv_details).layoutManager = GridLayoutManager(activity, 4)
        activity.findViewById<RecyclerView>(R.id.rv_details).adapter = RoomFacilitiesAdapter(
            accommodationList
        )
        activity.findViewById<RecyclerView>(R.id.rv_details).setHasFixedSize(true)
    }

    fun setFacilityAndAccommodation(
        activity: Activity,
        preferencesList: ArrayList<FacilitiesModel>,
        accommodationList: ArrayList<FacilitiesModel>
    ) {
        // Throws ClassCastException if any other Activity is passed.
        val roomRentalDetailsActivity = activity as RoomRentalDetailsActivity
        val paper = Paper.book()
        // The two lists are saved to Paper storage under the keys "Facility" and "Accommodation"
        // before the fragments and the pager adapter are created.
        paper.write("Facility", preferencesList)
        paper.write("Accommodation", accommodationList)
        roomRentalDetailsActivity.facilitiesFragment = FacilitiesFragment.newInstance()
        roomRentalDetailsActivity.accommodationsFragment = AccommodationsFragment.newInstance()
        roomRentalDetailsActivity.findViewById<TabLayout>(R.id.tab_layout).tabGravity = TabLayout.GRAVITY_FILL
        roomRentalDetailsActivity.findViewById<ViewPager>(R.id.pager).adapter =
            BasicViewPagerAdapter(activity, 12, 2, roomRentalDetailsActivity.supportFragmentManager)

        // setupWithViewPager creates the tabs from the adapter's pages, and the next two
        // statements then replace their titles.
        roomRentalDetailsActivity.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(roomRentalDetailsActivity.findViewById<ViewPager>(R.id.pager))

        // The !! throws if the pager has fewer than two pages. Tab 0 is titled accommodation and
        // tab 1 is titled preferences.
        roomRentalDetailsActivity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!
            .setText(roomRentalDetailsActivity.getString(R.string.accommodation))
        roomRentalDetailsActivity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!
            .setText(roomRentalDetailsActivity.getString(R.string.preferences))
    }

    fun setRelatedRooms(activity: RoomRentalDetailsActivity, roomsList: List<RelatedRoom>) {
        // Each RelatedRoom is wrapped in a RelatedRoomsViewModel before it goes into the
        // horizontal list.
        val relatedRooms: ArrayList<RelatedRoomsViewModel> = ArrayList()
        roomsList.forEach { relatedRoom -> relatedRooms.add(
            RelatedRoomsViewModel(
                relatedRoom
            )
        ) }
        activity.findViewById<RecyclerView>(R.id.rv_related_listings).layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        activity.findViewById<RecyclerView>(R.id.rv_related_listings).adapter = RelatedRoomsAdapter(
            relatedRooms, activity
        )
        activity.findViewById<RecyclerView>(R.id.rv_related_listings).setHasFixedSize(true)
        // An empty list hides both the list and its heading. A non-empty list never sets them back
        // to VISIBLE, so they keep whatever visibility they already had.
        if (relatedRooms.isEmpty()) {
            activity.findViewById<RecyclerView>(R.id.rv_related_listings).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_related_listings).visibility = View.GONE
        }
    }

    /**
     * If the description is blank or only whitespace, the toggle is hidden with GONE and takes no
     * space. Otherwise the activity handles its clicks and the description collapses to four
     * lines.
     */
    fun setShowMore(activity: Activity, roomDetailViewModel: RoomDetailsViewModel) {
        val roomRentalDetailsHomeProActivity = activity as RoomRentalDetailsActivity
        if (roomDetailViewModel.description.trim().isEmpty()) {
            activity.findViewById<TextView>(R.id.tv_show_more).visibility = View.GONE
        } else {
            activity.findViewById<TextView>(R.id.tv_show_more)
                .setOnClickListener(roomRentalDetailsHomeProActivity)
            activity.findViewById<ExpandableTextview>(R.id.tv_description)
                .setCollapseLines(4)
            // Short descriptions need no "show more" toggle
            if (roomDetailViewModel.description.trim().isEmpty() || roomDetailViewModel.description.trim().length < 50) {
                // INVISIBLE keeps the toggle's space in the layout. For example, "  Cozy room  "
                // trims to 9 characters, which is under 50, so the toggle stays invisible.
                activity.findViewById<TextView>(R.id.tv_show_more).visibility = View.INVISIBLE
            }
        }
    }

    fun setExpand(activity: Activity) {
        // Flips the current expand state. The label check below reads the new state, so an
        // expanded description shows "show less".
        activity.findViewById<ExpandableTextview>(R.id.tv_description)
            .setExpand(!activity.findViewById<ExpandableTextview>(R.id.tv_description).expandStatus)

        if (activity.findViewById<ExpandableTextview>(R.id.tv_description).expandStatus) {
            activity.findViewById<TextView>(R.id.tv_show_more).text =
                activity.getString(R.string.string_new_property_detail_show_less)
        } else {
            activity.findViewById<TextView>(R.id.tv_show_more).text =
                activity.getString(R.string.string_new_property_detail_show_more)
        }
    }

    /**
     * The radius is passed before the type, which is the reverse of this method's own parameter
     * order. An empty string fills the remaining query argument.
     */
    fun getNearByAmenities(mActivity: Activity, mLocation: String, mType: String, mRadius: String) {
        ApiNearBySearch.getInstance()
            .getNearByPlaces(
                true,
                mActivity,
                mLocation,
                mRadius,
                mType,
                "",
                object : ApiNearBySearch.NearBySearchCallBack {
                    override fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse) {
                        // Only data.nearbyAmenities is passed to the view. The rest of the
                        // response is dropped.
                        view.getNearByAmenities(nearBySearchResponse.data.nearbyAmenities)
                    }

                    // The view gets no callback on failure, so it cannot tell a failed search from
                    // one that is still in progress.
                    override fun onNearByFailed(message: String) {
                        // Failures are ignored; amenities simply stay empty
                    }
                }
            )
    }
}
