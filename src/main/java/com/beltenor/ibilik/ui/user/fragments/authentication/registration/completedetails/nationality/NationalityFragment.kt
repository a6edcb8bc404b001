/*
 * Runs the nationality step of completing registration details. The forward button opens
 * OccupationFragment through the host AuthenticationActivity, and the back button hands off to the
 * activity's back handling. afterViews stores the host and attaches this fragment as the listener
 * on both image buttons, and onClick acts on whichever one was tapped.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.nationality

import android.view.View
import android.widget.ImageView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.occupation.OccupationFragment

class NationalityFragment : BaseFragmentMVP<NationalityPresenter>(), NationalityView, View.OnClickListener {

    /**
     * Assigned in afterViews before either listener is attached, so onClick never reads it while
     * it is unset.
     */
    private lateinit var mainActivity: AuthenticationActivity

    override fun onClick(p0: View?) {
        if (p0 == view!!.findViewById<ImageView>(R.id.iv_back)){
            activity!!.onBackPressed()
        }else if (p0 == view!!.findViewById<ImageView>(R.id.iv_forward)){
            mainActivity.changeFragment(OccupationFragment())
        }
    }

    override fun instantiatePresenter(): NationalityPresenter {
        return NationalityPresenter(this)
    }

    override fun afterViews() {
        mainActivity = activity as AuthenticationActivity

        // view!! throws if afterViews runs before this fragment's view exists.
        view!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_forward).setOnClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_auth_complete_nationality

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(error: String) {
    }
}
