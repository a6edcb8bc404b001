/*
 * Represents one search option as mutable fields, each constructor filling a different subset and
 * leaving the rest at their defaults.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.ViewModel
import com.beltenor.ibilik.utils.ShortStaySearchUtils

class StrSearchOptionesViewModel : ViewModel {
    var mId = ""
    var mTitle = ""
    var mSubTitle = ""
    var mValue = ""
    /**
     * Only the no-argument constructor keeps this default type; every other overload sets it.
     */
    var mType = ShortStaySearchUtils.STR_TYPE
    var mIsChecked = false

    constructor()

    constructor(id: String, title: String, isChecked: Boolean, type: String) {
        this.mId = id
        this.mTitle = title
        this.mIsChecked = isChecked
        this.mType = type
    }

    /**
     * Subtitle stays empty here, whereas the next overload sets subtitle and leaves value empty.
     */
    constructor(id: String, title: String, isChecked: Boolean, type: String, value: String) {
        this.mId = id
        this.mTitle = title
        this.mIsChecked = isChecked
        this.mType = type
        this.mValue = value
    }

    constructor(id: String, title: String, subTitle: String, isChecked: Boolean, type: String) {
        this.mId = id
        this.mTitle = title
        this.mIsChecked = isChecked
        this.mType = type
        this.mSubTitle = subTitle
    }
}
