/*
 * Final preview step of the registration details flow, hosted by AuthenticationActivity. Save
 * opens DashboardActivity only when the host's location permission check passes. Back hands
 * control to the host's back handling. The loading and error callbacks do nothing here.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.preview

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP

class DetailsPreviewFragment : BaseFragmentMVP<DetailsPreviewPresenter>(), DetailsPreviewView, View.OnClickListener {
    private lateinit var mainActivity: AuthenticationActivity

    override fun showLoading() {
    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {
    }

    override fun instantiatePresenter(): DetailsPreviewPresenter {
        return DetailsPreviewPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_complete_details_preview
    }

    override fun afterViews() {
        // The cast assumes the host is always AuthenticationActivity; any other host throws
        // ClassCastException.
        mainActivity = activity as AuthenticationActivity

        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

    }

    override fun onClick(v: View?) {

        // Views are matched by looking them up again and comparing them by identity.
        if (v == requireView().findViewById<Button>(R.id.btn_save)){
            // If the check returns false, nothing happens and the user stays on this screen.
            if ( (activity as AuthenticationActivity).checkLocationPermission()) {
                startActivity(Intent(mainActivity, DashboardActivity::class.java))
                // Finishing the host removes the authentication screens, so going back from the
                // dashboard does not return here.
                mainActivity.finish()
            }
        } else if (v == requireView().findViewById<ImageView>(R.id.iv_back)) {
            activity!!.onBackPressed()
        }
    }


}
