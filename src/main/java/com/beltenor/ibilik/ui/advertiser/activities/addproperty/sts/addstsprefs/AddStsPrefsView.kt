/*
 * Callback the preferences presenter uses to deliver a fetched draft response to its screen.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsprefs

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

interface AddStsPrefsView : BaseView{
    fun onRoomDraftInfoSuccess(draftInfo: StrDraftResponse)
}
