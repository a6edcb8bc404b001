/*
 * Photo list callbacks: selection with its position, removal, update, edit with an ImageView, and
 * a drag notification that carries no data.
 */
package com.beltenor.ibilik.view.advertiser.listener

import android.widget.ImageView
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel

interface PhotoSelectListener {

    fun onPhotoSelected(position: Int, photo: PhotoSelectViewModel)

    fun onPhotoRemoved(photo: PhotoSelectViewModel)

    fun onPhotoUpdated(photo: PhotoSelectViewModel)

    fun onPhotoEdit(photo: PhotoSelectViewModel, iv: ImageView)

    fun onPhotoDragged()
}
