/*
 * Models one room photo that may come from the server, from a device Uri, or from an upload
 * response. Each constructor sets only the fields its source provides and leaves the rest at
 * empty, zero, false or null defaults. The binding adapter relies on this when it picks imageUrl
 * over imageUri. Building from an upload response also stores that response's room id through
 * RoomRentalCreator.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.starcore.models.advertiser.models.roomedit.photos.getroomphotos.Data

class RoomRentalPhotoViewModel : ViewModel {

    var imageEncoded: String = ""
    var imageUrl: String = ""
    var imageType: String = ""
    var isCover = false
    /**
     * Alias for isCover under the name cover. Both accessors are renamed because the default
     * setter name, setCover, is already taken on the JVM by the isCover property's setter.
     */
    var cover: Boolean @JvmName("coverProperty") get() = isCover; @JvmName("coverProperty") set(value) { isCover = value }
    var imageUri: Uri? = null
    var imageId: Int = 0

    constructor(isCover: Boolean, encoded: String, url: String, imageId: Int, imageType: String) {
        this.isCover = isCover
        this.imageEncoded = encoded
        this.imageUrl = url
        this.imageId = imageId
        this.imageType = imageType
    }

    /**
     * Device pick: no URL is set, so the binding adapter loads imageUri instead.
     */
    constructor(uri: Uri, isCover: Boolean, encoded: String) {
        this.isCover = isCover
        this.imageUri = uri
        this.imageEncoded = encoded
    }

    constructor(photo: Data) {
        this.isCover = photo.isCover
        this.imageEncoded = ""
        this.imageUrl = photo.image
        this.imageId = photo.id
        this.imageType = photo.type
    }

    constructor(photo: String) {
        this.imageUrl = photo
    }

    /**
     * Reads only the URL and the room id. Building this model has the side effect of saving the
     * room id.
     */
    constructor(photo: com.beltenor.starcore.models.advertiser.models.roomedit.photos.uploadroomphoto.Data) {
        this.imageUrl = photo.url

        setRoomID(photo)
    }

    private fun setRoomID(imageData: com.beltenor.starcore.models.advertiser.models.roomedit.photos.uploadroomphoto.Data) {
        RoomRentalCreator.saveRoomId(imageData.roomId.toString())
    }


    fun getImage(): RoomRentalPhotoViewModel {
        return this
    }


    constructor()
}
