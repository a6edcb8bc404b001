/*
 * Fetches the about-property data for a listing ID through the ApiProperty singleton and passes a
 * successful response to the view's gotAboutProperty.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.aboutproperty.facilities

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiProperty
import com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse

class FacilitiesPresenter(facilitiesView: FacilitiesView) : BasePresenter<FacilitiesView>(facilitiesView) {


    /**
     * The result arrives later through the callback rather than as a return value, and the
     * activity is passed on to ApiProperty unchanged.
     */
    fun getAboutProperty(activity: Activity, id:Int) {
        ApiProperty.getInstance().getAboutProperty(activity, id, object : ApiProperty.AboutPropertyCallBack {
            override fun onAboutPropertySuccess(aboutProperty: AboutPropertyResponse) {
               view.gotAboutProperty(aboutProperty)
            }
        })
    }
}
