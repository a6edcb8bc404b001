/*
 * Callbacks the presenter uses to make the details screen navigate after a save, or fill itself
 * from a loaded draft.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsdetails

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

interface AddStsDetailsView : BaseView {
    fun moveNext()
    fun goMainPage()
    fun onRoomDraftInfoSuccess(roomDraftResponse: StrDraftResponse)
}
