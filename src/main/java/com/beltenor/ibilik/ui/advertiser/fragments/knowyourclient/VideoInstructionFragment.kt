package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.agentvideo.VideoFragment

/**
 * Explains the verification video; Continue opens the video camera, which shows the code to read.
 */
class VideoInstructionFragment : InstructionFragment(R.string.kyc_agent_video_instruction) {
    override fun next(kycActivity: KYCActivity) = kycActivity.changeVideoFragment(VideoFragment())
}
