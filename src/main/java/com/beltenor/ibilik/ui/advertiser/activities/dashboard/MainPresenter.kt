/*
 * Binds a MainView to BasePresenter, adding no behaviour of its own.
 */
package com.beltenor.ibilik.ui.advertiser.activities.dashboard

import com.beltenor.ibilik.ui.user.base.BasePresenter

class MainPresenter(mainView: MainView) : BasePresenter<MainView>(mainView)
