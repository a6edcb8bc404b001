/*
 * Shows a property's facilities in a two-column grid. At setup the fragment asks its presenter to
 * fetch the about-property data for the current draft ID. The presenter's success callback hands
 * the response back to gotAboutProperty, which rebuilds the shared list and attaches a new
 * adapter. The fragment must be hosted by AboutPropertyActivity, since setup casts its activity to
 * that type.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.aboutproperty.facilities

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.ui.advertiser.activities.previewlisting.aboutproperty.AboutPropertyActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.PropertyCreator
import com.beltenor.ibilik.view.advertiser.adapter.FacilitiesAdapter
import com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse
import kotlinx.android.synthetic.main.fragment_facilities_agent.*

class FacilitiesFragment : BaseFragmentMVP<FacilitiesPresenter>(), FacilitiesView, View.OnClickListener {


    private lateinit var mainActivity: AboutPropertyActivity

    override fun getLayoutId(): Int {
        return R.layout.fragment_facilities_agent
    }


    companion object {
        fun newInstance(): FacilitiesFragment {
            return FacilitiesFragment()
        }
    }

    override fun instantiatePresenter(): FacilitiesPresenter {
        return FacilitiesPresenter(this)
    }

    override fun afterViews() {
        mainActivity = activity as AboutPropertyActivity

        // The draft ID held in PropertyCreator decides which property's facilities are fetched.
        val id = PropertyCreator.draftID
        presenter.getAboutProperty(requireActivity(), id)

    }


    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    override fun onClick(v: View) {
        TODO("not implemented")
    }

    // Each facility becomes one FacilitiesModel built from its value and mobile_image, so five
    // facilities fill three rows of the two-column grid.
    override fun gotAboutProperty(aboutPropertyResponse: AboutPropertyResponse) {
        rv_facilities.layoutManager = GridLayoutManager(requireActivity(), 2)

        list.clear()
        // Every nested field is force-unwrapped, so a null data, facilities list, item, value or
        // image throws a NullPointerException here.
        for (i in aboutPropertyResponse.data!!.facilities!!.indices) {
            list.add(FacilitiesModel(aboutPropertyResponse.data!!.facilities!![i]!!.value!!, aboutPropertyResponse.data!!.facilities!![i]!!.mobile_image!!))
        }
        rv_facilities.adapter = FacilitiesAdapter(list)

        // This tells the RecyclerView that changes to the adapter's items do not change its own
        // size.
        rv_facilities.setHasFixedSize(true)
    }

    // Each response clears this before adding its items.
    var list: ArrayList<FacilitiesModel> = ArrayList()
}
