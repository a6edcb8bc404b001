package com.beltenor.ibilik.utils

import com.google.firebase.messaging.FirebaseMessagingService

class FCMStarPush : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // The !! throws if the token arrives null, so no null is ever stored.
        AppUtils.setDeviceToken(token!!)
    }
}
