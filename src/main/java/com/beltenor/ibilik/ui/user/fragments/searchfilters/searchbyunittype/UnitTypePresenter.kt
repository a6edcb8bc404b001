/*
 * Binds the unit-type screen's view to BasePresenter and adds nothing else.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyunittype

import com.beltenor.ibilik.ui.user.base.BasePresenter

class UnitTypePresenter(unitTypeView: UnitTypeView) : BasePresenter<UnitTypeView>(unitTypeView)
