/*
 * Shows the cached accommodation entries for a room rental in a two-column grid. The presenter
 * does nothing beyond what BasePresenter gives it. All the work happens in afterViews: it reads
 * the list stored under the Paper key "Accommodation", binds it through FacilitiesAdapter, and
 * shows an empty-state label when the list has no items.
 */
package com.beltenor.ibilik.ui.user.fragments.details.roomrental.accommodations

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

class AccommodationsFragment : BaseFragmentMVP<AccommodationsPresenter>(),
        AccommodationsView {

    private val accomsList = ArrayList<String>()

    companion object {
        fun newInstance(): AccommodationsFragment {
            return AccommodationsFragment()
        }
    }

    override fun instantiatePresenter(): AccommodationsPresenter {
        return AccommodationsPresenter(this);
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_rental_accommodations
    }

    override fun afterViews() {
        // Something must have written this key before the fragment runs. A missing entry reads
        // back as null, and the cast to a non-null List then throws.
        val list = Paper.book().read<Any>("Accommodation") as List<FacilitiesModel>

        // Two columns, so six entries fill three rows.
        requireView().findViewById<RecyclerView>(R.id.rv_accommodations).layoutManager =
            GridLayoutManager(requireActivity(), 2)
        requireView().findViewById<RecyclerView>(R.id.rv_accommodations).adapter =
            FacilitiesAdapter(list, object : FacilitiesListener {
                override fun onFacilitiesItemClick(position: Int) {
                }
            })

        // The item count never changes after binding, so RecyclerView can skip resizing itself
        // when the adapter contents change.
        requireView().findViewById<RecyclerView>(R.id.rv_accommodations).setHasFixedSize(true)

        // This only turns the label on, never off. That works because each new view starts with
        // the layout's own visibility.
        if(list.isEmpty()){
            requireView().findViewById<TextView>(R.id.tv_empty_rental_accommodation).visibility = View.VISIBLE
        }
    }
}
