/*
 * Shows a success screen whose title and description come from the arguments set by newInstance,
 * and routes the OK button by the type of its host activity. On OK, the add and edit contact
 * activities simply finish. The contacts manager is started again with CLEAR_TOP before the
 * current host finishes. Any other host is replaced by a fresh dashboard task. The view callbacks
 * for loading and errors do nothing here.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addnewcontact.AddNewContactActivity
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP

class RegistrationSuccessFragment : BaseFragmentMVP<RegistrationSuccessPresenter>(),
    RegistrationSuccessView,
    View.OnClickListener {

    override fun instantiatePresenter(): RegistrationSuccessPresenter {
        return RegistrationSuccessPresenter(this)
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_auth_registration_success

    /**
     * Runs once the view exists, since it calls requireView. Missing arguments give null text,
     * which the TextViews show as empty.
     */
    override fun afterViews() {
        mPreference.getString("fullName").toString()

        requireView().findViewById<TextView>(R.id.tv_register_successful_title).text =
            arguments?.getString("TITLE")
        requireView().findViewById<TextView>(R.id.tv_register_successful_description).text =
            arguments?.getString("DES")

        requireView().findViewById<TextView>(R.id.btn_register_successful_ok).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The clicked view is compared with the OK button looked up again in the layout. Any other
        // view matches no branch and is ignored.
        when (v) {
            requireView().findViewById<TextView>(R.id.btn_register_successful_ok) -> {
                // The first matching host type wins, and the else branch covers every host not
                // listed.
                when (activity) {
                    is AddNewContactActivity -> {
                        (activity as AddNewContactActivity).finish()
                    }
                    is com.beltenor.ibilik.ui.advertiser.activities.contactmanager.edit.EditContactActivity -> {
                        (activity as com.beltenor.ibilik.ui.advertiser.activities.contactmanager.edit.EditContactActivity).finish()
                    }
                    is com.beltenor.ibilik.ui.advertiser.activities.contactmanager.ContactsManagerActivity -> {
                        // Starts the contacts manager with CLEAR_TOP, which clears any activities
                        // above an existing instance, then finishes this host instance.
                        startActivity(
                            Intent(
                                activity,
                                com.beltenor.ibilik.ui.advertiser.activities.contactmanager.ContactsManagerActivity::class.java
                            ).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                        )
                        activity?.finish()
                    }
                    else -> {
                        // CLEAR_TASK with NEW_TASK empties the task, so the dashboard becomes its
                        // only activity and Back cannot return to the registration screens.
                        val intent = Intent(activity!!, DashboardActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        activity!!.finish()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The "TITLE" and "DES" keys must match the ones afterViews reads.
         */
        fun newInstance(title: String, description: String): RegistrationSuccessFragment {
            return RegistrationSuccessFragment().apply {
                arguments = Bundle().also {
                    it.putString("TITLE", title)
                    it.putString("DES", description)
                }
            }
        }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showError(error: String) {}
}
