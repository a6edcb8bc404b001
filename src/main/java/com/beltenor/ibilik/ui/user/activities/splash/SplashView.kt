/*
 * Defines the callbacks that drive the splash screen; the resource-id showError resolves its
 * string through the view context and forwards it.
 */
package com.beltenor.ibilik.ui.user.activities.splash

import com.beltenor.ibilik.ui.user.base.BaseView

interface SplashView: BaseView {
    fun showError(error: String)

    fun gotBaseConfig()

    fun startHome()

    fun downloadComplete()

    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
}
