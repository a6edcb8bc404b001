/*
 * Shows the key terms of a room rental. Once the views exist, it asks the presenter to load the
 * terms. The presenter then calls back into onKeyTermsSuccess, which fills the cover image and the
 * text fields from the response data. The back arrow and the back text both hand off to the
 * activity's back handling.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.reviewkeyterms

import android.view.View
import com.bumptech.glide.Glide
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.models.user.rentalflow.reviewKeyTerms.KeyTermsResponse
import com.beltenor.starcore.utils.AppCore
import kotlinx.android.synthetic.main.fragment_review_key_terms.*

class KeyTermsFragment : BaseFragmentMVP<KeyTermsPresenter>(), KeyTermsView, View.OnClickListener {

    private var roomId: String = ""

    override fun instantiatePresenter(): KeyTermsPresenter {
        return KeyTermsPresenter(this)
    }

    override fun afterViews() {
        iv_back.setOnClickListener(this)
        iv_confirm.setOnClickListener(this)
        tv_back.setOnClickListener(this)
        // Loading starts only after the views are bound, because the success callback writes
        // straight into them. The presenter reads the room id from RoomSearchUtils, not from this
        // fragment.
        presenter.getKeyTerms(requireActivity())
    }

    override fun onClick(v: View?) {
        if(v == iv_back) {
            activity?.onBackPressed()
        } else if(v == tv_back) {
            activity?.onBackPressed()
        }
    }

    override fun onKeyTermsSuccess(keyTermsResponse: KeyTermsResponse) {
        AppUtils.addLog("CoverPhoto", keyTermsResponse.data.cover + "--\n" + keyTermsResponse.data.rental)
        // The !! throws if AppCore.getInstance() returns null. Glide loads the cover URL
        // asynchronously into the image view.
        Glide.with(AppCore.getInstance()!!).load(keyTermsResponse.data.cover).into(iv_property_image)
        tv_property_name.text = keyTermsResponse.data.title
        tv_property_location.text = keyTermsResponse.data.location
        // The rental value fills both the header price and the rental row further down.
        tv_property_price.text = keyTermsResponse.data.rental
        tv_location_value.text = keyTermsResponse.data.locParent
        tv_name_value.text = keyTermsResponse.data.name
        tv_lease_value.text = keyTermsResponse.data.lease
        tv_movein_value.text = keyTermsResponse.data.moveIn
        tv_rental_value.text = keyTermsResponse.data.rental
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_review_key_terms
    }
}
