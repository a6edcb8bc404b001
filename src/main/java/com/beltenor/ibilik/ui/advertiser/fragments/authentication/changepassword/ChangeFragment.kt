/*
 * Checks a new password typed twice and, once both checks pass, switches the authentication
 * activity to the login screen, while the back icon switches it to the password-reset screen.
 * afterViews stores the host activity and registers this fragment as the click listener for both
 * controls, so onClick and the focus helpers rely on mainActivity being set first. The first
 * failed check marks its field with an error, focuses that field and ends the click. The presenter
 * is built through instantiatePresenter with this fragment as its view and adds no logic of its
 * own.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.changepassword

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.login.LoginFragment
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.passwordreset.ResetFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.ValidationUtils
import com.beltenor.starcore.utils.DialogUtils
import kotlinx.android.synthetic.main.fragment_auth_change_password.*

class ChangeFragment : BaseFragmentMVP<ChangePresenter>(), ChangeView, View.OnClickListener {

    private lateinit var mainActivity: AuthenticationActivity

    // Passes to the ChangeView default, which looks up the string resource through context and
    // hands the text to showError(String).
    override fun showError(errorResId: Int) {
        super.showError(errorResId)
    }

    override fun instantiatePresenter(): ChangePresenter {
        return ChangePresenter(this)
    }

    override fun afterViews() {
        mainActivity = activity as AuthenticationActivity
        iv_back.setOnClickListener(this)
        btn_reset_pass_submit.setOnClickListener(this)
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

    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_change_password
    }

    // Views are matched by reference against the synthetic layout properties, so a click from any
    // other view does nothing.
    override fun onClick(v: View?) {
        if(v == iv_back){
            val loginFragment = ResetFragment()
            mainActivity.changeFragment(loginFragment)
        }else if(v == btn_reset_pass_submit){
            // The first field's format is checked before the two fields are compared, so a badly
            // formed password is reported on the first field even when the two entries differ.
            if (!ValidationUtils.validatePassword(et_forgot_pass_first.text.toString())) {
                et_forgot_pass_first.error = getString(R.string.invalid_password)
                requestFocusNoKeyBoard(et_forgot_pass_first)
                return
            } else if (!ValidationUtils.comparePasswords(et_forgot_pass_second.text.toString(), et_forgot_pass_first.text.toString())) {
                requestFocusNoKeyBoard(et_forgot_pass_second)
                et_forgot_pass_second.error = getString(R.string.password_not_match)
                return
            } else {
                // Reached only when both checks pass. No request is sent from here.
                val loginFragment = LoginFragment()
                mainActivity.changeFragment(loginFragment)
            }
        }
    }

    // Focuses the view and, only if it actually takes focus, sets the host window's soft input
    // mode to always visible. A null view throws at the !! operator.
    private fun requestFocusNoKeyBoard(view: View?) {

        if (view!!.requestFocus()) {
            mainActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

    }
    private fun makeDialogMessage(message: String) {
        DialogUtils.singleButtonDialog(mainActivity as Activity, getString(R.string.app_name), message, 0)
    }

    // Toggles the soft keyboard with SHOW_IMPLICIT before moving focus to the view. It needs an
    // attached activity, or the !! throws.
    private fun requestFocus(view: View) {

        val imm = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 1)
        view.requestFocus()


    }

    // Hides the keyboard using the fragment view's window token, so it can only run while the
    // fragment has both a context and a view.
    private fun hideKeyboard() {

        val imm = context!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.view!!.windowToken, 0)


    }
}
