/*
 * Presenter for the income step; it only passes its view to BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.income

import com.beltenor.ibilik.ui.user.base.BasePresenter

class IncomePresenter(incomeView: IncomeView) : BasePresenter<IncomeView>(incomeView) {

}
