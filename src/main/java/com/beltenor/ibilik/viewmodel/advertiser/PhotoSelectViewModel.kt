/*
 * Holds one photo for selection or upload, built from a local Uri or from any of several server
 * payloads. Local photos carry a Uri and an encoded string with no URL, so the binding adapter
 * loads the Uri. Server photos carry a URL and id, with the encoded string left empty. One
 * constructor also records a room id in RoomRentalCreator as a side effect.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.starcore.models.advertiser.models.photoselect.Data

class PhotoSelectViewModel : ViewModel {

    /**
     * Returns the instance itself, so a binding expression can pass the whole model to the
     * android:src adapter.
     */
    val image: PhotoSelectViewModel
        get() = this

    var isCover: Boolean = false

    var imageUri: Uri? = null

    var imageEncoded: String = ""

    var imageUrl = ""

    var imageType = ""

    var originalImage = ""

    var imageId : Int = 0

    constructor() : super() {
    }

    /**
     * imageUrl stays "", which makes the binding adapter fall back to this Uri.
     */
    constructor(uri: Uri, isCover: Boolean, encoded: String) : this() {
        this.isCover = isCover
        this.imageUri = uri
        this.imageEncoded = encoded
    }

    constructor(isCover: Boolean, encoded: String, url: String, imageId: Int) : this () {
        this.isCover = isCover
        this.imageEncoded = encoded
        this.imageUrl = url
        this.imageId = imageId
    }

    constructor(photo: Data) : this() {
        this.isCover = photo.isCover
        this.imageEncoded = ""
        this.imageUrl = photo.url
        this.imageId = photo.id
    }
    constructor(photo: com.beltenor.starcore.models.advertiser.models.uploadphoto.Data) : this() {
        this.isCover = photo.isCover
        this.imageEncoded = ""
        this.imageUrl = photo.url
        this.imageId = photo.id
    }
    /**
     * Only the URL is taken, so isCover stays false and imageId stays 0. The payload's room id is
     * saved through RoomRentalCreator each time this runs.
     */
    constructor(photo: com.beltenor.starcore.models.advertiser.models.roomedit.photos.uploadroomphoto.Data) : this() {
        this.imageUrl = photo.url
        RoomRentalCreator.saveRoomId(photo.roomId.toString())
    }

    constructor(photo: com.beltenor.starcore.models.advertiser.models.roomedit.photos.getroomphotos.Data) : this() {
        this.isCover = photo.isCover
        this.imageEncoded = ""
        this.imageUrl = photo.image
        this.imageId = photo.id
        this.imageType = photo.type
        this.originalImage = photo.originalImage
    }

    /**
     * Builds a photo from a URL alone, with every other field left at its default.
     */
    constructor(photo: String) : this() {
        this.imageUrl = photo
    }
}
