/*
 * Carries out the splash network steps as a chain: base config, then state filters, then types and
 * tenures. Each step starts from the success callback of the one before. getBaseConfig converts
 * the advertiser config into the user-side model before saving it, and showAlert reads the saved
 * alert. The chain ends in the view's downloadComplete(). A failed config call shows an error
 * dialog and stops the chain there.
 */
package com.beltenor.ibilik.ui.advertiser.activities.splash

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.BaseConfig
import com.beltenor.ibilik.utils.advertiser.DialogHandler
import com.beltenor.starcore.calls.advertiser.calls.ApiBaseConfig
import com.beltenor.starcore.calls.advertiser.calls.ApiSearchFilters
import com.beltenor.starcore.models.advertiser.models.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.advertiser.models.baseconfig.BaseConfigResponse
import com.beltenor.starcore.models.user.baseconfig.AlertX
import com.beltenor.starcore.models.user.baseconfig.BaseConfigResponseIbilik
import com.beltenor.starcore.utils.CoreUtils

class SplashPresenter(splashView: SplashView): BasePresenter<SplashView>(splashView) {
    /**
     * Stores the config where BaseConfig reads its alert (the same store the user side's splash
     * fills), then hands on to gotBaseConfig().
     */
    fun getBaseConfig(activity: Activity) {
        ApiBaseConfig.getInstance().getBaseConfig(
            activity,
            BaseConfigModel(),
            object : ApiBaseConfig.BaseConfigCallBack {
                override fun onBaseConfigSuccess(configResponse: BaseConfigResponse) {
                    // The Gson round trip copies only fields whose JSON names match in
                    // BaseConfigResponseIbilik; the parse leaves other target fields unset.
                    BaseConfig.saveBaseConfig(
                        CoreUtils.gson.fromJson(CoreUtils.gson.toJson(configResponse), BaseConfigResponseIbilik::class.java)
                    )
                    view.gotBaseConfig()
                }

                override fun onBaseConfigFailed(msg: String?) {
                    // gotBaseConfig is not called on failure, so no alert or filter download
                    // follows.
                    CoreUtils.showErrorDialog(activity)
                }
            })
    }

    fun getStagingBaseConfig(activity: Activity) {
        ApiBaseConfig.getInstance().getBaseConfig(
            activity,
            BaseConfigModel(),
            object : ApiBaseConfig.BaseConfigCallBack {
                override fun onBaseConfigSuccess(configResponse: BaseConfigResponse) {
                }

                override fun onBaseConfigFailed(msg: String?) {
                }
            })
    }

    fun getBetaBaseConfig(activity: Activity) {
    }

    fun showAlert(activity: Activity) {
        // Called from SplashActivity only when BaseConfig.isAnyAlert() is true.
        val alert: AlertX = BaseConfig.getAlert()
        // The last argument selects how the dialog reacts to its button
        when (alert.id) {
            1 -> DialogHandler.singleButtonDialog(activity, alert.message, alert.message, 11)
            2 -> DialogHandler.singleButtonDialog(activity, alert.message, alert.message, 1)
            3 -> DialogHandler.singleButtonDialog(activity, alert.message, alert.redirectUrl, 2)
            4 -> DialogHandler.singleButtonDialog(
                activity,
                alert.message,
                alert.message,
                11
            )
        }
        // Filters start as soon as the dialog call returns, with no wait for a button press, so
        // downloadComplete can move on while the dialog is up.
        getStatesFilter(activity)
    }

    /**
     * Entry point to the filter chain; success moves on to types and tenures, and that success
     * ends the splash.
     */
    fun getStatesFilter(activity: Activity) {
        ApiSearchFilters.getInstance()
            .getAgentStateFilters(activity, object : ApiSearchFilters.StateSuccessCallBack {
                override fun onStateSuccess(baseObject: String) {
                    getTypesTenuresFilter(activity)
                }
            })
    }

    private fun getTypesTenuresFilter(activity: Activity) {
        ApiSearchFilters.getInstance()
            .getAgentTypesTenure(activity, object : ApiSearchFilters.TypesTenureCallBack {
                override fun onTypesTenureSuccess() {
                    view.downloadComplete()
                }
            })
    }
}
