/*
 * Runs the advertiser settings screen, linking its back, logout, legal-link and two switch
 * controls to stored preferences and to the server. afterViews() registers this activity as
 * listener for each control. It then has SettingsPresenter show or hide the change-server row from
 * the stored "developer_options" flag and, for logged-in users, loads the in-app-messages flag
 * from ApiSettings. Toggling the developer switch writes the "developer_options" and "auto_switch"
 * preferences and then asks the presenter to redraw the row from what was stored.
 */
package com.beltenor.ibilik.ui.advertiser.activities.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.calls.advertiser.calls.ApiSettings
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.advertiser.DialogUtils

/**
 * Acts as its own click and checked-change listener, so onClick and onCheckedChanged decide what
 * to do by which view fired.
 */
class SettingsActivity : BaseActivityMVP<SettingsPresenter>(), SettingsView, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun instantiatePresenter(): SettingsPresenter {
        return SettingsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings_agent
    }

    override fun afterViews() {
        // tv_change_server is not wired here; it gets its click listener from
        // SettingsPresenter.checkDeveloperOptions.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.logout).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_terms_and_conditions).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener(this)
        findViewById<SwitchCompat>(R.id.switch_developer_options).setOnCheckedChangeListener(this)
        findViewById<SwitchCompat>(R.id.st_in_app_messages).setOnCheckedChangeListener(this)
        // The row's first state comes from the stored flag. The developer switch itself is not set
        // from it and starts at its layout default.
        presenter.checkDeveloperOptions(
            this, CoreUtils.getDeveloperPreference(
                this,
                "developer_options"
            ), this
        )
        // The server setting is fetched only when the stored isLoggedIn flag is true; otherwise
        // the in-app switch keeps its layout default.
        if (mPreference.getBoolean("isLoggedIn")) {
            ApiSettings.getInstance().getSettings(this, object : ApiSettings.GetSettingsCallBack {
                override fun onGetSettingsSuccess(notificationStatus: Boolean) {
                    // The listener is already attached, so when this changes the value it fires
                    // onCheckedChanged, which sends the loaded value back through updateSettings.
                    findViewById<SwitchCompat>(R.id.st_in_app_messages).isChecked =
                        notificationStatus
                }

                override fun onGetSettingsFailed() {}
            })
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun onClick(v: View?) {
        // Each branch looks the control up again and compares it with the clicked view; the first
        // match wins, and an unmatched view does nothing.
        if (v == findViewById<View>(R.id.iv_back)) {
            // Starts DashboardActivity with a new intent; this activity is not finished here.
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
        } else if (v == findViewById<View>(R.id.tv_terms_and_conditions)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_url)))
            // Starting only when some app resolves the intent avoids a crash on devices with no
            // browser; otherwise the tap is ignored.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } else if (v == findViewById<View>(R.id.tv_privacy_policy)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url)))
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } else if (v == findViewById<View>(R.id.logout)) {
            AppUtils.logoutUser(this)
        } else if (v == findViewById<View>(R.id.tv_change_server)) {
            DialogUtils.switchServersDialog(this, object : DialogUtils.DialogTwoButtonCallBack {
                override fun onFirstClicked() {
                }

                override fun onSecondClicked() {
                }
            })
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, status: Boolean) {
        // Only the two switches registered in afterViews send events here.
        when (button!!.id) {
            R.id.switch_developer_options -> {
                if (status) {
                    // Turning the switch on writes nothing yet; both flags are stored only after
                    // the dialog reports a password.
                    DialogUtils.enableDeveloperOptions(
                        this,
                        object : DialogUtils.DialogDeveloperOptionsCallBack {

                            override fun onPasswordEntered() {
                                CoreUtils.setDeveloperPreference(
                                    true, this@SettingsActivity,
                                    "developer_options"
                                )
                                CoreUtils.setDeveloperPreference(
                                    true,
                                    this@SettingsActivity,
                                    "auto_switch"
                                )
                                // Redraws from the stored flag rather than from status, so the row
                                // matches the preference just written.
                                presenter.checkDeveloperOptions(
                                    this@SettingsActivity, CoreUtils.getDeveloperPreference(
                                        this@SettingsActivity,
                                        "developer_options"
                                    ), this@SettingsActivity
                                )
                            }

                            override fun onCancel() {
                                // The switch was on, so this change fires onCheckedChanged with
                                // false. That runs the off branch, which clears both flags and
                                // hides the row, before the two writes below clear them again.
                                findViewById<SwitchCompat>(R.id.switch_developer_options).isChecked = false
                                CoreUtils.setDeveloperPreference(
                                    false,
                                    this@SettingsActivity,
                                    "auto_switch"
                                )
                                CoreUtils.setDeveloperPreference(
                                    false,
                                    this@SettingsActivity,
                                    "developer_options"
                                )
                            }
                        })
                } else {
                    // Clears both flags, then redraws, so the row is hidden from the stored value
                    // of false.
                    CoreUtils.setDeveloperPreference(false, this@SettingsActivity, "auto_switch")
                    CoreUtils.setDeveloperPreference(
                        false,
                        this@SettingsActivity,
                        "developer_options"
                    )
                    presenter.checkDeveloperOptions(
                        this, CoreUtils.getDeveloperPreference(
                            this,
                            "developer_options"
                        ), this
                    )
                }
            }
            R.id.st_in_app_messages -> {
                // The server takes the flag as 1 or 0; on failure the switch returns to its old position.
                ApiSettings.getInstance()
                    .updateSettings(this, if (status) 1 else 0, object : ApiSettings.UpdateSettingsCallBack {
                        override fun onUpdateSettingsSuccess() {}

                        override fun onUpdateSettingsFailed() {
                            val inAppSwitch = findViewById<SwitchCompat>(R.id.st_in_app_messages)
                            // Detaching the listener keeps this revert from firing
                            // onCheckedChanged and sending another update; it is reattached right
                            // after.
                            inAppSwitch.setOnCheckedChangeListener(null)
                            inAppSwitch.isChecked = !status
                            inAppSwitch.setOnCheckedChangeListener(this@SettingsActivity)
                            Toast.makeText(this@SettingsActivity, "Could not update settings", Toast.LENGTH_SHORT).show()
                        }
                    })
            }
        }
    }
}
