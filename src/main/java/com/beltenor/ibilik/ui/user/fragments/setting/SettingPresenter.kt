/*
 * Shows or hides the developer-options label in the activity's layout. When it is shown, the label
 * gets the given click listener and reads Beta or Live depending on the current base URL.
 */
package com.beltenor.ibilik.ui.user.fragments.setting

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.utils.constants.HttpConstants

class SettingPresenter(settingView: SettingView) : BasePresenter<SettingView>(settingView) {
    fun checkDeveloperOptions(activity:Activity,developerStatus:Boolean,onClickListener: View.OnClickListener){
        if(developerStatus){
            activity.findViewById<TextView>(R.id.tv_app_url).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_app_url).setOnClickListener(onClickListener)
            // Only an exact string match with the beta address counts as Beta. Any other base URL,
            // even one differing only by a trailing slash, shows Live.
            if(HttpConstants.getBaseURL(activity) == "https://cms-beta.app.example/api/"){
                activity.findViewById<TextView>(R.id.tv_app_url).text = "Developer options: Beta"
            }else{
                activity.findViewById<TextView>(R.id.tv_app_url).text = "Developer options: Live"
            }
        }else{
            activity.findViewById<TextView>(R.id.tv_app_url).visibility = View.GONE
        }
    }
}
