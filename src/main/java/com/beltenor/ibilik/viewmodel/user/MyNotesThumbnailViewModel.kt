/*
 * A view model with two roles. An instance built from a MyNotesThumbnail holds one note's id and
 * image for binding, while a plain instance publishes a whole list of such items through LiveData.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.ibilik.model.user.MyNotesThumbnail

class MyNotesThumbnailViewModel() : ViewModel() {

    var myNotesId: String = ""
    var myNotesImage: String = ""
    var myNotesThumbnailList = arrayListOf<MyNotesThumbnailViewModel>()
    var myNotesThumbnailListMutable: MutableLiveData<ArrayList<MyNotesThumbnailViewModel>> =
        MutableLiveData()

    constructor(notesthumbnail: MyNotesThumbnail) : this() {
        myNotesId = notesthumbnail.myNotesId
        myNotesImage = notesthumbnail.myNotesImage
    }

    fun getMyNotesImageUrl() = myNotesImage

    fun getMyNotesList(
        list: ArrayList<MyNotesThumbnailViewModel>
    ): MutableLiveData<ArrayList<MyNotesThumbnailViewModel>> {
        myNotesThumbnailList = list
        // The list is kept by reference, not copied. Setting value must happen on the main thread.
        myNotesThumbnailListMutable.value = myNotesThumbnailList
        return myNotesThumbnailListMutable
    }
}
