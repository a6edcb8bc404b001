/*
 * Contract through which IdentityPresenter delivers fetched user details to the screen.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.identityVerify

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.knowyourclient.userdetails.UserDetailsResponse

interface IdentityView : BaseView {
    fun onGetUserDetailsSuccess(userDetailsResponse: UserDetailsResponse)
}
