package com.beltenor.ibilik.ui.advertiser.activities.packagepurchase

import com.beltenor.ibilik.ui.user.base.BaseView

/**
 * Adds nothing to BaseView; it gives this screen's presenter its own type.
 */
interface PackagePurchaseView : BaseView {}
