/*
 * Contract for the facilities screen that declares nothing beyond BaseView.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.facilities

import com.beltenor.ibilik.ui.user.base.BaseView

interface FacilitiesView: BaseView {
}
