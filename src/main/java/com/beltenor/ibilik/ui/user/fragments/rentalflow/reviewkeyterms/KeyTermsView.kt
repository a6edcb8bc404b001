/*
 * Callback contract the presenter uses to deliver loaded key terms to the screen.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewkeyterms

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.rentalflow.reviewKeyTerms.KeyTermsResponse

interface KeyTermsView: BaseView {

    fun onKeyTermsSuccess(keyTermsResponse: KeyTermsResponse)
}
