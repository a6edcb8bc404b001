/*
 * Plain holder, not a ViewModel subclass, for one holiday entry's count, title, description, date
 * and type, all strings that default to empty.
 */
package com.beltenor.ibilik.viewmodel.advertiser

class CalendarHolidaysViewModel {

    var mCount: String = ""

    var mTitle: String = ""

    var mDescription: String = ""

    var mDate: String = ""

    var mType: String = ""

    constructor()

    constructor(count: String, title: String, desc: String, date: String, type: String) {
        mCount = count
        mTitle = title
        mDescription = desc
        mDate = date
        mType = type
    }

}
