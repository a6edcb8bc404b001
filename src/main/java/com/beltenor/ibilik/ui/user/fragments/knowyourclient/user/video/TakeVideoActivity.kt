/*
 * Hosts the video step: on start it asks its presenter for a random code, and when the code
 * arrives it stores it with Paper and shows the video-taking fragment. Fragments are swapped
 * inside container_layout, either by plain replacement or by replacement that adds a back-stack
 * entry.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video

import androidx.core.content.ContextCompat
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.TakeVideoFragment
import com.beltenor.starcore.models.advertiser.models.kyc.getRNG.RandomResponse
import io.paperdb.Paper
import androidx.fragment.app.Fragment

class TakeVideoActivity : BaseActivityMVP<TakeVideoPresenter>(), TakeVideoView {

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_container
    }

    override fun instantiatePresenter(): TakeVideoPresenter {
        return TakeVideoPresenter(this)
    }

    override fun afterViews() {
        // The request runs before the status bar is tinted, and no fragment is added until
        // onRandomNumberSuccess calls changeToVideo.
        presenter.getRandoms(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

    }

    fun changeFragment(fragment: Fragment) {
        val fragmentTransaction = getSupportFragmentManager().beginTransaction()
        fragmentTransaction.replace(R.id.container_layout, fragment)
        // Commits even after the activity state is saved, so such a change may be lost if the
        // activity is later restored.
        fragmentTransaction.commitAllowingStateLoss()

    }

    fun changeFragmentWithBack(fragment: Fragment) {
        val fragmentTransaction = getSupportFragmentManager().beginTransaction()
        fragmentTransaction.replace(R.id.container_layout, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun changeToVideo() {
        fragmentManager
            .beginTransaction()
            .add(R.id.container_layout, TakeVideoFragment())
            .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onRandomNumberSuccess(randomResponse: RandomResponse) {
        // Needs at least three entries in data; entries 4, 7, 1 are stored under "random code" as
        // "4-7-1".
        val value1 = randomResponse.data[0].toInt()
        val value2 = randomResponse.data[1].toInt()
        val value3 = randomResponse.data[2].toInt()

        val randomNum = "$value1-$value2-$value3"
        Paper.book().write("random code",randomNum)
        changeToVideo()
    }

}
