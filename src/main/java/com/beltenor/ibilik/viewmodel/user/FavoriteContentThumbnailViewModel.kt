/*
 * Holds the fields of one favorite content thumbnail for display, and lets a holder instance
 * publish a list of such items through LiveData.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.ibilik.model.user.FavoriteContentThumbnail

import java.util.ArrayList

class FavoriteContentThumbnailViewModel : ViewModel {
    public var mFavId: String = ""
    public var mFavPic: String = ""
    public var mFavTitle: String = ""
    public var mFavLocation: String = ""// Store Location

    public var mFavoriteContentList = ArrayList<FavoriteContentThumbnailViewModel>()
    public var mFavoriteContentListMutable = MutableLiveData<ArrayList<FavoriteContentThumbnailViewModel>>()

    constructor() : super()

    constructor(favoritethumbnail: FavoriteContentThumbnail) : super() {
        this.mFavId = favoritethumbnail.mFavId
        this.mFavLocation = favoritethumbnail.mFavLocation// store Image location here
        this.mFavPic = favoritethumbnail.mFavPic
        this.mFavTitle = favoritethumbnail.mFavTitle
    }

    /**
     * Returns mFavLocation rather than mFavPic as the image URL, matching what the constructor
     * stores there.
     */
    fun getFavoriteLocationImageUrl(): String {
        return this.mFavLocation
    }

    /**
     * Replaces the stored list and sets it as the LiveData value, which must happen on the main
     * thread. The same LiveData object is returned on every call, so observers stay attached.
     */
    fun getFavoriteContentList(mFavoriteContentList: ArrayList<FavoriteContentThumbnailViewModel>): MutableLiveData<ArrayList<FavoriteContentThumbnailViewModel>> {

        this.mFavoriteContentList = mFavoriteContentList
        this.mFavoriteContentListMutable.value = mFavoriteContentList

        return this.mFavoriteContentListMutable
    }
}
