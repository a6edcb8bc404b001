/*
 * Loads a URL from its arguments into a web view and shows a title from its arguments in a header
 * text view. A page-progress callback compares each page URL with the success and failure URLs
 * held in AppUtils. On success it moves the host activity on to a result screen, and on failure it
 * backs out of the host. statusDone makes only one of these reactions happen per afterViews run.
 * Create the fragment through newInstance, because without arguments nothing is loaded.
 */
package com.beltenor.ibilik.ui.user.fragments.commonWebview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.PropertyOptionsActivity
import com.beltenor.ibilik.ui.advertiser.activities.packagepurchase.PackagePurchaseActivity
import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.activities.booking.BookingSummaryActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.booking.paymentaccepted.BookingPaymentAcceptedFragment
import com.beltenor.ibilik.utils.AppUtils

class CommonWebviewFragment : BaseFragmentMVP<CommonWebviewPresenter>(), CommonWebviewView,
    View.OnClickListener {

    /**
     * Set when a success or failure URL is first handled, so later progress callbacks do not
     * navigate again; it is cleared at the start of afterViews.
     */
    var statusDone = false
    override fun showError(errorResId: Int) {
        super.showError(errorResId)
    }

    /**
     * Only the back arrow is handled; any other view falls through the when with no effect.
     */
    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<ImageView>(R.id.iv_back) -> {
                activity!!.onBackPressed()
            }
        }
    }

    /**
     * Errors passed as text are ignored on this screen.
     */
    override fun showError(error: String) {}

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun instantiatePresenter(): CommonWebviewPresenter {
        return CommonWebviewPresenter(this)
    }

    /**
     * Reads the arguments, configures the web view, and installs both clients before starting the
     * load. The progress dialog shown here stays up until the first progress callback arrives
     * while an activity is attached.
     */
    override fun afterViews() {
        statusDone = false
        var url:String? = null
        var webViewTitle:String? = null
        // arguments is null when the fragment was not built through newInstance; url and title
        // then stay null, and the load below is skipped.
        val bundle = arguments
        if (bundle != null) {
            url = bundle.getString(ARG_URL)
            webViewTitle = bundle.getString(ARG_WINDOW_TITLE)
        }
        showLoading()
        try {
            requireView().findViewById<WebView>(R.id.wv_needhelp).settings.javaScriptEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // JavaScript, DOM storage and script-opened windows are enabled so that script-driven
        // pages can run inside the view.
        requireView().findViewById<WebView>(R.id.wv_needhelp).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.wv_needhelp).settings.javaScriptCanOpenWindowsAutomatically =
            true
        requireView().findViewById<WebView>(R.id.wv_needhelp).settings.allowContentAccess = true
        requireView().findViewById<WebView>(R.id.wv_needhelp).settings.pluginState =
            WebSettings.PluginState.ON
        requireView().findViewById<WebView>(R.id.wv_needhelp).settings.domStorageEnabled = true
        requireView().findViewById<WebView>(R.id.wv_needhelp).settings.saveFormData = true
        requireView().findViewById<WebView>(R.id.wv_needhelp).settings.allowFileAccess = true
        // Scripts loaded from file URLs are kept from reaching content of other origins.
        requireView().findViewById<WebView>(R.id.wv_needhelp).settings.allowUniversalAccessFromFileURLs = false
        requireView().findViewById<WebView>(R.id.wv_needhelp).settings.setSupportMultipleWindows(true)
        // Replaces the device's default user agent with this fixed string for every request from
        // the view.
        requireView().findViewById<WebView>(R.id.wv_needhelp).settings.userAgentString =
            "Mozilla/5.0 (iPhone; CPU iPhone OS 8_3 like Mac OS X) AppleWebKit/600.14 (KHTML, like Gecko) Mobile/12F70"
        requireView().findViewById<WebView>(R.id.wv_needhelp).webChromeClient =
            object : WebChromeClient() {

                // Fires on every progress step, so a single page can match the URL checks below
                // several times; statusDone lets only the first match navigate.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {

                    AppUtils.addLog("CALLBACK_TEST_CHANGE", view?.url ?: "")

                    // Callbacks can arrive after the fragment is detached; with no activity,
                    // nothing is done, and that includes hiding the dialog.
                    if (activity != null) {
                        hideLoading()

                        // This is an exact string comparison, so the same address with extra query
                        // parameters or a trailing slash does not match.
                        if (view?.url == AppUtils.successCallBack && !statusDone) {
                            statusDone = true
                            // Each known host type gets its own navigation; a host of any other
                            // type gets none, although statusDone is still set.
                            if (activity is BookingActivity) {
                                (activity as BookingActivity).changeFragment(
                                    BookingPaymentAcceptedFragment()
                                )
                            } else if (activity is BookingSummaryActivity) {
                                (activity as BookingSummaryActivity).changeFragment(
                                    BookingPaymentAcceptedFragment()
                                )
                            } else if (activity is PackagePurchaseActivity) {

                                (activity as PackagePurchaseActivity).finish()
                                // The purchase activity is finished, and then the property options
                                // screen is started with FLAG_ACTIVITY_CLEAR_TOP, so an instance
                                // already in the task is brought forward and the activities above
                                // it are closed.
                                startActivity(
                                    Intent(
                                        activity,
                                        PropertyOptionsActivity::class.java
                                    ).setFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    )
                                )

                            }
                        }
                        // A failure returns through the host's own back handling, which leaves
                        // this screen.
                        if (view?.url == AppUtils.failedCallBack && !statusDone) {
                            statusDone = true
                            if (activity is BookingActivity) {
                                (activity as BookingActivity).onBackPressed()
                            } else if (activity is BookingSummaryActivity) {
                                (activity as BookingSummaryActivity).onBackPressed()
                            } else if (activity is PackagePurchaseActivity) {
                                (activity as PackagePurchaseActivity).onBackPressed()
                            }
                        }

                    }

                    // The base call runs whether or not an activity is attached.
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)

                }
            }
        // Restarts JavaScript timers, which are shared by all web views in the process and may
        // have been paused elsewhere.
        requireView().findViewById<WebView>(R.id.wv_needhelp).resumeTimers()
        requireView().findViewById<WebView>(R.id.wv_needhelp).webViewClient =
            object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets the web view load every navigated URL itself, so
                    // redirects to the callback URLs stay inside it where onProgressChanged can
                    // compare them.
                    return false
                }
            }
        // Loading starts only after both clients are installed, so the first progress callbacks
        // already reach the watcher.
        if (bundle != null) {
            requireView().findViewById<WebView>(R.id.wv_needhelp).loadUrl(url)
            requireView().findViewById<TextView>(R.id.tv_needhelp).text = webViewTitle
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_webview
    }

    companion object {

        /**
         * Keys shared by newInstance for writing and afterViews for reading.
         */
        private const val ARG_URL = "url"
        private const val ARG_WINDOW_TITLE = "window_title"

        /**
         * The URL becomes the page to load, and the title becomes the header text.
         */
        fun newInstance(url: String,title:String): CommonWebviewFragment {
            val commonWebviewFragment = CommonWebviewFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            args.putString(ARG_WINDOW_TITLE, title)
            commonWebviewFragment.arguments = args
            return commonWebviewFragment
        }
    }


}
