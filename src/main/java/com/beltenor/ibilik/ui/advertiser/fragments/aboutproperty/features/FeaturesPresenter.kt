/*
 * Links FeaturesView to ApiProperty. getAboutProperty passes the activity and draft id to the
 * object returned by ApiProperty.getInstance(). On success, it forwards the response to the view's
 * gotAboutProperty. Only the success callback is implemented; the view's loading and error methods
 * are never called from here.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.aboutproperty.features

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiProperty
import com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse

class FeaturesPresenter(featuresView: FeaturesView) : BasePresenter<FeaturesView>(featuresView) {
    fun getAboutProperty(activity: Activity, id: Int) {
        ApiProperty.getInstance().getAboutProperty(activity, id, object : ApiProperty.AboutPropertyCallBack {
            override fun onAboutPropertySuccess(aboutProperty: AboutPropertyResponse) {
                view.gotAboutProperty(aboutProperty)
            }
        })
    }
}
