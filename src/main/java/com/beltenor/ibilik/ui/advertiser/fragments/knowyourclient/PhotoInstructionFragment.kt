package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.cardphoto.CardFragment

/**
 * Explains the REN card photo; Continue opens the card camera.
 */
class PhotoInstructionFragment : InstructionFragment(R.string.kyc_agent_photo_instruction) {
    override fun next(kycActivity: KYCActivity) = kycActivity.changeFragment(CardFragment())
}
