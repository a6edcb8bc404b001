/*
 * Holds the display strings for one property listing: its id, featured image, title, price,
 * wishlist value, address and image, copied field by field in init.
 */
package com.beltenor.ibilik.model.user

/**
 * All seven parameters are Strings in a fixed order, so swapping two still compiles and call sites
 * must keep them aligned.
 */
class PropertyThumbnail(propId: String,
                        featuredImage: String,
                        propTitle: String,
                        propPrice: String,
                        propWishlist: String,
                        propAddress: String,
                        propImage: String){
    var propId: String = ""
    var featuredImage: String = ""
    var propTitle: String = ""
    var propPrice: String = ""
    var propWishlist: String = ""
    var propAddress: String = ""
    var propImage: String = ""

    init {
        this.propId = propId
        this.featuredImage = featuredImage
        this.propTitle = propTitle
        this.propPrice = propPrice
        this.propWishlist = propWishlist
        this.propAddress = propAddress
        this.propImage = propImage
    }
}
