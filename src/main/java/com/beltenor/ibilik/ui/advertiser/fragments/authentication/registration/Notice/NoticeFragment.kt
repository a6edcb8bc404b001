/*
 * Shows the notice step of registration and moves on to the thank-you step when the next button is
 * pressed. afterViews stores the host activity cast to PersonalFragment and registers this
 * fragment as the button's click listener. onClick then asks that stored host to change fragments.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Notice

import android.view.View
import android.widget.Button

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Thankyou.ThankyouFragment
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.personal.PersonalFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP

class NoticeFragment: BaseFragmentMVP<NoticePresenter>(), NoticeView, View.OnClickListener {

    private lateinit var mainActivity: PersonalFragment


    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_notice
    }

    override fun instantiatePresenter(): NoticePresenter {
        return NoticePresenter(this)
    }
    override fun afterViews() {
        // If the host is of another type, this cast throws ClassCastException. It must run before
        // any click, because onClick uses mainActivity.
        mainActivity = activity as PersonalFragment

        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener(this)
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }



    override fun onClick(v: View?) {
        // v is compared with the button found again by id, so only that button starts navigation.
        // Clicks on any other view match no branch and do nothing.
        when(v){

            requireView().findViewById<Button>(R.id.btn_next)->{
                mainActivity.changeFragment(ThankyouFragment())
            }
        }
    }
}
