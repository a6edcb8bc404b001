/*
 * Presenter for VideoView that adds nothing to BasePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.agentvideo

import com.beltenor.ibilik.ui.user.base.BasePresenter

class VideoPresenter (videoView: VideoView) : BasePresenter<VideoView>(videoView) {

}
