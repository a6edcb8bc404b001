/*
 * Shows the features section of the property draft being edited. When its views are ready, the
 * fragment reads the draft id held by PropertyCreator and asks FeaturesPresenter to load the
 * about-property data for it. The presenter's success callback hands the response back through
 * gotAboutProperty on the FeaturesView interface. That method fills six label/value row pairs from
 * the response's features and hides each pair whose value is absent. The host must be an
 * AboutPropertyActivity, because afterViews casts the activity to that type.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.aboutproperty.features

import android.view.View
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.previewlisting.aboutproperty.AboutPropertyActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.PropertyCreator
import com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse

class FeaturesFragment : BaseFragmentMVP<FeaturesPresenter>(), FeaturesView, View.OnClickListener {
    /**
     * Assigned in afterViews; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mainActivity: AboutPropertyActivity
    override fun instantiatePresenter(): FeaturesPresenter {
        return FeaturesPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_features
    }

    override fun afterViews() {

        // Throws ClassCastException if the fragment is hosted by any other activity.
        mainActivity = activity as AboutPropertyActivity
        val draftID = PropertyCreator.draftID

        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        presenter.getAboutProperty(requireActivity(), draftID)
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    // Rows whose value is missing are hidden together with their label.
    override fun gotAboutProperty(aboutPropertyResponse: com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse) {
        // The !! throws NullPointerException when the response carries no data. If features is
        // null, no row is touched and every row keeps its layout defaults.
        val details = aboutPropertyResponse.data!!
        details.features?.let {

            // Text fields count as missing when null or "". A value made only of spaces still
            // counts as present and is shown as it is.
            if(it.land_title.isNullOrEmpty()){
                // GONE removes the view from layout rather than only hiding it, so a dropped row
                // leaves no blank gap.
                requireView().findViewById<TextView>(R.id.tv_land).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_land_title_container).visibility = View.GONE
            } else {
                // Only the value view gets text here; the label keeps whatever its layout gives
                // it.
                requireView().findViewById<TextView>(R.id.tv_land_title_container).text = it.land_title
            }
            if(it.price_per_sqf.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_price).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_price_container).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_price_container).text = it.price_per_sqf
            }
            if(it.maintenance_fee_psf.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_maintenance_fee).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_maintenance_fee_container).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_maintenance_fee_container).text = it.maintenance_fee_psf
            }
            // Numeric fields are checked only for null, so a count of 0 is still shown, as "0".
            if(it.no_of_block == null) {
                requireView().findViewById<TextView>(R.id.tv_no_of_blocks).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_no_of_block_container).visibility = View.GONE
            } else {
                // toString turns the count into display text; for example, 3 becomes "3".
                requireView().findViewById<TextView>(R.id.tv_no_of_block_container).text = it.no_of_block.toString()
            }
            if(it.no_of_storey == null) {
                requireView().findViewById<TextView>(R.id.tv_no_of_storeys).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_no_of_storeys_container).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_no_of_storeys_container).text = it.no_of_storey.toString()
            }
            if(it.posted_date.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_posted_date).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_posted_date_container).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_posted_date_container).text = it.posted_date
            }
        }
    }

    override fun onClick(v: View?) {
        TODO("not implemented")
    }

    companion object {
        /**
         * The fragment takes no arguments, because afterViews reads the draft id from
         * PropertyCreator rather than from a bundle.
         */
        fun newInstance(): FeaturesFragment {
            return FeaturesFragment()
        }
    }
}
