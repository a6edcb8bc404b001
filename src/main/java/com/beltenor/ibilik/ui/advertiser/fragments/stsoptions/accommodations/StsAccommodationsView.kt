/*
 * Navigation callbacks the presenter uses after a successful save.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.stsoptions.accommodations

import com.beltenor.ibilik.ui.user.base.BaseView

interface StsAccommodationsView : BaseView {
    fun moveNext()
    fun moveToMainPage()
}
