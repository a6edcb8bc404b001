/*
 * Maps two package payload shapes, from a package list or a selection, onto one set of fields,
 * mostly strings. Numeric fields are turned into text with toString. Only the selection
 * constructor fills mUppId and mExpiresDate. As a result, isPackageExpiryDateEmpty is true for
 * list-built and no-arg instances, since mExpiresDate keeps its default "".
 */
package com.beltenor.ibilik.viewmodel.advertiser

import androidx.lifecycle.ViewModel
import com.beltenor.starcore.models.advertiser.models.packagelist.Data

class PackageViewModel : ViewModel {

    var packageDetailId: String? = ""

    var idString: String? = ""

    var packageId: Int? = 0

    var availableAt: String? = ""

    var mTitle: String? = ""

    var priceRaw: String? = ""

    var priceWithCurrency: String? = ""

    var free: Boolean? = false

    var packageExpired: String? = ""

    var listingExpired: String? = ""

    var maxPhoto: String? = ""

    var minPhoto: String? = ""

    var compulsoryPhotoTags: String? = ""

    var listingLimit: String? = ""

    public var mExpiresDate: String? = ""

    public var mUppId: String? = ""

    constructor() : super() {

    }

    constructor(data: Data) : super() {
        availableAt = data.availableAt
        compulsoryPhotoTags = data.compulsoryPhotoTags
        free = data.free
        idString = data.idString
        listingExpired = data.listingExpired
        // Counts and ids are stored as their string form here, so callers needing numbers must
        // parse them back.
        listingLimit = data.listingLimit.toString()
        maxPhoto = data.maxPhoto.toString()
        minPhoto = data.minPhoto.toString()
        packageDetailId = data.packageDetailId.toString()
        packageExpired = data.packageExpired
        packageId = data.packageId
        priceRaw = data.priceRaw
        priceWithCurrency = data.priceWithCurrency
        mTitle = data.mTitle
    }

    /**
     * Same mapping as the list constructor, but the title comes from a different field. It also
     * sets the upp id and expiry date.
     */
    constructor(data: com.beltenor.starcore.models.advertiser.models.packagelist.selection.Data) : super() {
        availableAt = data.availableAt
        compulsoryPhotoTags = data.compulsoryPhotoTags
        free = data.free
        idString = data.idString
        listingExpired = data.listingExpired
        listingLimit = data.listingLimit.toString()
        maxPhoto = data.maxPhoto.toString()
        minPhoto = data.minPhoto.toString()
        packageDetailId = data.packageDetailId.toString()
        packageExpired = data.packageExpired
        packageId = data.packageId
        priceRaw = data.priceRaw
        priceWithCurrency = data.priceWithCurrency
        mTitle = data.title
        mUppId = data.uppId.toString()
        mExpiresDate = data.mExpiresAtDate
    }

    // 1 for a paid package, 0 for a free one
    fun getPackageType(): Int {
        // free must be non-null here: the !! throws a NullPointerException for a null value.
        if (!free!!) {
            return 1
        } else {
            return 0
        }
    }

    fun isPackageExpiryDateEmpty(): Boolean {
        // True for both null and "".
        return mExpiresDate.isNullOrEmpty()
    }

    // Callers read these as properties; the getter functions stay for the bindings and others.
    @get:JvmName("packageTypeProperty") val packageType get() = getPackageType()
}
