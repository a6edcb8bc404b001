/*
 * Lists facilities for a short-term stay in a two-column grid, using the same layout as the rental
 * facilities screen. The entries come from the fixed string array R.array.facilities, not from
 * cached listing data. afterViews copies that array into the fragment's own list and hands the
 * list to RoomDetailsAdapter.
 */
package com.beltenor.ibilik.ui.user.fragments.details.shortstays.facilities

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails.ShortTermDetailsActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.adapters.RoomDetailsAdapter

class FacilitiesStaysFragment : BaseFragmentMVP<FacilitiesPresenter>(),
    FacilitiesView {

    private lateinit var mainActivity: ShortTermDetailsActivity
    private val facilitiesList = ArrayList<String>()

    companion object {
        fun newInstance(): FacilitiesStaysFragment {
            return FacilitiesStaysFragment()
        }
    }

    override fun instantiatePresenter(): FacilitiesPresenter {
        return FacilitiesPresenter(this);
    }

    override fun getLayoutId(): Int{
        return R.layout.fragment_room_rental_facilities
    }

    override fun afterViews() {
        // The host must be ShortTermDetailsActivity; any other activity makes this cast throw.
        this.mainActivity = requireActivity() as ShortTermDetailsActivity

        requireView().findViewById<RecyclerView>(R.id.rv_facilities).layoutManager =
            GridLayoutManager(mainActivity, 2)

        val facilities = resources.getStringArray(R.array.facilities)
        // afterViews replaces the contents of this field-held list.
        facilitiesList.clear()
        // Because the list is cleared first, running afterViews again does not duplicate entries.
        // Five strings stay five instead of becoming ten.
        facilitiesList.addAll(facilities)

        // The adapter holds this same list object, so changing facilitiesList later changes what
        // it shows.
        requireView().findViewById<RecyclerView>(R.id.rv_facilities).adapter =
            RoomDetailsAdapter(
                facilitiesList
            )
        requireView().findViewById<RecyclerView>(R.id.rv_facilities).setHasFixedSize(true)
    }
}
