/*
 * Shows a tenancy contract PDF after its URL arrives in onGetContract. FileLoader downloads the
 * file asynchronously. Its onLoad callback stores the file's URI and path in Paper before
 * rendering the file in the layout's PDFView. ContractPresenter.openPDF later reads that stored
 * URI, so an external viewer can only be opened after a download has succeeded. When openFile is
 * true, onLoad makes that call itself. Clicks are routed through onClick, where only the back
 * image triggers an action.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewcontract

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import com.pdfview.PDFView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.starcore.models.user.rentalflow.getContract.GetContractResponse

import io.paperdb.Paper

import java.io.File

import timber.log.Timber

class ContractFragment : BaseFragmentMVP<ContractPresenter>(), ContractView, View.OnClickListener {
    override fun onClick(v: View) {
        // Views are compared to fresh findViewById results; only iv_back triggers anything, so
        // taps on expand, download and accept reach the empty branch.
        when (v) {
            requireView().findViewById<ImageView>(R.id.iv_back) -> {
                activity?.onBackPressed()
            }
            else -> {

            }
        }
    }

    override fun instantiatePresenter(): ContractPresenter {
        return ContractPresenter(this)
    }

    /**
     * When true, onLoad also hands the downloaded PDF to an external viewer through the presenter.
     */
    private var openFile = false
    private var roomId = ""



    /**
     * this method invoked after view created, here we invoke the bind view and event operations
     */
    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_expand).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_download).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_accept).setOnClickListener(this)
    }

    /**
     * onGetContract
     * @param getContractResponse
     */
    override fun onGetContract(getContractResponse: GetContractResponse) {
        // The download runs asynchronously, and the result comes back in onLoad or onError.
        FileLoader.with(context)
                .load(getContractResponse.data.contract)
                .fromDirectory("test", 1)
                .asFile(object : FileRequestListener<File> {
                    override fun onLoad(request: FileLoadRequest?, response: FileResponse<File>?) {
                        val pdfFile = response!!.downloadedFile
                        val Path = pdfFile.path
                        // The URI must be written before openPDF runs, because the presenter reads
                        // the "pdfUri" key back from Paper.
                        Paper.book().write("pdfUri", response.downloadedFile.toURI())
                        Paper.book().write("pdf path", Path)
                        // If the fragment's view is gone when the download finishes, it stops
                        // after saving the keys and shows nothing.
                        val pdfView = view?.findViewById<PDFView>(R.id.pdf) ?: return
                        pdfView.fromFile(Path).show()
                        if (openFile) {
                            presenter.openPDF(activity!!)
                        }
                    }

                    // Download failures are only logged, so the PDF view stays empty.
                    override fun onError(request: FileLoadRequest?, t: Throwable?) {
                        Timber.d("onError: " + t!!.message)
                    }
                })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tenancy_contract
    }

}
