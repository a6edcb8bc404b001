/*
 * Marker view contract for the property-type picker, adding nothing to BaseView.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertytype

import com.beltenor.ibilik.ui.user.base.BaseView

interface PropertyTypeView : BaseView
