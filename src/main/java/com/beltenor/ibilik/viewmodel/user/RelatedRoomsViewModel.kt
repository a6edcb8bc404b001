/*
 * Wraps a related-room record into plain string fields for data-bound list items, and supplies the
 * binding adapter that loads image URLs into ImageViews. Both secondary constructors copy the same
 * five fields from two related-room model types and convert the id to a string. getRelatedList
 * lets one instance hold a list of these view models and publish it through mRoomsMutableList.
 */
package com.beltenor.ibilik.viewmodel.user

import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.starcore.models.user.roomrental.details.RelatedRoom

import kotlin.jvm.JvmStatic

class RelatedRoomsViewModel(): ViewModel() {

    object NewPropertyRelatedImageBinding {
        /**
         * Applies to any bound android:src whose value is a String. Glide loads the URL and shows
         * the placeholder both while loading and on failure, and dontAnimate skips the crossfade.
         */
        @BindingAdapter("android:src")
        @JvmStatic
        fun setImageUrl(iv: ImageView, url: String) {
            Glide.with(iv.context).load(url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .dontAnimate()
                )
                .into(iv)
        }
    }

    var mRelatedId = ""
    var mRelatedImage: String = ""
    var mRelatedPrice: String = ""
    var mRelatedTitle: String = ""
    var mUserName: String = ""


    /**
     * Holds the latest list passed to getRelatedList; mRoomsMutableList is the observable view of
     * it.
     */
    var mRoomsRelatedList: java.util.ArrayList<RelatedRoomsViewModel> = java.util.ArrayList()
    var mRoomsMutableList: MutableLiveData<java.util.ArrayList<RelatedRoomsViewModel>> = MutableLiveData()

    constructor(relatedModel: RelatedRoom) : this() {
        mRelatedId = relatedModel.id.toString()
        mRelatedImage = relatedModel.coverPhoto
        mRelatedPrice = relatedModel.rental
        mRelatedTitle = relatedModel.title
        mUserName = relatedModel.userName
    }

    constructor(relatedModel: com.beltenor.starcore.models.user.shorttermrental.details.RelatedRoom) : this() {
        mRelatedId = relatedModel.id.toString()
        mRelatedImage = relatedModel.coverPhoto
        mRelatedPrice = relatedModel.rental
        mRelatedTitle = relatedModel.title
        mUserName = relatedModel.userName
    }


    fun getRelatedImageThumb(): String {
        return mRelatedImage
    }


    fun getRelatedPrice(): String {
        return if (mRelatedPrice.length > 0) {
            mRelatedPrice
        } else {
            ""
        }
    }

    /**
     * setValue requires the main thread, and the same LiveData object is returned each time, so a
     * caller can observe it once and call again to push updates.
     */
    fun getRelatedList(list:java.util.ArrayList<RelatedRoomsViewModel>): MutableLiveData<java.util.ArrayList<RelatedRoomsViewModel>> {
        mRoomsRelatedList = list
        mRoomsMutableList.value = mRoomsRelatedList
        return mRoomsMutableList
    }
}
