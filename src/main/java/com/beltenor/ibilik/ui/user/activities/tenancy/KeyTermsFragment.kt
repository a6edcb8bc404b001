/*
 * Shows the key-terms review step of the tenancy flow. After wiring its click listeners, it asks
 * the presenter for the key terms, using the host activity. onKeyTermsSuccess loads the cover
 * image with Glide and fills the summary header and the value rows from the response data. Confirm
 * moves the flow on to ContractFragment, and both the back icon and the back text go back.
 */
package com.beltenor.ibilik.ui.user.activities.tenancy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewkeyterms.KeyTermsPresenter
import com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewkeyterms.KeyTermsView
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.models.user.rentalflow.reviewKeyTerms.KeyTermsResponse
import com.beltenor.starcore.utils.AppCore

class KeyTermsFragment : BaseFragmentMVP<KeyTermsPresenter>(), KeyTermsView, View.OnClickListener {

    private lateinit var mainActivity: TenancyContractActivity

    override fun instantiatePresenter(): KeyTermsPresenter {
        return KeyTermsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_review_key_terms
    }

    override fun afterViews() {
        // The cast fails unless the host is TenancyContractActivity, which supplies changeFragment
        // and the context for the request.
        mainActivity = activity as TenancyContractActivity
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_confirm).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_back).setOnClickListener(this)
        // The result arrives in onKeyTermsSuccess, which uses requireView and so throws if the
        // view has been destroyed by then.
        presenter.getKeyTerms(mainActivity)
    }

    override fun onClick(mView: View?) {
        // The back icon and the back text do the same thing.
        if (mView==requireView().findViewById<ImageView>(R.id.iv_back))
            activity?.onBackPressed()
        else if (mView==requireView().findViewById<ImageView>(R.id.iv_confirm)){
            // A new ContractFragment is created on each confirm and handed to the host, which
            // decides how it is shown.
            mainActivity.changeFragment(ContractFragment())
        }else if (mView==requireView().findViewById<TextView>(R.id.tv_back)){
            activity?.onBackPressed()
        }
    }

    override fun onKeyTermsSuccess(keyTermsResponse: KeyTermsResponse) {
        // Logs the cover URL and the rental under the "CoverPhoto" tag.
        AppUtils.addLog("CoverPhoto", keyTermsResponse.data.cover + "--\n" + keyTermsResponse.data.rental)
        // Glide is bound to the AppCore instance rather than to this fragment, so the image
        // request does not follow the fragment's lifecycle.
        Glide.with(AppCore.getInstance()!!)
                .load(keyTermsResponse.data.cover)
                .into(requireView().findViewById<ImageView>(R.id.iv_property_image))

        requireView().findViewById<TextView>(R.id.tv_property_name).text = keyTermsResponse.data.title
        // The header shows location, while the detail row below uses locParent.
        requireView().findViewById<TextView>(R.id.tv_property_location).text = keyTermsResponse.data.location
        requireView().findViewById<TextView>(R.id.tv_property_price).text = keyTermsResponse.data.rental
        requireView().findViewById<TextView>(R.id.tv_location_value).text = keyTermsResponse.data.locParent
        requireView().findViewById<TextView>(R.id.tv_name_value).text = keyTermsResponse.data.name
        requireView().findViewById<TextView>(R.id.tv_lease_value).text = keyTermsResponse.data.lease
        requireView().findViewById<TextView>(R.id.tv_movein_value).text = keyTermsResponse.data.moveIn
        // The rental value appears twice, as the header price and as this row.
        requireView().findViewById<TextView>(R.id.tv_rental_value).text = keyTermsResponse.data.rental
    }
}
