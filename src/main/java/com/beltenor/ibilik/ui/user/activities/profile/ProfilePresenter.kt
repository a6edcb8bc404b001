/*
 * Presenter for ProfileActivity that adds nothing beyond BasePresenter.
 */
package com.beltenor.ibilik.ui.user.activities.profile

import com.beltenor.ibilik.ui.user.base.BasePresenter

class ProfilePresenter(profileView: ProfileView) : BasePresenter<ProfileView>(profileView){

}
