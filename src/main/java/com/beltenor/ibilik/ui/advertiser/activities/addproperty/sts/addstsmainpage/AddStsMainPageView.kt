/*
 * Callback through which AddStsMainPagePresenter passes a loaded draft back to its screen.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

interface AddStsMainPageView: BaseView {
    fun onRoomDraftInfoSuccess(roomDraftResponse: StrDraftResponse)
}
