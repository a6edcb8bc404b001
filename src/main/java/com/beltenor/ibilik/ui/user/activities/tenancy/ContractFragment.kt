/*
 * Shows the contract step of the tenancy flow inside TenancyContractActivity. Each click is
 * matched by comparing the clicked view with the view found again by id. Back goes back, and
 * expand opens FullContractActivity. Accept moves to SignFragment only when the agree box is
 * ticked. Download opens the PDF at once when Paper holds "pdfUri". Otherwise it sets openFile and
 * asks the presenter for the contract. onGetContract then downloads the file with FileLoader,
 * caches its URI and path in Paper, renders it in the PDFView and opens it if openFile is set.
 */
package com.beltenor.ibilik.ui.user.activities.tenancy

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import com.pdfview.PDFView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.fullcontract.FullContractActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewcontract.ContractPresenter
import com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewcontract.ContractView
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.models.user.rentalflow.getContract.GetContractResponse
import io.paperdb.Paper
import java.io.File
import java.net.URI
import timber.log.Timber

class ContractFragment : BaseFragmentMVP<ContractPresenter>(), ContractView, View.OnClickListener {


    private lateinit var chatActivity: TenancyContractActivity
    private var roomId = ""
    /**
     * Records that the download button asked for the contract, so onGetContract opens the file and
     * does not only render it.
     */
    private var openFile = false

    override fun instantiatePresenter(): ContractPresenter {
        return ContractPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tenancy_contract
    }

    override fun afterViews() {
        // The cast fails unless the host is TenancyContractActivity; the reference is used for
        // changeFragment, the presenter calls and snackbars.
        chatActivity = activity as TenancyContractActivity

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_expand).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_download).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_accept).setOnClickListener(this)
    }

    override fun onClick(mView: View?) {

        // findViewById returns the same view instance each time, so == here matches the clicked
        // widget by reference.
        if (mView == requireView().findViewById<ImageView>(R.id.iv_back))
            activity?.onBackPressed()
        else if(mView == requireView().findViewById<ImageView>(R.id.iv_accept)){

            val checkBox = requireView().findViewById<CheckBox>(R.id.cb_agree_to_sign)
            // An unticked box shows contract_accept_error and keeps the user on this step.
            if (checkBox.isChecked){
                chatActivity.changeFragment(SignFragment())
            }else{
                AppUtils.showSnack(chatActivity,
                        activity!!.getString(R.string.contract_accept_error))
            }
        }else if (mView == requireView().findViewById<ImageView>(R.id.iv_expand))
            startActivity(Intent(chatActivity,FullContractActivity::class.java))
        else if (mView == requireView().findViewById<TextView>(R.id.tv_download)){
            // Open the cached contract, or download it first and open it when loaded
            if (Paper.book().read<URI>("pdfUri")!=null)
                // This path is taken only after an earlier load in this app run, since
                // SplashActivity destroys the book at startup.
                presenter.openPDF(activity!!)
            else{
                openFile = true
                // The download result comes back through onGetContract.
                presenter.GetContract(chatActivity)

            }

        }
    }

    override fun onGetContract(getContractResponse: GetContractResponse) {
        // The contract URL from the response is downloaded into the "test" directory handed to
        // FileLoader.
        FileLoader.with(context)
                .load(getContractResponse.data.contract)
                .fromDirectory("test", 1)
                .asFile(object : FileRequestListener<File> {
                    override fun onLoad(request: FileLoadRequest?, response: FileResponse<File>?) {
                        val f = response!!.downloadedFile
                        val filePath = f.path
                        // The URI and path are cached before the isAdded check, so a load that
                        // finishes after the fragment is gone still fills the cache for the next
                        // download click.
                        Paper.book().write("pdfUri",response.downloadedFile.toURI())
                        Paper.book().write("pdf path",filePath)
                        // requireView throws once the view is destroyed, so a detached fragment
                        // stops here after caching.
                        if (!isAdded || view == null) return
                        requireView().findViewById<PDFView>(R.id.pdf)
                                .fromFile(filePath)
                                .show()
                        if (openFile)
                            // Opening goes through the presenter, the same call used for the
                            // cached case.
                            presenter.openPDF(activity!!)
                    }

                    override fun onError(request: FileLoadRequest?, t: Throwable?) {
                        // Errors are logged and shown. openFile stays set, so a later successful load
                        // still opens the file.
                        Timber.d("onError: ${t?.message}")
                        // The snackbar is shown only while the fragment is still attached.
                        if (isAdded) t?.localizedMessage?.let { AppUtils.showSnack(chatActivity, it) }
                    }
                })
    }
}
