/*
 * The video screen's contract; the Int overload of showError resolves the resource through
 * BaseView's context and passes the text to the String overload.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.agentvideo

import androidx.annotation.StringRes
import com.beltenor.ibilik.ui.user.base.BaseView

interface VideoView : BaseView{

    fun currentVideoPath(videoPath: String)

    fun showError(error: String)

    fun showError(@StringRes errorResId: Int){
        showError(context.getString(errorResId))
    }

    fun showLoading()

    fun hideLoading()
}
