/*
 * Presenter for the race screen, adding nothing to BasePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.stsoptions.races

import com.beltenor.ibilik.ui.user.base.BasePresenter

class StsRacePresenter constructor(stsRace: StsRaceView) :
    BasePresenter<StsRaceView>(stsRace) {
}
