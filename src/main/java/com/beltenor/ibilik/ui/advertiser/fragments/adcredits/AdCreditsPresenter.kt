/*
 * Presenter for the ad credits screen; adds nothing to BasePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.adcredits

import com.beltenor.ibilik.ui.user.base.BasePresenter

class AdCreditsPresenter(listingView: AdCreditsView) : BasePresenter<AdCreditsView>(listingView)
