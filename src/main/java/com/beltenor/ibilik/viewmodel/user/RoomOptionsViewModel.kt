/*
 * Holds one selectable option row, such as a room filter choice, with an id, title, checked state
 * and type. Each constructor fills a different subset of fields, and every other field stays an
 * empty string, except mType, which defaults to RoomSearchUtils.ROOM_TYPE.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.ViewModel

import com.beltenor.ibilik.utils.RoomSearchUtils

class RoomOptionsViewModel() : ViewModel() {
    var mId: String = ""
    var mTitle: String = ""
    var mSubTitle: String = ""
    var mValue: String = ""
    var mType: String = RoomSearchUtils.ROOM_TYPE
    var mOwner: String = ""
    var mNumber: String = ""
    var mLevel: String = ""
    var mIsChecked: Boolean = false

    constructor(id: String, title: String, subTitle: String, isChecked: Boolean, type: String) : this() {
        mId = id
        mTitle = title
        mIsChecked = isChecked
        mType = type
        mSubTitle = subTitle
    }

    constructor(id: String, title: String, isChecked: Boolean, type: String) : this() {
        mId = id
        mTitle = title
        mIsChecked = isChecked
        mType = type
    }

    constructor(id: String, title: String, isChecked: Boolean, type: String, value: String) : this() {
        mId = id
        mTitle = title
        mIsChecked = isChecked
        mType = type
        mValue = value
    }

    /**
     * Builds an owner and level row; the numeric id is stored as text, and mType keeps its
     * default.
     */
    constructor(id: Int, owner: String, number: String, level: String) : this() {
        mId = id.toString()
        mOwner = owner
        mNumber = number
        mLevel = level
    }

}
