/*
 * Shows a web page in a WebView, taking its URL and header title from the intent extras "TEN_URL"
 * and "TEN_TITLE". A progress dialog is opened at setup and closed when a page finishes loading.
 * Back navigation, from the back icon or the system back key, walks the WebView history first and
 * closes the activity only when there is nothing left to go back to. The home icon always closes
 * the activity at once.
 */
package com.beltenor.ibilik.ui.advertiser.activities.tenancy

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import kotlinx.android.synthetic.main.activity_tenancy.*

class TenancyActivity : BaseActivityMVP<TenancyPresenter>(), TenancyView, View.OnClickListener {

    override fun getLayoutId(): Int
        = R.layout.activity_tenancy

    override fun instantiatePresenter(): TenancyPresenter {
        return TenancyPresenter(this)
    }

    override fun afterViews() {
        showLoading()

        try {
            wv_tenancy!!.settings.javaScriptEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        wv_tenancy!!.settings.loadWithOverviewMode = true
        wv_tenancy!!.settings.useWideViewPort = true

        // The client is set before loadUrl so that the first page's start and finish events reach
        // these callbacks.
        wv_tenancy!!.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The back arrow is only shown while the page has history to go back to
                iv_back.visibility = if (view?.canGoBack()!!) View.VISIBLE else View.GONE
            }

            // Runs after every page load, including later link navigations, but the dialog is
            // opened only once, in afterViews, so later loads show no dialog.
            override fun onPageFinished(view: WebView?, url: String?) {
                hideLoading()
            }
        }

        wv_tenancy!!.loadUrl(this.intent.getStringExtra("TEN_URL"))
        
        tv_wv_title.text = this.intent.getStringExtra("TEN_TITLE")
        
        iv_back.setOnClickListener(this)
        iv_home.setOnClickListener(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    // On the back icon, with history A then B, B goes back to A, and A closes the screen the same
    // way the home icon does.
    override fun onClick(v: View?) {
        when (v) {
            iv_back -> if (wv_tenancy!!.canGoBack())
                wv_tenancy!!.goBack()
            else
                finish()
            iv_home -> finish()
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        if (wv_tenancy!!.canGoBack()) wv_tenancy!!.goBack()
        else super.onBackPressed()
    }
}
