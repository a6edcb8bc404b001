/*
 * The unit-type screen's view contract, which adds nothing to BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyunittype

import com.beltenor.ibilik.ui.user.base.BaseView

interface UnitTypeView : BaseView
