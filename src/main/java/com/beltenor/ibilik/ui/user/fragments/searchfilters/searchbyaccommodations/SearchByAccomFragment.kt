/*
 * Lets the user tick room accommodation or short-stay facility options inside MainSearchActivity,
 * then writes a summary into the activity's labels. newInstance stores a type code in the
 * arguments. afterViews reads it to pick the option list and build the adapter, and onClick reads
 * it again to choose the adapter's save method and the labels to refresh. The host must be
 * MainSearchActivity, since afterViews casts to it and both buttons close the screen through it.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyaccommodations

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.SelectionModel
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.adapters.FIlterSelectAdapter
import com.beltenor.ibilik.view.listeners.FilterSelectListener
import kotlinx.android.synthetic.main.fragment_accommodation_filter.*

class SearchByAccomFragment :
    BaseFragmentMVP<SearchByAccomPresenter>(), SearchByAccomView, View.OnClickListener,
    FilterSelectListener {

    // Options shown in the list; afterViews replaces it with the list picked by the type code and
    // hands that list to the adapter.
    var accomsList = arrayListOf<SelectionModel>()
    // Collects the models reported through onFilterSelected, in the order they arrive.
    var accomsNameList = arrayListOf<SelectionModel>()
    private lateinit var mainSearchActivity: MainSearchActivity

    companion object {
        private const val ACCOMMODATION_TYPE = "accommodation_type"

        /**
         * Keeping the type code in the arguments Bundle means it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(accommodationType: Int): SearchByAccomFragment {
            val fragment = SearchByAccomFragment()
            val arguments = Bundle()
            arguments.putInt(ACCOMMODATION_TYPE, accommodationType)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun instantiatePresenter(): SearchByAccomPresenter {
        return SearchByAccomPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_accommodation_filter
    }

    override fun afterViews() {

        // Throws ClassCastException if the fragment is attached to any other activity.
        mainSearchActivity = activity as MainSearchActivity

        iv_back.setOnClickListener(this)
        tv_submit.setOnClickListener(this)

        // Bundle.getInt gives 0 for a missing key, so null arguments and a missing type both fall
        // through to the room list below.
        var accommodationType: Int? = null
        if (arguments != null) {
            accommodationType = arguments!!.getInt(ACCOMMODATION_TYPE)
        }

        // 3: room accommodations, 4: short stay facilities
        accomsList = when (accommodationType) {
            3 -> RoomSearchUtils.getAccommodationList()
            4 -> ShortStaySearchUtils.getFacilitiesList()
            else -> RoomSearchUtils.getAccommodationList()
        }

        rv_accoms.layoutManager = LinearLayoutManager(mainSearchActivity, LinearLayoutManager.VERTICAL, false)
        // The adapter reports each selection back through this fragment's onFilterSelected.
        rv_accoms.adapter =
            FIlterSelectAdapter(accomsList, this)
    }

    override fun onClick(view: View?) {
        when (view) {
            tv_submit -> {
                // The save runs only when an adapter is set, but the screen closes either way.
                if (rv_accoms.adapter != null) {

                    // Any code other than 3 or 4, such as 0 from a missing key, saves and updates
                    // nothing and only closes the screen.
                    when (arguments?.getInt(ACCOMMODATION_TYPE)) {
                        // The adapter saves first, so the labels are read only after it has handed
                        // over the selection.
                        3 -> {
                            (rv_accoms.adapter as FIlterSelectAdapter).saveAccommodationList()
                            // findViewById returns null when the label is not in the activity's
                            // layout, and the safe call then skips the assignment.
                            activity?.findViewById<TextView>(R.id.tv_accom_value)?.text =
                                RoomSearchUtils.getSelectedAccommidationCount()
                            activity?.findViewById<TextView>(R.id.tv_pref_value)?.text =
                                RoomSearchUtils.getSelectedPreferences()
                        }
                        4 -> {
                            (rv_accoms.adapter as FIlterSelectAdapter).saveStrFacilities()
                            activity?.findViewById<TextView>(R.id.tv_facilities_value)?.text =
                                ShortStaySearchUtils.getSelectedAccommidationCount()
                            activity?.findViewById<TextView>(R.id.tv_preferences_value)?.text =
                                ShortStaySearchUtils.getPreferenceQuery()
                        }
                    }

                }
                mainSearchActivity.onBackPressed()
            }
            iv_back -> {
                // Back refreshes the same labels as submit but does not call the adapter's save
                // method before closing.
                when (arguments?.getInt(ACCOMMODATION_TYPE)) {
                    3 -> {
                        activity?.findViewById<TextView>(R.id.tv_accom_value)?.text =
                            RoomSearchUtils.getSelectedAccommidationCount()
                        activity?.findViewById<TextView>(R.id.tv_pref_value)?.text =
                            RoomSearchUtils.getSelectedPreferences()
                    }
                    4 -> {
                        activity?.findViewById<TextView>(R.id.tv_facilities_value)?.text =
                            ShortStaySearchUtils.getSelectedAccommidationCount()
                        activity?.findViewById<TextView>(R.id.tv_preferences_value)?.text =
                            ShortStaySearchUtils.getPreferenceQuery()
                    }
                }
                mainSearchActivity.onBackPressed()
            }
        }
    }

    override fun onFilterSelected(model: SelectionModel) {
        // Each callback appends, so a model reported twice is stored twice.
        accomsNameList.add(model)
    }
}
