package com.beltenor.ibilik.utils

import com.google.firebase.messaging.FirebaseMessagingService

class FCMStarPush : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // Stores the token; a login sends it to the server (notification/add_token).
        AppUtils.setDeviceToken(token)
    }
}
