/*
 * Shows the stored accommodation facilities in a two-column grid, following the base MVP fragment
 * pattern. getLayoutId names the layout, and instantiatePresenter builds a presenter bound to this
 * view. afterViews reads the list from Paper, hands it to FacilitiesAdapter, and reveals an
 * empty-state label when the list has no items.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.facilities

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.adapter.FacilitiesAdapter
import io.paperdb.Paper

class FacilitiesFragment : BaseFragmentMVP<FacilitiesPresenter>(),FacilitiesView {
    override fun instantiatePresenter(): FacilitiesPresenter {
        return FacilitiesPresenter(this)
    }

    override fun afterViews() {


        // The list stored under "Accomodation"; with none stored, an empty list.
        val accomodationList = Paper.book().read<List<FacilitiesModel>?>("Accomodation", emptyList()) as List<FacilitiesModel>
        val listFacilities: RecyclerView = requireView().findViewById<View>(R.id.rv_facilities) as RecyclerView
        listFacilities.layoutManager = GridLayoutManager(requireActivity(), 2)
        listFacilities.adapter = FacilitiesAdapter(accomodationList)
        // A fixed size tells the RecyclerView that adapter changes will not alter its own
        // dimensions, so it can skip relayout.
        listFacilities.setHasFixedSize(true)

        // The empty-state text is only ever made visible here and never hidden, so the non-empty
        // case relies on the layout's default visibility.
        if(accomodationList.isEmpty()){
            requireView().findViewById<TextView>(R.id.tv_empty_rental_accommodation).visibility = View.VISIBLE
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_rental_facilities
    }

    companion object {
        fun newInstance() = FacilitiesFragment()
    }
}
