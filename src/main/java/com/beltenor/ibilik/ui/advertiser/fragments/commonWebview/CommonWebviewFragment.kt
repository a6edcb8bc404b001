/*
 * Shows a web page under a title, with a back icon that hands control to the hosting activity's
 * back handling. newInstance stores the URL and title in the fragment arguments. afterViews later
 * reads them, configures the WebView, loads the URL and sets the title text. A progress dialog is
 * shown before loading and is hidden by the WebViewClient when a page finishes.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.commonWebview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import kotlinx.android.synthetic.main.fragment_common_webview.view.*

class CommonWebviewFragment : BaseFragmentMVP<CommonWebviewPresenter>(), CommonWebviewView,
    View.OnClickListener {

    companion object {
        private const val ARG_WINDOW_TITLE = "window_title"
        private const val ARG_URL = "url"

        /**
         * The values go into the arguments bundle rather than fields, so the framework restores
         * them if the fragment is recreated.
         */
        fun newInstance(url: String, title: String): CommonWebviewFragment {
            val fragment = CommonWebviewFragment()
            val bundle = Bundle()
            bundle.putString(ARG_URL, url)
            bundle.putString(ARG_WINDOW_TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Implement [View.OnClickListener.onClick] method
     * @param v the clicked view
     */
    override fun onClick(v: View?) {
        // The clicked view is compared by identity against the back icon; clicks from any other
        // view are ignored.
        when (v) {
            requireView().iv_back -> {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Implement [CommonWebviewView.showLoading]
     */
    override fun showLoading() {
        showProgressDialog()
    }

    /**
     * Implement [CommonWebviewView.hideLoading]
     */
    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun instantiatePresenter(): CommonWebviewPresenter {
        return CommonWebviewPresenter(this)
    }

    override fun afterViews() {
        val bundle = arguments
        var url: String?
        var title: String?

        showLoading()

        // A failure while enabling JavaScript is only printed, so the rest of the setup still
        // runs.
        try {
            requireView().wv_needhelp.settings.javaScriptEnabled =
                true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Together with useWideViewPort, this lays the page out at its full width and zooms out to
        // fit the screen.
        requireView().wv_needhelp.settings.loadWithOverviewMode = true
        requireView().wv_needhelp.settings.useWideViewPort = true
        requireView().wv_needhelp.webViewClient = object : WebViewClient() {

            // Closes the progress dialog opened at the start of afterViews.
            override fun onPageFinished(view: WebView?, url: String?) {
                hideLoading()

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            }
        }

        if (bundle != null) {
            url = bundle.getString(ARG_URL)
            title = bundle.getString(ARG_WINDOW_TITLE)
            requireView().wv_needhelp.loadUrl(url)
            requireView().tv_needhelp.text = title

        }

        requireView().iv_back.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_webview
    }

    override fun showError(error: String) {
    }
}
