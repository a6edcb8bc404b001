/*
 * Runs the account-info step of sign-up. It prefills a first name and email from the registration
 * draft kept by RegisterUtils. Next rebuilds that draft with the typed values and the social login
 * details from preferences, then asks the presenter to register. The presenter answers through
 * registerDone: on success the returned user fields go into preferences and the flow moves to the
 * phone step, otherwise an error dialog appears. Skip discards the draft and opens the dashboard.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.accountinfo

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.RegisterModel
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone.PhoneFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RegisterUtils
import com.beltenor.starcore.models.user.profile.register.RegisterResponse
import com.beltenor.starcore.utils.CoreUtils

class AccountInfoFragment : BaseFragmentMVP<AccountInfoPresenter>(), AccountInfoView, View.OnClickListener {
    override fun instantiatePresenter(): AccountInfoPresenter {
        return AccountInfoPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_info
    }

    override fun afterViews() {
        // A null draft makes both setText calls receive null, which leaves the fields empty.
        val registerModel = RegisterUtils.getRegisterModel()

        requireView().findViewById<EditText>(R.id.et_first_name).setText(registerModel?.first_name)
        requireView().findViewById<EditText>(R.id.et_email).setText(registerModel?.email)

        // All three controls share this fragment as listener, so onClick tells them apart by view
        // identity.
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener(this);
        requireView().findViewById<TextView>(R.id.btn_skip).setOnClickListener(this);
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this);
    }

    override fun onClick(view: View) {
        if (view === requireView().findViewById<Button>(R.id.btn_next)) {
            val first_name = requireView().findViewById<EditText>(R.id.et_first_name).text.toString()
            val email = requireView().findViewById<EditText>(R.id.et_email).text.toString()

            // These keys hold whatever the social sign-in step stored; they are copied into the
            // draft unchanged.
            val social_type :String = mPreference.getString("social").toString()
            val social_id : String = mPreference.getString("social_id").toString()
            val social_photo : String = mPreference.getString("social_photo").toString()

            // The draft is replaced whole. Fields this screen does not collect are passed as empty
            // strings, and the sixth argument is fixed at "1".
            val registerData = RegisterModel(first_name, "", "", email, "", "1",social_type,social_id,social_photo)
            RegisterUtils.setRegisterModel(registerData)
            // register receives only the activity, so the draft stored on the previous line is how
            // the typed values reach the registration call.
            presenter.register(requireActivity())
        } else if (view === requireView().findViewById<TextView>(R.id.btn_skip)) {
            RegisterUtils.resetRegisterModel()
            // Finishing the host activity after starting the dashboard keeps Back from returning
            // to sign-up.
            startActivity(Intent(requireActivity(), DashboardActivity::class.java))
            activity?.finish()
        } else if (view === requireView().findViewById<ImageView>(R.id.iv_back)) {
            activity?.onBackPressed()
        }
    }

    override fun registerDone(registerResponse: RegisterResponse) {
        if (registerResponse.status!!) {
            mPreference.putString("token_id", registerResponse.data?.id.toString());
            // Null parts are written as the text "null": first name "Ana" with no last name stores
            // "Ana null".
            mPreference.putString("fullName", registerResponse.data?.first_name+" "+registerResponse.data?.last_name);
            mPreference.putString("mobileNo", registerResponse.data?.mobile_no);
            mPreference.putString("userEmail", registerResponse.data?.email);
            // userName is filled from the email, not from a separate field.
            mPreference.putString("userName", registerResponse.data?.email);
            mPreference.putString("profileImage", registerResponse.data?.avatar.toString());
            mPreference.putString("token", registerResponse.data?.token);
            mPreference.putBoolean("isLoggedIn", registerResponse.status!!);
            mPreference.putString("first_name", registerResponse.data?.first_name);
            mPreference.putString("last_name", registerResponse.data?.last_name);
            mPreference.putBoolean("isLoggedIn",true);

            AppUtils.hideKeyboard(requireActivity())
            (requireActivity() as AuthenticationActivity).changeFragment(PhoneFragment())
        } else {
            // On failure the user stays on this screen with the server message, and the
            // preferences are left unchanged.
            CoreUtils.showErrorDialog(requireActivity(),
                    registerResponse.message.toString());

            AppUtils.hideKeyboard(requireActivity())
        }
    }
}
