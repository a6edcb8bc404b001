/*
 * Screen where an advertiser picks what kind of listing to add. Taps go to
 * PropertyOptionsPresenter, which checks access on the server and calls back into the
 * PropertyOptionsView methods here. Those callbacks either show a dialog, open the contacts or
 * payment screens, or swap a PackageSelectionFragment into frame_options. When the screen is
 * launched with a ROOM_TYPE extra, it skips the choice and shows package selection at once.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.contactmanager.ContactsManagerActivity
import com.beltenor.ibilik.ui.advertiser.activities.payment.PaymentDetailActivity
import com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.selection.PackageSelectionFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.starcore.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_option_agent.*

class PropertyOptionsActivity : BaseActivityMVP<PropertyOptionsPresenter>(), PropertyOptionsView,
    View.OnClickListener {

    override fun instantiatePresenter(): PropertyOptionsPresenter {
        return PropertyOptionsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_option_agent
    }

    override fun afterViews() {
        iv_sell_properties.setOnClickListener(this)
        tv_rent_out_properties.setOnClickListener(this)
        tv_rooms_to_rent.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        tv_sts.setOnClickListener(this)
        if (intent.hasExtra("ROOM_TYPE")) {
            // hasExtra above means extras is non-null, so the !! below holds; the default of 1
            // applies only if the ROOM_TYPE value is not an Int.
            val roomType = intent?.extras?.getInt("ROOM_TYPE", 1)
            changeFragment(PackageSelectionFragment.getInstance(roomType!!))
        }
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    // When launched with ROOM_TYPE the screen opened straight into a fragment, so the activity is
    // closed outright; otherwise onBackPressed pops the fragment back stack before leaving.
    fun doBack() {
        if (intent.hasExtra("ROOM_TYPE")) {
            finish()
        }else {
            onBackPressed()
        }
    }

    // Unlike doBack, iv_back always finishes the activity, even when fragments sit on the back
    // stack.
    override fun onClick(view: View?) {
        if (view == tv_rooms_to_rent) {
            presenter.checkRoomUserAccess(this)
        } else if (view == tv_sts) {
            presenter.checkUserAccess(this)
        } else if (view == iv_back) {
            finish()
        }
    }

    // Pressing OK opens ContactsManagerActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing
    // instance in this task comes forward and the activities above it are closed.
    override fun goToContacts(msg: String) {
        DialogUtils.singleButtonDialogWithCallback(this, "", msg, object : DialogUtils.DialogCallBack {
            override fun onOkClicked() {
                startActivity(
                    Intent(
                        this@PropertyOptionsActivity,
                        ContactsManagerActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }
        })
    }

    override fun goToPaymentSetting(msg: String) {
        DialogUtils.singleButtonDialogWithCallback(this, "", msg, object : DialogUtils.DialogCallBack {
            override fun onOkClicked() {
                startActivity(
                    Intent(
                        this@PropertyOptionsActivity,
                        PaymentDetailActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }
        })
    }

    // Passes 2 to the same getInstance parameter that afterViews fills from ROOM_TYPE;
    // goToRoomPackageSelection passes 1.
    override fun goToAddStr() {
        changeFragment(PackageSelectionFragment.getInstance(2))
    }

    override fun goToRoomPackageSelection() {
        changeFragment(PackageSelectionFragment.getInstance(1))
    }

    // The OK callback is empty, so the dialog only informs and leaves the screen as it was.
    override fun showAlert(msg: String) {
        DialogUtils.singleButtonDialogWithCallback(this, "", msg, object : DialogUtils.DialogCallBack {
            override fun onOkClicked() {

            }
        })
    }

    // Each call replaces what frame_options holds and records the swap on the back stack, so Back
    // returns to the previous content.
    fun changeFragment(fragment: Fragment) {

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.frame_options,
            fragment
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()

    }
}
