/*
 * Shows the owner's name, NRIC and nationality as fetched by IdentityPresenter, then moves on to
 * video verification. afterViews wires the back and submit clicks and starts the fetch. The reply
 * lands in onGetUserDetailsSuccess, which fills the three text fields. Submit replaces this screen
 * with a new VerifyVideoFragment through the host activity.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.identityVerify

import android.view.View
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.verifyvideo.VerifyVideoFragment
import com.beltenor.starcore.models.user.knowyourclient.userdetails.UserDetailsResponse
import kotlinx.android.synthetic.main.fragment_kyc_verify_identity.*

class IdentityFragment : BaseFragmentMVP<IdentityPresenter>(), IdentityView, View.OnClickListener  {
    override fun onGetUserDetailsSuccess(userDetailsResponse: UserDetailsResponse) {

        // First and last name are joined with one space, e.g. "Ali" and "Tan" give "Ali Tan".
        tv_name_value.text = userDetailsResponse.data.first + " " + userDetailsResponse.data.last
        tv_nric_value.text = userDetailsResponse.data.nric
        tv_nation_value.text = userDetailsResponse.data.nationality

    }

    private lateinit var kycActivity: KYCActivity
    override fun instantiatePresenter() = IdentityPresenter(this)

    override fun afterViews() {
        // The host must be a KYCActivity; any other activity makes this cast throw
        // ClassCastException.
        kycActivity = activity as KYCActivity

        iv_back.setOnClickListener(this)
        tv_submit.setOnClickListener(this)

        presenter.getUserDetails(kycActivity, "")

    }

    override fun onClick(v: View?) {
        when (v) {
            iv_back -> kycActivity.onBackPressed()
            tv_submit -> kycActivity.changeFragment(VerifyVideoFragment())
        }
    }

    override fun getLayoutId() = R.layout.fragment_kyc_verify_identity
}
