/*
 * The presenter above calls back into this contract once a room draft has been fetched.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsaccommodations

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

interface AddStsAccommodationView : BaseView {

    fun onRoomDraftInfoSuccess(draftInfo: StrDraftResponse)
}
