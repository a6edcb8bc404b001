/*
 * Base fragment that keeps one blocking progress dialog, shared between its show and hide calls.
 */
package com.beltenor.ibilik.ui.user.base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Progress dialog.
     */
    protected lateinit var progressDialog: ProgressDialog

    protected fun showProgressDialog() {
        // Returns early while a dialog is already showing, so repeated calls do not stack dialogs.
        if (::progressDialog.isInitialized && progressDialog.isShowing) return
         progressDialog = ProgressDialog.show(activity, null, "Please wait..")
        progressDialog.setCancelable(false)
        progressDialog.setIndeterminateDrawable(resources.getDrawable(android.R.drawable.progress_horizontal))
        if (!activity!!.isFinishing)
            progressDialog.show()
    }

    protected fun hideProgressDialog() {

        // The isInitialized check avoids the lateinit exception when hide runs before any show.
        if (::progressDialog.isInitialized && progressDialog.isShowing && !activity!!.isFinishing) {
            progressDialog.dismiss()
        }
    }

}
