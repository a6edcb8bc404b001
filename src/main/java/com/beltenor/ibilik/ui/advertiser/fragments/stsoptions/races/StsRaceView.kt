/*
 * View contract for the race screen, declaring no methods beyond BaseView.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.stsoptions.races

import com.beltenor.ibilik.ui.user.base.BaseView

interface StsRaceView: BaseView {
}
