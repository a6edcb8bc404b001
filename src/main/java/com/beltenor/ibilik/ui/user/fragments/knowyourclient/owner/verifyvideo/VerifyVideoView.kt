/*
 * Contract through which VerifyVideoPresenter delivers the fetched video and code to the screen.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.verifyvideo

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.knowyourclient.getuservideo.GetUserVideoResponse

interface VerifyVideoView : BaseView {

    fun onGetuserVideoSuccess(getUserVideoResponse: GetUserVideoResponse)
}
