package com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.verifyvideo

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter

/**
 * VerifyVideoFragment.instantiatePresenter creates this with the fragment as its view.
 */
class VerifyVideoPresenter(view: VerifyVideoView) : BasePresenter<VerifyVideoView>(view) {
    fun getUserVideo(activity: Activity, id: Int) {

    }
}
