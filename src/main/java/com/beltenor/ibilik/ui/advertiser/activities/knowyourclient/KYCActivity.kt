/*
 * Hosts the know-your-client flow in a single container. afterViews adds
 * DetailsInstructionFragment as the first screen, and later steps are swapped in with
 * changeFragment, which is pushed onto the back stack. changeVideoFragment instead adds a
 * Camera2Fragment through the framework fragmentManager, with no back-stack entry. The loading and
 * error hooks are left empty.
 */
package com.beltenor.ibilik.ui.advertiser.activities.knowyourclient

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.DetailsInstructionFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.view.custom.camera2video.Camera2Fragment

class KYCActivity : BaseActivityMVP<KYCPresenter>(), KYCView {


    fun changeFragment(fragment: Fragment) {

        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.kyc_container, fragment)
            it.addToBackStack(null)
            it.commit()
        }
    }

    fun changeVideoFragment(fragment: Camera2Fragment) {

        fragmentManager.beginTransaction().add(R.id.kyc_container, fragment)
            .commit()
    }


    override fun hideLoading() {

    }

    override fun showError(error: String) {

    }

    override fun showLoading() {


    }

    override fun instantiatePresenter(): KYCPresenter = KYCPresenter(this)
    override fun getLayoutId(): Int = R.layout.activity_know_your_client

    override fun afterViews() {

        // The first screen is added without a back-stack entry, so pressing Back from it leaves
        // the activity.
        supportFragmentManager.beginTransaction().also {
            it.add(R.id.kyc_container, DetailsInstructionFragment())
            it.commit()
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }


}
