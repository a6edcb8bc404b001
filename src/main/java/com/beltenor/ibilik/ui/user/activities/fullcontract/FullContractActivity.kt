/*
 * Opens the saved contract from local storage when the stored path still points to an existing
 * file. Otherwise it asks ContractPresenter for the contract and receives it in onGetContract.
 * Each successful download writes the file's path and URI back to Paper, so a later visit can skip
 * the download. Both routes end in showContract, which renders the file into the PDFView.
 */
package com.beltenor.ibilik.ui.user.activities.fullcontract

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import com.pdfview.PDFView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewcontract.ContractPresenter
import com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewcontract.ContractView
import com.beltenor.starcore.models.user.rentalflow.getContract.GetContractResponse
import io.paperdb.Paper
import java.io.File

/**
 * The tenancy contract on the whole screen. It shows the copy the contract step saved under
 * "pdf path", or downloads the contract first when none is saved.
 */
class FullContractActivity : BaseActivityMVP<ContractPresenter>(), ContractView, View.OnClickListener {

    override fun instantiatePresenter(): ContractPresenter = ContractPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_full_contract

    override fun afterViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        val path = Paper.book().read<String>("pdf path")
        // A stored path whose file no longer exists falls through to a fresh download.
        if (path != null && File(path).exists()) {
            showContract(path)
        } else {
            presenter.GetContract(this)
        }
    }

    override fun onGetContract(getContractResponse: GetContractResponse) {
        // The response's data.contract is the address FileLoader downloads from, and the file is
        // delivered to the listener below.
        FileLoader.with(this)
            .load(getContractResponse.data.contract)
            .fromDirectory("test", 1)
            .asFile(object : FileRequestListener<File> {
                override fun onLoad(request: FileLoadRequest?, response: FileResponse<File>?) {
                    val file = response!!.downloadedFile
                    // Each successful download overwrites both keys, so they name the newest copy.
                    Paper.book().write("pdfUri", file.toURI())
                    Paper.book().write("pdf path", file.path)
                    showContract(file.path)
                }

                override fun onError(request: FileLoadRequest?, t: Throwable?) {
                    // A failed download only shows a toast, and the screen stays open.
                    Toast.makeText(this@FullContractActivity, "The contract could not be loaded. Please try again.", Toast.LENGTH_LONG).show()
                }
            })
    }

    private fun showContract(path: String) {
        findViewById<PDFView>(R.id.pdf).fromFile(path).show()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back) finish()
    }
}
