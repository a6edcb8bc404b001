/*
 * Shows the bank details a payer needs for a transfer and lets the user copy two of them.
 * afterViews takes the hosting PaymentActivity and the clipboard, wires the clicks, then asks
 * SlipPresenter for the slip. The presenter calls back onGetSlip, which fills four text views.
 * Next swaps in TakeReceiptFragment through the activity.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.transactionslip

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import com.beltenor.ibilik.ui.user.activities.payment.PaymentActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.payment.takereceipt.TakeReceiptFragment
import com.beltenor.starcore.models.user.payment.transactionslip.TransactionSlipResponse

import kotlinx.android.synthetic.main.fragment_transaction_slip.view.*

class SlipFragment : BaseFragmentMVP<SlipPresenter>(), SlipView, View.OnClickListener {
    // Set in afterViews; the cast throws ClassCastException if the fragment is hosted by any other
    // activity.
    private lateinit var mainActivity : PaymentActivity
    private var myClip: ClipData? = null
    // Null if the system service lookup returns null; copy clicks then skip the clipboard but
    // still show the toast.
    private var myClipboard: ClipboardManager? = null

    override fun onGetSlip(transactionSlipResponse: TransactionSlipResponse) {
        // When status is false nothing is written, so the fields keep whatever text the layout
        // already holds.
        if (transactionSlipResponse.status) {
            requireView().tv_payee_name_value.text =
                transactionSlipResponse.data.payee

            requireView().tv_bank_name_value.text =
                transactionSlipResponse.data.bankName

            requireView().tv_account_no_value.text =
                transactionSlipResponse.data.accountNo

            requireView().tv_swift_code_value.text =
                transactionSlipResponse.data.swiftCode

        }
    }

    override fun getLayoutId() : Int {
        return com.beltenor.ibilik.R.layout.fragment_transaction_slip
    }

    override fun instantiatePresenter() : SlipPresenter { return SlipPresenter(this) }

    override fun afterViews() {
        mainActivity = activity as PaymentActivity
        myClipboard = mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        requireView().iv_back.setOnClickListener(this)
        requireView().iv_next.setOnClickListener(this)
        requireView().tv_account_no_value.setOnClickListener(this)
        requireView().tv_swift_code_value.setOnClickListener(this)

        // The fetch starts only after mainActivity is set, since the presenter needs an Activity
        // to make the call.
        presenter.getTransactionSlip(mainActivity)
    }

    override fun onClick(v : View?) {
        // Views are matched by identity against the fragment's own views; any other view falls
        // through with no action.
        if (v == requireView().iv_back) {
            mainActivity.onBackPressed()

        }
        else if (v == requireView().tv_account_no_value) {
            // Copies the text currently on screen, so a tap before onGetSlip has filled it copies
            // the layout's text.
            myClip = ClipData.newPlainText("text", requireView().tv_account_no_value.text)
            if (myClipboard != null) {
                myClipboard!!.setPrimaryClip(myClip!!)
            }
            Toast.makeText(mainActivity, "Text Copied to clipboard", Toast.LENGTH_SHORT).show()

        }
        else if (v == requireView().tv_swift_code_value) {
            myClip = ClipData.newPlainText("text", requireView().tv_swift_code_value.text)
            if (myClipboard != null) {
                myClipboard!!.setPrimaryClip(myClip!!)
            }
            Toast.makeText(mainActivity, "Text Copied to clipboard", Toast.LENGTH_SHORT).show()

        }
        else if (v == requireView().iv_next) {
            // A new TakeReceiptFragment is created on each tap; how it is shown is up to
            // PaymentActivity.changeFragment.
            mainActivity.changeFragment(TakeReceiptFragment())

        }
    }
}
