/*
 * Declares the callbacks SplashPresenter drives: gotBaseConfig once the config is saved, and
 * downloadComplete when both filter downloads finish.
 */
package com.beltenor.ibilik.ui.advertiser.activities.splash

import androidx.annotation.StringRes

import com.beltenor.ibilik.ui.user.base.BaseView

interface SplashView: BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(error: String);
    fun showError(@StringRes errorResId : Int) { showError(context.getString(errorResId)); }
    fun gotBaseConfig()
    fun downloadComplete()
}
