/*
 * Callback contract separating a featured property tap, which passes an image URL, from its
 * bookmark tap, which passes the property id.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

interface FeaturedPropertyListener {

    /*featured property listener*/
    fun onFeaturedClick(position: Int, imageView: ImageView, imageUrl: String)
    /*featured property bookmark*/
    fun onFeaturedBookMarkClicked(position: Int, imageView: ImageView,mPropertyId: String)

}
