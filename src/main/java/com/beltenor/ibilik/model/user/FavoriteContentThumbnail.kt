/*
 * Holds one favourite entry's id, picture, title and location as mutable strings, copied from the
 * constructor arguments in init.
 */
package com.beltenor.ibilik.model.user

class FavoriteContentThumbnail(favId: String, favPic: String, favTitle: String, favLocation: String){
    var mFavId: String = ""
    var mFavPic: String = ""
    var mFavTitle: String = ""
    var mFavLocation: String = ""

    init {
        mFavId = favId
        mFavLocation = favLocation
        mFavPic = favPic
        mFavTitle = favTitle
    }
}
