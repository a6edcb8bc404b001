/*
 * Holds one bookmark's image, title, id and address for display, filled from either a
 * BookMarkedThumbnail or a Data record. An instance can also publish a list of such items to
 * observers through its LiveData field. getBookMarkList stores the given list and sets it as that
 * LiveData's value.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.ibilik.model.user.BookMarkedThumbnail
import com.beltenor.starcore.models.user.classifiedbookmark.Data

import java.util.ArrayList

class BookMarkedThumbnailViewModel : ViewModel {

    var mBookmarkImage : String = ""
    var mBookmarkTitle : String = ""
    var mBookmarkId : String = ""
    var mBookmarkAddress : String = ""
    var mBookMarkList : ArrayList<BookMarkedThumbnailViewModel> = ArrayList()
    var mBookMarkListMutable : MutableLiveData<ArrayList<BookMarkedThumbnailViewModel>> = MutableLiveData()

    constructor(bookmarkthumbs: BookMarkedThumbnail) : super() {
        this.mBookmarkId = bookmarkthumbs.mBookmarkId
        this.mBookmarkAddress = bookmarkthumbs.mBookmarkAddress
        this.mBookmarkImage = bookmarkthumbs.mBookmarkImage
        this.mBookmarkTitle = bookmarkthumbs.mBookmarkTitle
    }

    /**
     * mBookmarkAddress keeps its empty default here, since only id, thumbnail and name are copied
     * from the record.
     */
    constructor(bookmarkthumbs : Data) : super() {
        this.mBookmarkId = bookmarkthumbs.id.toString()
        this.mBookmarkImage = bookmarkthumbs.thumbnail_url
        this.mBookmarkTitle = bookmarkthumbs.name.toString()
    }


    constructor() : super() {

    }

    /**
     * The JvmName gives this getter a distinct JVM name, because the default getter name would
     * clash with getBookMarkImageUrl.
     */
    @get:JvmName("bookMarkImageUrlProperty") val bookMarkImageUrl get() = getBookMarkImageUrl()

    fun getBookMarkImageUrl() : String {
        return this.mBookmarkImage
    }

    /**
     * Replaces mBookMarkList and sets the LiveData value, which Android allows only on the main
     * thread. Every call returns the same LiveData instance, so earlier observers see each new
     * list.
     */
    fun getBookMarkList(list : ArrayList<BookMarkedThumbnailViewModel>) : MutableLiveData<ArrayList<BookMarkedThumbnailViewModel>> {
        this.mBookMarkList = list
        mBookMarkListMutable.value = list
        return mBookMarkListMutable
    }
}
