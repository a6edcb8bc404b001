/*
 * Sends an about-property request for a property id to the ApiProperty singleton. A successful
 * response goes straight to the view's gotAboutProperty.
 */
package com.beltenor.ibilik.ui.advertiser.activities.previewlisting.aboutproperty

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiProperty
import com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse

class AboutPropertyPresenter(view : AboutPropertyView) : BasePresenter<AboutPropertyView>(view){

    /**
     * Returns at once; the view is updated only when onAboutPropertySuccess is called later.
     */
    fun getAboutProperty(activity : Activity , id : Int){
        ApiProperty.getInstance().getAboutProperty(activity , id , object : ApiProperty.AboutPropertyCallBack{
            override fun onAboutPropertySuccess(aboutProperty: AboutPropertyResponse) {
                view.gotAboutProperty(aboutProperty)
            }

        })
    }
}
