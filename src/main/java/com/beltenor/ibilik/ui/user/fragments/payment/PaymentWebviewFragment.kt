/*
 * Shows the external payment page in a WebView with JavaScript turned on and checks every
 * navigation the page makes. When a requested URL contains "success", it swaps in
 * PaymentVerificationSplashFragment through PaymentActivity and cancels that load. Any other URL
 * loads normally inside the WebView.
 */
package com.beltenor.ibilik.ui.user.fragments.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.payment.PaymentActivity
import com.beltenor.starcore.utils.constants.HttpConstants

/**
 * A simple [Fragment] subclass.
 */
class PaymentWebviewFragment : Fragment() {

    private lateinit var mainActivity: PaymentActivity
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_payment_webview, container, false)
        mainActivity = activity as PaymentActivity

        val webView = view.findViewById<WebView>(R.id.payment_webview)
                webView.loadUrl(HttpConstants.URL_PAYMENT)
        val webSetting = webView.getSettings()
                webSetting.setJavaScriptEnabled(true)
                // The client is installed after loadUrl has already been called. Returning false
                // lets the WebView load the URL itself rather than handing it to another app.
                webView.setWebViewClient(object : WebViewClient(){
                    override fun shouldOverrideUrlLoading(v: WebView, url: String): Boolean {
                        if(url.contains("success")){
                            mainActivity.changeFragment(PaymentVerificationSplashFragment())
                            return true
                        }
                        return false
                    }

                })

        return view
    }

}
