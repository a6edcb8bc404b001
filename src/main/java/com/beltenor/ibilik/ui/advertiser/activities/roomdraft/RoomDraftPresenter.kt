/*
 * Presenter for the room draft screen: it loads the draft and nearby amenities through shared API
 * singletons and passes results to the view, and it also drives parts of the activity's layout
 * directly. The image slider, the show more link and the description's expand toggle are set up by
 * looking up views on the activity passed in. setSliderViews and setShowMore need a
 * RoomDraftActivity, and the description methods expect tv_description and tv_show_more in its
 * layout.
 */
package com.beltenor.ibilik.ui.advertiser.activities.roomdraft

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.glide.slider.library.Animations.DescriptionAnimation
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.SliderTypes.DefaultSliderView
import com.glide.slider.library.Transformers.BaseTransformer
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.gallery.ImageGalleryFragment
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomRental
import com.beltenor.starcore.calls.user.ApiNearBySearch
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.models.user.nearbysearch.NearBySearchResponse

class RoomDraftPresenter(roomDraftView: RoomDraftView) :
    BasePresenter<RoomDraftView>(roomDraftView) {

    fun GetRoomDraft(activity: Activity, roomId: String) {
        ApiRoomRental.getInstance().getRoomDraft(activity, roomId, object :
            ApiRoomRental.roomDraftCallback {
            override fun onGetRoomDraftSuccess(roomDraftResponse: RoomDraftResponse) {
                view.onRoomDraftSuccess(roomDraftResponse)
            }
        })
    }

    /**
     * Adds one slide per image in the activity's list, centre-cropped with a progress bar; tapping
     * any slide opens the gallery fragment with the whole list.
     */
    fun setSliderViews(activity: RoomDraftActivity, imageSlider: SliderLayout) {
        val imagesList = activity.imagesList
        val requestOptions = RequestOptions()
        requestOptions.centerCrop()
        for (i in imagesList.indices) {
            val imageSlide = DefaultSliderView(activity)
            imageSlide
                .image(imagesList[i])
                .setRequestOption(requestOptions)
                .setProgressBarVisible(true)
                .setOnSliderClickListener {
                    activity.changeFragment(
                        ImageGalleryFragment.newInstance(activity.imagesList)
                    )
                }
            imageSlider.addSlider(imageSlide)
        }
        imageSlider.setPresetTransformer(SliderLayout.Transformer.Accordion)
        imageSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
        imageSlider.setCustomAnimation(DescriptionAnimation())
        // With zero or one image, auto cycling is stopped and a transformer that does nothing
        // replaces Accordion, so a single slide stays still.
        if (imagesList.size <= 1) {
            imageSlider.stopAutoCycle()
            imageSlider.setPagerTransformer(false, object : BaseTransformer() {
                override fun onTransform(view: View, position: Float) {}
            })
        }
    }

    fun getNearByAmenities(mActivity: Activity, mLocation: String, mType: String, mRadius: String) {
        // Radius is passed before type here, unlike this method's parameters; on failure nothing
        // reaches the view.
        ApiNearBySearch.getInstance().getNearByPlaces(true, mActivity,mLocation,
            mRadius,mType, "",object : ApiNearBySearch.NearBySearchCallBack {
                override fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse) {
                    view.getNearByAmenities(nearBySearchResponse.getData().getNearbyAmenities())
                }

                override fun onNearByFailed(message: String) {}
            })
    }

    fun setExpand(activity: Activity) {
        val description = activity.findViewById<ExpandableTextview>(R.id.tv_description)
        val showMore = activity.findViewById<TextView>(R.id.tv_show_more)
        // Flips the expand state; the check below reads the new state, so a collapsed description
        // becomes expanded and the link then reads show less.
        description.setExpand(!activity.findViewById<ExpandableTextview>(R.id.tv_description).getExpandStatus())
        if (activity.findViewById<ExpandableTextview>(R.id.tv_description).getExpandStatus()) {
            showMore.setText(activity.getString(R.string.string_new_property_detail_show_less))
        } else {
            showMore.setText(activity.getString(R.string.string_new_property_detail_show_more))
        }
    }

    fun setShowMore(activity: Activity, desc: String?) {
        // The cast runs first, so any activity other than RoomDraftActivity throws here, even when
        // the description is empty.
        val mActivity = activity as RoomDraftActivity
        // A null or empty description removes the link entirely with GONE.
        if (desc.isNullOrEmpty()) {
            activity.findViewById<TextView>(R.id.tv_show_more).visibility = View.GONE
            return
        }

        activity.findViewById<TextView>(R.id.tv_show_more).setOnClickListener(mActivity)
        activity.findViewById<ExpandableTextview>(R.id.tv_description).setCollapseLines(4)

        val desc_str = desc.trim()
        // Only a trimmed description of at least 50 characters keeps the link visible; for example
        // " short " trims to 5 characters, so the link turns INVISIBLE but keeps its space. A
        // whitespace-only description reaches this point and also ends INVISIBLE.
        if (!desc_str.isEmpty() && desc_str.length >= 50) {
        } else {
            activity.findViewById<TextView>(R.id.tv_show_more).visibility = View.INVISIBLE
        }
    }
}
