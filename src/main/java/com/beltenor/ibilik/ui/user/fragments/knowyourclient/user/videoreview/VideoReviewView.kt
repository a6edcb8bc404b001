/*
 * Holds the two callbacks the review presenter invokes: one for a completed upload response and
 * one for a newly fetched random code.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.videoreview

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.knowyourclient.uploadvideo.VideoResponse
import com.beltenor.starcore.models.user.knowyourclient.verificationcode.RandomResponse

interface VideoReviewView : BaseView {

    fun uploadVideoSuccess(videoResponse: VideoResponse)
    fun onRandomNumberSuccess(randomResponse: RandomResponse)
}
