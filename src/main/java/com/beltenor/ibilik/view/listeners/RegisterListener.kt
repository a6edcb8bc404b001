/*
 * Callback contract that passes a RegisterResponse to the implementer for inspection.
 */
package com.beltenor.ibilik.view.listeners

import com.beltenor.starcore.models.user.profile.register.RegisterResponse

interface RegisterListener {

    fun isStatus(response: RegisterResponse)
}
