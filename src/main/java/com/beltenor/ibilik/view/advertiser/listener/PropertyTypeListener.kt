/*
 * Callback that reports the index of the clicked property type.
 */
package com.beltenor.ibilik.view.advertiser.listener

interface PropertyTypeListener {

    fun onPropertyTypeClicked(index: Int)
}
