/*
 * Declares the callbacks through which a presenter delivers appointment, bookmark, favorite and
 * note lists to the intelligent screen, plus loading and error signals. The default resource-id
 * overload of ShowError resolves the string through getContext() and forwards it, so implementers
 * only need the String version.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.BookMarkedThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.FavoriteContentThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.MyNotesThumbnailViewModel

import java.util.ArrayList

interface IntelligentView :BaseView{
    fun getMyAppointements(myAppointments:ArrayList<MyAppointmentThumbnailViewModel>)
    fun getBookMarkedProperties(bookMarkedList:ArrayList<BookMarkedThumbnailViewModel>)
    fun getFavoriteContent(favoriteContent:ArrayList<FavoriteContentThumbnailViewModel>)
    fun getMyNotes(myNotesList:ArrayList<MyNotesThumbnailViewModel>)


    fun ShowLoading()
    fun HideLoading()
    fun ShowError(error:String)
    fun ShowError(errorResId:Int) {
        ShowError(getContext().getString(errorResId))
    }
}
