/*
 * Lets a user report a listing. On start, it asks the presenter for the user's details to prefill
 * name, mobile and email. The next arrow validates four fields in a fixed order and submits them
 * along with a type id and type read from Paper storage. The presenter delivers the result to
 * onReportClassified, which shows a snackbar and, on success, a single-button dialog. Views are
 * looked up by id on each use rather than held in fields.
 */
package com.beltenor.ibilik.ui.user.activities.reportclassified

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.ValidationUtils
import com.beltenor.starcore.models.user.knowyourclient.userdetails.UserDetailsResponse
import com.beltenor.starcore.models.user.reportclassified.ReportClassifiedResponse
import io.paperdb.Paper

class ReportClassifiedActivity : BaseActivityMVP<ReportClassifiedPresenter>(),ReportClassifiedView, View.OnClickListener {


    override fun instantiatePresenter(): ReportClassifiedPresenter {
        return ReportClassifiedPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_report_classified
    }

    override fun afterViews() {
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener(this)
        val ivNext = findViewById<ImageView>(R.id.iv_next)
        ivNext.setOnClickListener(this)
        getWindow().statusBarColor = ContextCompat.getColor(this@ReportClassifiedActivity, R.color.colorPrimary)

        // Starts the prefill request; the fields are filled only if the response status is true.
        getPresenter().getUserDetails(this@ReportClassifiedActivity)
    }

    /**
     * A null message from the server falls back to "Report submitted" before the dialog is shown.
     */
    override fun onReportClassified(reportClassifiedResponse: ReportClassifiedResponse) {
        if (reportClassifiedResponse.status) {
            AppUtils.showSnack(this@ReportClassifiedActivity, "Report Successfully sent")
            var message = reportClassifiedResponse.message
            if (message == null) message = "Report submitted"

            DialogUtils.singleButtonDialog(this@ReportClassifiedActivity,"",message, DialogUtils.APP_EXIT)
        } else {
            AppUtils.showSnack(this@ReportClassifiedActivity, "Report Failed to send")
        }
    }

    /**
     * Identifies the tapped view by comparing it with freshly looked-up views. Validation stops at
     * the first failing field in this order: mobile, name, email, reason.
     */
    override fun onClick(v: View?) {

        if (v == findViewById<ImageView>(R.id.iv_back)) {
            finish()
        } else if (v == findViewById<ImageView>(R.id.iv_next)) {
            // The phone helper receives the EditText itself rather than its text, and this code
            // sets no error or focus for it.
            if (!ValidationUtils.validatePhoneNo(findViewById<EditText>(R.id.et_reason_2))) {
                return
            }
            if (!ValidationUtils.emptyName(findViewById<EditText>(R.id.et_reason_1).text.toString())) {
                findViewById<EditText>(R.id.et_reason_1).error = "Name cannot be empty"
                AppUtils.requestFocus(findViewById<EditText>(R.id.et_reason_1), this@ReportClassifiedActivity)
                return
            }
            if (!ValidationUtils.isValidEmail(findViewById<EditText>(R.id.et_reason_3).text.toString())) {
                findViewById<EditText>(R.id.et_reason_3).error = "please enter a valid email address"
                AppUtils.requestFocus(findViewById<EditText>(R.id.et_reason_3), this@ReportClassifiedActivity)
                return
            }
            if (!ValidationUtils.emptyName(findViewById<EditText>(R.id.et_other_reason).text.toString())) {
                findViewById<EditText>(R.id.et_other_reason).error = "Reason cannot be empty"
                AppUtils.requestFocus(findViewById<EditText>(R.id.et_other_reason), this@ReportClassifiedActivity)
                return
            }

            // Both values are read from Paper's default book, and typeId must be non-empty for a
            // report to be sent.
            val typeId = Paper.book().read<String>("typeId")
            val type    = Paper.book().read<String>("type")
            val name   = findViewById<EditText>(R.id.et_reason_1).text.toString()
            val email  = findViewById<EditText>(R.id.et_reason_3).text.toString()
            val mobile = findViewById<EditText>(R.id.et_reason_2).text.toString()
            val reason = findViewById<EditText>(R.id.et_other_reason).text.toString()

            // A missing or empty typeId shows a snackbar and sends nothing, so the non-null
            // assertion below cannot fail.
            if (!typeId.isNullOrEmpty()){
                getPresenter().reportClassified(this@ReportClassifiedActivity, name, email, mobile, reason, typeId!!, type)

            }else{
                AppUtils.showSnack(this,"This Property Does Not Have an ID")
            }


        }
    }

    /**
     * The name field takes data.first; if the status is false, whatever the user has typed is left
     * unchanged.
     */
    override fun onGetUserDetailsSuccess(userDetail: UserDetailsResponse) {

        if (userDetail.status) {
            findViewById<EditText>(R.id.et_reason_1).setText(userDetail.data.first)
            findViewById<EditText>(R.id.et_reason_2).setText(userDetail.data.mobile)
            findViewById<EditText>(R.id.et_reason_3).setText(userDetail.data.email)

        }
    }

}
