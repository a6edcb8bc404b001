/*
 * Screen-side callbacks for the room photos step, implemented by AddRoomPhotosActivity. They cover
 * choosing a photo source, uploading, removing, reloading the list, tags, the gallery limit, cover
 * selection, the description text and sort updates.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomphotos

import android.net.Uri

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel

interface AddRoomPhotosView : BaseView {

    fun selectFunction(imageType: String)
    fun takePhoto()
    fun chooseFromGallery()
    fun currentPhotoPath(photoPath: String)
    fun showMultiSelectedImages(imageList: List<Uri>)
    fun photoUploaded(photoObject: PhotoSelectViewModel)
    fun photoRemoved()
    /**
     * Delivers the full photo list; the activity replaces its items rather than merging them.
     */
    fun getPhotos(photoList: ArrayList<PhotoSelectViewModel>)
    fun onPhotoEdit(photo: PhotoSelectViewModel)
    fun getPhotoTagsFromApi(tags: Array<String>)
    fun getMaxPhoto(maxPhotos: Int)
    fun coverImageSelected()
    fun getPhotosDesc(desc: String)
    fun photoSortUpdated()
    fun photoTagUpdated()

}
