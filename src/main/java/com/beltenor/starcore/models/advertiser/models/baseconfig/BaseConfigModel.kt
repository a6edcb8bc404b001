/*
 * Takes a snapshot of device details from Build and a timestamp-based key when constructed; every
 * value stays mutable afterwards.
 */
package com.beltenor.starcore.models.advertiser.models.baseconfig

import android.os.Build

import com.beltenor.starcore.utils.CoreUtils

class BaseConfigModel {
    var mVc = ""
    var mDeviceId = ""
    var mDeviceModel = ""
    var mDeviceManufacture = ""
    var mOS = "Android"
    var mOsVersion = ""
    var mVersionName = ""
    var mDate = System.currentTimeMillis()

    init {
        // This works because mDate is initialized before init runs, since initializers run in
        // declaration order.
        mVc = CoreUtils.getVCKey(mDate)
        mDeviceId = "android_id"
        mDeviceModel = Build.MODEL
        mDeviceManufacture = Build.MANUFACTURER
        mOsVersion = Build.VERSION.RELEASE
        mVersionName = "1.0"
    }


}
