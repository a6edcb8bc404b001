/*
 * Screen callbacks implemented by AddStsPhotoActivity. Through them the activity receives loaded
 * photos, tags, the photo limit and description text, hears of uploads, removals, sort and cover
 * changes, and starts camera, gallery or edit flows.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsphoto

import android.net.Uri

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel

interface AddStsPhotoView: BaseView {

    fun selectFunction(imageType: String)

    fun takePhoto()

    fun chooseFromGallery()

    fun currentPhotoPath(photoPath: String)

    fun coverImageSelected()

    fun getPhotos(photoList: ArrayList<PhotoSelectViewModel>)

    fun photoUploaded(photoObject: PhotoSelectViewModel)

    fun photoRemoved()

    fun showMultiSelectedImages(imageList: List<Uri>)

    fun getPhotoTagsFromApi(tags: Array<String>)

    fun photoSortUpdated()

    fun photoTagUpdated()

    fun getPhotosDesc(desc: String)

    fun getMaxPhotoAllowance(maxPhoto: Int)

    fun onPhotoEdit(photo: PhotoSelectViewModel)
}
