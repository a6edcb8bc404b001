/*
 * Keeps one boolean per chat room in a private preferences file named after the package plus
 * .chat, reached through one shared instance.
 */
package com.beltenor.starcore.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The per-room chat flag that the chat options dialogs store: true means the room is muted.
 */
class ChatPreferencesHelper(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName + ".chat", Context.MODE_PRIVATE)

    companion object {
        private var helper: ChatPreferencesHelper? = null
        fun getInstance(context: Context): ChatPreferencesHelper {
            if (helper == null) {
                // Built from the application context, so the instance outlives any activity; later
                // calls reuse it and ignore their own context.
                helper = ChatPreferencesHelper(context.applicationContext)
            }
            return helper!!
        }
    }

    /**
     * The key is room_ plus the id, so room 42 reads room_42; a room never set reads false.
     */
    fun isEnableNotification(roomId: Int): Boolean = prefs.getBoolean("room_$roomId", false)

    fun setEnableNotification(roomId: Int, enabled: Boolean) {
        prefs.edit().putBoolean("room_$roomId", enabled).apply()
    }
}
