/*
 * Presenter for the loan amount screen, adding nothing beyond its base presenter.
 */
package com.beltenor.ibilik.ui.advertiser.activities.loanamount

import com.beltenor.ibilik.ui.user.base.BasePresenter

class LoanAmountPresenter(mainView: LoanAmountView) :
    BasePresenter<LoanAmountView>(mainView) {

}
