package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.personaldetails.DetailsFragment

/**
 * First page of the advertiser KYC flow; Continue opens the personal details form.
 */
class DetailsInstructionFragment : InstructionFragment(R.string.kyc_agent_details_instruction) {
    override fun next(kycActivity: KYCActivity) = kycActivity.changeFragment(DetailsFragment())
}
