/*
 * Callback contract ContractFragment implements so ContractPresenter can deliver the fetched
 * contract.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewcontract

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.rentalflow.getContract.GetContractResponse

interface ContractView : BaseView {
    fun onGetContract(getContractResponse: GetContractResponse)
}
