/*
 * Shows the checkout details of one package and, on proceed, opens the payment page in a web view
 * fragment. getInstance puts the package detail id into the arguments. afterViews reads it and
 * asks the presenter to load details. The presenter answers through onGetCheckoutDetail, which
 * fills the data-bound layout. getLayoutId returns -1, and the layout is inflated here in
 * onCreateView with data binding.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.CheckOutBinding
import com.beltenor.ibilik.ui.advertiser.activities.packagepurchase.PackagePurchaseActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.commonWebview.CommonWebviewFragment
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.viewmodel.advertiser.PackageCheckoutViewModel
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.constants.HttpConstants

class PackageCheckoutFragment : BaseFragmentMVP<PackageCheckoutPresenter>(),PackageCheckoutView,View.OnClickListener{
    lateinit var checkOutDataBinding: CheckOutBinding
    /**
     * Empty until afterViews reads it from the arguments; it is later placed in the payment URL.
     */
    var mPackageDetailId = ""

    override fun instantiatePresenter(): PackageCheckoutPresenter {
        return PackageCheckoutPresenter(this)
    }

    override fun getLayoutId(): Int {
        return -1
    }

    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_checkout_proceed).setOnClickListener(this)

        // Falls back to an empty string when the argument is missing.
        mPackageDetailId = requireArguments().getString("PACKAGE_DETAIL_ID", "")
        // requireView above means this must run after the view exists.
        presenter.getCheckOutDetail(activity!!,mPackageDetailId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        checkOutDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_packages_checkout_detail,container,false)
        return checkOutDataBinding.root
    }

    override fun onGetCheckoutDetail(checkout: PackageCheckoutViewModel) {
        // executePendingBindings applies the new values immediately instead of waiting for the
        // next frame.
        checkOutDataBinding.checkout = checkout
        checkOutDataBinding.executePendingBindings()
    }

    override fun onClick(view: View?) {

        // The clicked view is matched by equality against the views looked up again by id.
        when(view){
            requireView().findViewById<ImageView>(R.id.iv_back) -> {
                // Pops this fragment's host back stack, returning to the previous screen.
                activity?.supportFragmentManager?.popBackStack()
            }
            requireView().findViewById<TextView>(R.id.tv_checkout_proceed) -> {

                // A new BaseConfigModel is made per click; its mDate and mVc values go into the
                // URL.
                var configModel = BaseConfigModel()

                var mTokenId = AppPreference.getInstance(activity!!).getString("token_id","")

                // For detail id 12 and stored token abc, this builds base URL +
                // payment/package?package_detail_id=12&user_id=abc&date=…&vc=…; user_id comes from
                // the saved token_id preference.
                val mUrl = HttpConstants.getBaseURL(activity!!) + "payment/package?package_detail_id=" + mPackageDetailId + "&user_id=" + mTokenId + "&date=" + configModel.mDate + "&vc=" + configModel.mVc

                var commonWebView =
                    CommonWebviewFragment.newInstance(
                        mUrl,
                        "Payment"
                    )

                // The host must be a PackagePurchaseActivity; any other host makes this cast throw
                // ClassCastException.
                val packagePurchaseActivity = activity as PackagePurchaseActivity

                packagePurchaseActivity.changeFragment(commonWebView)
            }
        }
    }

    companion object {
        /**
         * Factory that stores the package detail id under PACKAGE_DETAIL_ID, the key afterViews
         * reads back.
         */
        fun getInstance(packageDetailId: String): PackageCheckoutFragment {
            val packageCheckoutFragment = PackageCheckoutFragment()
            val args = Bundle()
            args.putString("PACKAGE_DETAIL_ID",packageDetailId)
            packageCheckoutFragment.arguments = args
            return packageCheckoutFragment
        }
    }
}
