/*
 * Declares the callbacks through which AtGlancePresenter delivers appointments, bookmarks,
 * favorites and notes, plus loading and error signals.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.ataglance

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.BookMarkedThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.FavoriteContentThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.MyNotesThumbnailViewModel

import java.util.ArrayList

interface AtGlanceView : BaseView{
    fun getMyAppointments(myAppointmentLIst:ArrayList<MyAppointmentThumbnailViewModel>)
    fun getBookMarkedProperties(bookmarkList: ArrayList<BookMarkedThumbnailViewModel>)
    fun getFavoriteContents(favoriteContentList: ArrayList<FavoriteContentThumbnailViewModel>)
    fun getMyNotes(myNotesList: ArrayList<MyNotesThumbnailViewModel>)

    fun showLoading()
    fun hideLoading()
    /**
     * Resolves the string resource through getContext() and forwards it to the String overload, so
     * implementers only need to write that one.
     */
    fun showError(errorResId:Int) {
        showError(getContext().getString(errorResId))
    }
    fun showError(error:String)
}
