/*
 * Fetches the contract for the room id held in RoomSearchUtils through the ApiContract singleton
 * and passes the response to the view's onGetContract. openPDF uses the URI that ContractFragment
 * saved in Paper under "pdfUri". It passes that file to another app with an ACTION_VIEW intent.
 * That key is written only after a download succeeds, so openPDF depends on a finished download.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewcontract

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.starcore.calls.user.ApiContract
import com.beltenor.starcore.models.user.rentalflow.getContract.GetContractResponse

import io.paperdb.Paper

import java.net.URI

class ContractPresenter(contractView: ContractView) : BasePresenter<ContractView>(contractView) {

    /**
     * Sends the room id from RoomSearchUtils, not a value passed in, and calls the view only on
     * success.
     */
    fun GetContract(activity: Activity) {
        ApiContract.getInstance()!!.getContract(activity, RoomSearchUtils.getRoomID(),object : ApiContract.GetContractCallback {
            override fun onSuccess(getContractResponse: GetContractResponse) {
                view.onGetContract(getContractResponse)
            }
        })
    }

    fun openPDF(activity: Activity) {
        // Reads the URI that ContractFragment's onLoad wrote under this key.
        val uri = Paper.book().read<URI>("pdfUri")
        val target = Intent()
        target.action = Intent.ACTION_VIEW
        // The URI goes in as the intent's data with a PDF MIME type, and also as a Serializable
        // extra.
        target.setDataAndType(Uri.parse(uri.toString()), "application/pdf")
        target.putExtra(Intent.EXTRA_STREAM, uri)
        // Android throws ActivityNotFoundException here if no installed app handles
        // application/pdf.
        activity.startActivity(target)
    }


}
