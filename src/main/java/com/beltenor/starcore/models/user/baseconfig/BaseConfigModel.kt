/*
 * Collects request metadata once, at construction: a timestamp in seconds, a key derived from that
 * timestamp by CoreUtils.getVCKey, and device details from android.os.Build.
 */
package com.beltenor.starcore.models.user.baseconfig

import android.os.Build
import com.beltenor.starcore.utils.CoreUtils

class BaseConfigModel {

    var mVc: String
    var mDeviceId: String
    var mDeviceModel: String
    var mDeviceManufacture: String
    var mOS: String
    var mOsVersion: String
    var mVersionName =  ""
    var mDate: Long

    init {
        // The timestamp is in seconds, not milliseconds, and must be set before mVc because the
        // key is computed from it.
        mDate = System.currentTimeMillis() / 1000L
        mVc = CoreUtils.getVCKey(mDate)
        mDeviceId = "android_id"
        mDeviceModel = Build.MODEL
        mDeviceManufacture = Build.MANUFACTURER
        mOS = "Android"
        mOsVersion = Build.VERSION.RELEASE
        mVersionName = "1.0"
    }
}
