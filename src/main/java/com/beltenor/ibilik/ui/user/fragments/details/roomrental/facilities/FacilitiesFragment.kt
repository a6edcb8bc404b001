/*
 * Shows the cached facility entries for a room rental in a two-column grid. It works like the
 * accommodations fragment, but reads the Paper key "Facility" and uses the rv_facilities layout.
 * afterViews reads the stored list, binds it through FacilitiesAdapter, and shows the empty-state
 * label when nothing is stored.
 */
package com.beltenor.ibilik.ui.user.fragments.details.roomrental.facilities

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.adapters.FacilitiesAdapter
import com.beltenor.ibilik.view.listeners.FacilitiesListener
import io.paperdb.Paper

class FacilitiesFragment : BaseFragmentMVP<FacilitiesPresenter>(),
    FacilitiesView {

    companion object {
        fun newInstance(): FacilitiesFragment {
            return FacilitiesFragment()
        }
    }

    override fun instantiatePresenter(): FacilitiesPresenter {
        return FacilitiesPresenter(this);
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_rental_facilities
    }

    override fun afterViews() {
        // The "Facility" entry must already be stored. A missing key reads as null, and the cast
        // to a non-null List throws.
        val list = Paper.book().read<Any>("Facility") as List<FacilitiesModel>

        requireView().findViewById<RecyclerView>(R.id.rv_facilities).layoutManager =
            GridLayoutManager(requireActivity(), 2)
        requireView().findViewById<RecyclerView>(R.id.rv_facilities).adapter =
            FacilitiesAdapter(list, object :
                FacilitiesListener {
                override fun onFacilitiesItemClick(position: Int) {
                }
            })

        // The bound list does not change size after this, so fixed size holds.
        requireView().findViewById<RecyclerView>(R.id.rv_facilities).setHasFixedSize(true)

        // The empty-state TextView has the id tv_empty_rental_accommodation, which is looked up
        // inside this fragment's own layout.
        if(list.isEmpty()){
            requireView().findViewById<TextView>(R.id.tv_empty_rental_accommodation).visibility = View.VISIBLE
        }
    }
}
