/*
 * Callbacks the calendar presenter invokes after a successful block-date save, a higher-price save
 * or a draft fetch.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

interface AddStsCalendarView : BaseView {
    fun blockDatesSaved()

    fun onRoomDraftInfoSuccess(roomDraftResponse: StrDraftResponse)

    fun higherPriceDatesSaved()
}
