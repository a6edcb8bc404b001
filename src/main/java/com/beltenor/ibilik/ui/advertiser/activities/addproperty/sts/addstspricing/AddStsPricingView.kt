/*
 * Marker view for the pricing presenter; it adds no callbacks.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstspricing

import com.beltenor.ibilik.ui.user.base.BaseView

interface AddStsPricingView : BaseView
