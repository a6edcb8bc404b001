/*
 * Presenter bound to a TenancyView that declares no members beyond BasePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.activities.tenancy

import com.beltenor.ibilik.ui.user.base.BasePresenter

class TenancyPresenter(tenancyView: TenancyView) : BasePresenter<TenancyView>(tenancyView) {
}
