package com.beltenor.ibilik.ui.advertiser.fragments.roomoptions.accommodations

import com.beltenor.ibilik.ui.user.base.BaseView

/**
 * Navigation callbacks the presenter invokes after a successful save.
 */
interface RoomAccommodationsView : BaseView {
    fun moveNext()
    fun moveMainPage()
}
