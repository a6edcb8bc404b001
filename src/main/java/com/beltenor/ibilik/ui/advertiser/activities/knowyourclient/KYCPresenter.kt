/*
 * Presenter for the KYC screen that binds the view through BasePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.activities.knowyourclient

import com.beltenor.ibilik.ui.user.base.BasePresenter

class KYCPresenter(kycView: KYCView) : BasePresenter<KYCView>(kycView) {
}
