/*
 * Holds a blurb's id, text, color and checked flag as mutable fields, filled one by one or all at
 * once by the secondary constructor.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import androidx.lifecycle.ViewModel

class BlurbViewModel() : ViewModel() {

    var mId: String = ""

    var mBlurb: String = ""

    var mColor: String = ""

    var mIsChecked: Boolean = false

    constructor(id: String, blurb: String, color: String, isChecked: Boolean) : this() {

        mId = id

        mBlurb = blurb

        mColor = color

        mIsChecked = isChecked

    }
}
