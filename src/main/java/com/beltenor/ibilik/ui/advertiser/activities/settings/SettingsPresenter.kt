/*
 * Shows or hides the developer change-server row on the settings screen. When it is shown, it sets
 * the row's click listener and a label naming the current server.
 */
package com.beltenor.ibilik.ui.advertiser.activities.settings

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.utils.constants.HttpConstants

class SettingsPresenter(mainView: SettingsView) : BasePresenter<SettingsView>(mainView) {
    fun checkDeveloperOptions(
        activity: Activity,
        developerStatus: Boolean,
        onClickListener: View.OnClickListener
    ) {
        if (developerStatus) {
            activity.findViewById<TextView>(R.id.tv_change_server).visibility =
                View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_change_server)
                .setOnClickListener(
                    onClickListener
                )
            // The label reads Beta only when the stored base URL exactly equals this beta address;
            // any other value shows Live.
            if (HttpConstants.getBaseURL(activity) == "https://cms-beta.app.example/api/") {
                activity.findViewById<TextView>(R.id.tv_change_server).text =
                    "Developer options: Beta"
            } else {
                activity.findViewById<TextView>(R.id.tv_change_server).text =
                    "Developer options: Live"
            }
        } else {
            // Hiding leaves any earlier click listener in place, but a GONE view receives no
            // clicks.
            activity.findViewById<TextView>(R.id.tv_change_server).visibility =
                View.GONE
        }
    }
}
