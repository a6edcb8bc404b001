/*
 * Shows the facilities string array as a two-column grid inside a short-stay details screen. In
 * afterViews the fragment fills a list field from resources and hands it to RoomDetailsAdapter,
 * while its presenter adds no logic.
 */
package com.beltenor.ibilik.ui.user.fragments.details.shortstays.preferences

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails.ShortTermDetailsActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.adapters.RoomDetailsAdapter

class PreferencesFragment : BaseFragmentMVP<PreferencesPresenter>(), PreferencesView {
    private lateinit var mainActivity: ShortTermDetailsActivity

    /**
     * Holds the facility names given to the adapter and is filled again on each afterViews run.
     */
    private val facilitiesList = ArrayList<String>()

    companion object {
        fun newInstance() = PreferencesFragment()
    }
    override fun instantiatePresenter() = PreferencesPresenter(this)

    override fun afterViews() {

        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than ShortTermDetailsActivity.
        mainActivity = activity as ShortTermDetailsActivity

        // Two cells per row, and each facility string fills one cell.
        requireView().findViewById<RecyclerView>(R.id.rv_preferences)!!.layoutManager = GridLayoutManager(mainActivity, 2)

        val array = resources.getStringArray(R.array.facilities)
        // Replaces the field's contents, so running afterViews again on the same instance does not
        // add any facility a second time.
        facilitiesList.clear()
        facilitiesList.addAll(array)

        requireView().findViewById<RecyclerView>(R.id.rv_preferences)!!.adapter =
            RoomDetailsAdapter(facilitiesList)
        requireView().findViewById<RecyclerView>(R.id.rv_preferences)!!.setHasFixedSize(true)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_short_stays_prefs
    }

}
