/*
 * Contract ProfileActivity implements; the Int overload of showError resolves a string resource
 * through getContext, then forwards it to the String version.
 */
package com.beltenor.ibilik.ui.user.activities.profile

import com.beltenor.ibilik.ui.user.base.BaseView

interface ProfileView : BaseView{
    fun showError(error: String)
    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }
    fun showLoading()
    fun hideLoading()
    fun downloadComplete()
}
