/*
 * A settings screen that sends every tap through one click handler and every switch change through
 * one checked-change handler. afterViews attaches the listeners, restores the debug-dialog switch
 * from developer preferences and passes the stored developer flag to the presenter. Only for a
 * logged-in user does it load the notification setting from the server; guests get that switch and
 * its label hidden. Logout first asks which server to use, then resets local state, saves that
 * server's base URL and restarts at SplashActivity, going through the server only when a user is
 * logged in. The developer switch is guarded by a password dialog.
 */
package com.beltenor.ibilik.ui.user.fragments.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.splash.SplashActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.calls.user.ApiSettings
import com.beltenor.starcore.models.user.profile.logout.LogOutResponse
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.constants.HttpConstants

class SettingFragment : BaseFragmentMVP<SettingPresenter>(), View.OnClickListener, SettingView, CompoundButton.OnCheckedChangeListener {

    override fun getLayoutId(): Int
        = R.layout.fragment_setting

    override fun instantiatePresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    /**
     * Each branch uses activity!!, so a click must arrive while the fragment is attached.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                activity!!.onBackPressed()
            }
            R.id.tv_logout -> {
                // Either dialog button leads to a logout: the first passes true, which saves the
                // beta base URL, and the second passes false, which saves production.
                DialogUtils.switchServersDialog(activity!!, object : DialogUtils.DialogTwoButtonCallBack {
                    override fun onFirstClicked() {//beta
                        logoutUser(true)
                    }

                    override fun onSecondClicked() {//production
                        logoutUser(false)
                    }
                })
            }
            R.id.tv_terms_and_conditions -> {
                // resolveActivity returns null when no installed app can open the URL; the tap
                // then does nothing instead of making startActivity throw
                // ActivityNotFoundException.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.string_terms_url)))
                if (browserIntent.resolveActivity(activity!!.packageManager) != null) {
                    startActivity(browserIntent)
                }
            }
            R.id.tv_privacy_policy -> {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.string_privacy_url)))
                // The same guard as for the terms link.
                if (browserIntent.resolveActivity(activity!!.packageManager) != null) {
                    startActivity(browserIntent)
                }
            }
        }
    }

    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_terms_and_conditions).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_logout).setOnClickListener(this)

        // The listeners are attached before the isChecked write below, so that write also reaches
        // onCheckedChanged.
        requireView().findViewById<Switch>(R.id.st_in_app_messages).setOnCheckedChangeListener(this)
        requireView().findViewById<Switch>(R.id.switch_developer).setOnCheckedChangeListener(this)
        requireView().findViewById<Switch>(R.id.switch_debug_dialog).setOnCheckedChangeListener(this)

        // If this write changes the switch, the callback stores the same value back under
        // show_dialog, leaving the preference unchanged.
        requireView().findViewById<Switch>(R.id.switch_debug_dialog).isChecked = CoreUtils.getDeveloperPreference(activity!!, "show_dialog")
        var isDeveloperOptionEnabled = CoreUtils.getDeveloperPreference(activity!!, "developer_options")
        // This same presenter call runs again each time the developer switch changes state.
        presenter.checkDeveloperOptions(activity!!, isDeveloperOptionEnabled, this)

        // The settings request is sent only for a logged-in user; the reply may come after the
        // view is destroyed, so view?. is used because requireView() would throw then.
        if (AppUtils.isUserLogin(activity!!)) {
            ApiSettings.instance.getSettings(activity!!, object : ApiSettings.GetSettingsCallBack {
                override fun onGetSettingsSuccess(notificationStatus: Boolean) {

                    view?.findViewById<Switch>(R.id.st_in_app_messages)?.isChecked = notificationStatus
                }

                // On failure the notification switch keeps whatever state it already has.
                override fun onGetSettingsFailed() {
                }
            })
        }

        // A guest has no server-side notification setting, so both the switch and its label are
        // removed from the layout.
        if (!AppUtils.isUserLogin(activity!!)) {
            requireView().findViewById<Switch>(R.id.st_in_app_messages).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_receive).visibility = View.GONE
        }
    }

    // Without a logged-in user the local state is reset directly; otherwise the server logout must succeed first.
    fun logoutUser(beta: Boolean) {
        if (!AppUtils.isUserLogin(activity!!)) {
            AppPreference.getInstance(activity!!).clear()
            BookmarkUtils.clearBookmarks()
            CoreUtils.setDeveloperPreference(true, activity!!, "auto_switch")
            // beta holds the dialog choice: true for the first button, false for the second.
            if (beta) {
                HttpConstants.saveBaseURL("https://staging.listing-service.example/api/", App.instance!!, "beta")
            }else{
                HttpConstants.saveBaseURL("https://live.listing-service.example/api/", App.instance!!, "production")
            }
            startActivity(
                Intent(
                    activity,
                    SplashActivity::class.java
                )
            )
            // SplashActivity is started first, then finishAffinity closes this activity and the
            // ones below it in the task, so back cannot return to the old screens.
            activity!!.finishAffinity()
        } else {
            // The activity is held in a local here because the callback may run after the fragment
            // is detached, when activity would be null.
            val hostActivity = activity!!
            ApiProfile.instance!!.logOutUser(hostActivity, object : ApiProfile.LogOutCallBack {
                override fun onLogOutSuccess(logOutResponse: LogOutResponse) {
                    // status is compared with true, so a null or false status leaves all local
                    // state untouched.
                    if (logOutResponse.status == true) {
                        AppPreference.getInstance(hostActivity).clear()
                        BookmarkUtils.clearBookmarks()
                        CoreUtils.setDeveloperPreference(true, hostActivity, "auto_switch")
                        if (beta) {
                            HttpConstants.saveBaseURL("https://staging.listing-service.example/api/", App.instance!!, "beta")
                        }else{
                            HttpConstants.saveBaseURL("https://live.listing-service.example/api/", App.instance!!, "production")
                        }
                        hostActivity.startActivity(
                            Intent(
                                hostActivity,
                                SplashActivity::class.java
                            )
                        )
                        hostActivity.finishAffinity()
                    }

                }
            })
        }

    }

    /**
     * Each switch is told apart by its id; every branch calls activity!!, so the fragment must be
     * attached.
     */
    override fun onCheckedChanged(button: CompoundButton, status: Boolean) {
        when (button.id) {
            R.id.st_in_app_messages -> {
                // After a failed update the switch is set back to its previous value without
                // sending another update.
                ApiSettings.instance.updateSettings(activity!!, if (status) 1 else 0, object : ApiSettings.UpdateSettingsCallBack {
                    override fun onUpdateSettingsSuccess() {
                    }

                    override fun onUpdateSettingsFailed() {
                        button.setOnCheckedChangeListener(null)
                        button.isChecked = !status
                        // this@SettingFragment is required here because a plain this inside the
                        // callback object would refer to the callback itself.
                        button.setOnCheckedChangeListener(this@SettingFragment)
                    }
                })
            }
            R.id.switch_debug_dialog -> {
                // The debug-dialog flag is only stored locally; no server call is made.
                CoreUtils.setDeveloperPreference(status, activity!!, "show_dialog")
            }
            R.id.switch_developer -> {
                if (status) {
                    // Turning the switch on only opens the password dialog; the developer flags
                    // stay as they were until a password is entered.
                    DialogUtils.enableDeveloperOptions(activity!!, object : DialogUtils.DialogDeveloperOptionsCallBack {
                        override fun onPasswordEntered() {
                            CoreUtils.setDeveloperPreference(true, activity!!, "developer_options")
                            CoreUtils.setDeveloperPreference(true, activity!!, "auto_switch")
                            // The flag is read back from storage after the write, so the presenter
                            // gets the stored value.
                            var isDeveloperOptionEnabled = CoreUtils.getDeveloperPreference(activity!!, "developer_options")
                            presenter.checkDeveloperOptions(activity!!, isDeveloperOptionEnabled, this@SettingFragment)
                        }

                        override fun onCancel() {
                            CoreUtils.setDeveloperPreference(false, activity!!, "auto_switch")
                            CoreUtils.setDeveloperPreference(false, activity!!, "developer_options")
                            // Unchecking the switch calls onCheckedChanged again with false, so
                            // the else branch also runs: both flags are cleared a second time and
                            // the presenter is updated.
                            button.isChecked = false
                        }

                    })
                } else {
                    // Turning the switch off needs no confirmation; both flags are cleared and the
                    // presenter gets the value read back, false once the write has taken effect.
                    CoreUtils.setDeveloperPreference(false, activity!!, "auto_switch")
                    CoreUtils.setDeveloperPreference(false, activity!!, "developer_options")
                    var isDeveloperOptionEnabled = CoreUtils.getDeveloperPreference(activity!!, "developer_options")
                    presenter.checkDeveloperOptions(activity!!, isDeveloperOptionEnabled, this)
                }
            }
        }
    }
}
