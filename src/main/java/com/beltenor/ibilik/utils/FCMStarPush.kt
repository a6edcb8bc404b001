package com.beltenor.ibilik.utils

import com.google.firebase.messaging.FirebaseMessagingService

class FCMStarPush : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        AppUtils.setDeviceToken(token)
    }
}
