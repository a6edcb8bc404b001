/*
 * Affordability screen presenter, built with its view, adding nothing to BasePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.activities.affordabilitycalculator

import com.beltenor.ibilik.ui.user.base.BasePresenter

class AffordabilityPresenter(mainView: AffordabilityView) : BasePresenter<AffordabilityView>(mainView)
