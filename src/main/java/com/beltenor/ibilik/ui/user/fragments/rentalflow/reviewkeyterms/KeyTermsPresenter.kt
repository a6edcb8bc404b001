/*
 * Fetches the key terms for the room currently held in RoomSearchUtils and hands the response to
 * the view.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewkeyterms

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.starcore.calls.user.ApiContract
import com.beltenor.starcore.models.user.rentalflow.reviewKeyTerms.KeyTermsResponse

class KeyTermsPresenter(keyTermsView: KeyTermsView): BasePresenter<KeyTermsView>(keyTermsView) {

    fun getKeyTerms(activity: Activity) {
        // toInt() throws NumberFormatException if roomID is not numeric. This callback overrides
        // only onSuccess, so a failed request never updates the view.
        ApiContract.getInstance()!!.getKeyTerms(activity, RoomSearchUtils.roomID.toInt(), object: ApiContract.GetKeyTersmCallback {
            override fun onSuccess(keyTermsResponse: KeyTermsResponse) {
                view.onKeyTermsSuccess(keyTermsResponse)
            }
        })
    }

}
