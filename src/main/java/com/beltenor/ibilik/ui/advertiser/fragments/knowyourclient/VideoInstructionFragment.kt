package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.agentvideo.VideoFragment
import com.beltenor.starcore.calls.advertiser.calls.ApiKYC
import com.beltenor.starcore.models.advertiser.models.kyc.getRNG.RandomResponse
import io.paperdb.Paper

/**
 * Explains the verification video; Continue fetches the code to read out, stores it under "random
 * code" (read by VideoFragment and VIdeoReviewFragment) and opens the video camera.
 */
class VideoInstructionFragment : InstructionFragment(R.string.kyc_agent_video_instruction) {
    override fun next(kycActivity: KYCActivity) {
        ApiKYC.getInstance().getRNG(kycActivity, object : ApiKYC.GetRNG {
            override fun onSuccess(randomResponse: RandomResponse) {
                // The first three numbers joined by dashes, as VIdeoReviewFragment stores a new code.
                Paper.book().write("random code", randomResponse.data.take(3).joinToString("-"))
                kycActivity.changeVideoFragment(VideoFragment())
            }
        })
    }
}
