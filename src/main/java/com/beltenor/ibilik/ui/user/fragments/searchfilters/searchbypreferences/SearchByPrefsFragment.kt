/*
 * Shows a selectable list of search preferences, taken from the room or short-stay search
 * utilities according to a type code in the fragment arguments, and hands the result back to the
 * search screen. newInstance stores the code, afterViews reads it to fill the list and set up the
 * adapter, and onClick reads it again to choose how the adapter saves. Both buttons then refresh
 * the activity's summary labels from the utilities' shared state and close the screen. The host
 * must be MainSearchActivity.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbypreferences

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.SelectionModel
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.adapters.FIlterSelectAdapter
import com.beltenor.ibilik.view.listeners.FilterSelectListener
import kotlinx.android.synthetic.main.fragment_preference_filter.view.*

class SearchByPrefsFragment : BaseFragmentMVP<SearchByPrefsPresenter>(), SearchByPrefsView, FilterSelectListener, View.OnClickListener {

    var prefsList = ArrayList<SelectionModel>()
    var prefsNameList = ArrayList<SelectionModel>()

    // This is the listener callback passed to the adapter in afterViews. Each call appends to the
    // list, so picking the same model twice stores it twice.
    override fun onFilterSelected(model: SelectionModel) {
        prefsNameList.add(model)
    }

    override fun instantiatePresenter(): SearchByPrefsPresenter {
        return SearchByPrefsPresenter(this)
    }

    private lateinit var mainActivity: MainSearchActivity

    override fun afterViews() {
        // The cast throws if the host activity is any other class. The reference is used for the
        // layout manager and for closing the screen.
        mainActivity = activity as MainSearchActivity

        requireView().tv_submit.setOnClickListener(this)
        requireView().iv_back.setOnClickListener(this)

        // Pick the preference source: 3 for room search, 4 for short stay search
        when (arguments?.getInt(PREF_TYPE)) {
            3 -> {
                prefsList = RoomSearchUtils.getPreferenceList()
            }
            4 -> {
                prefsList = ShortStaySearchUtils.getPreferenceList()
            }
        }

        requireView().rv_prefs.layoutManager = LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false)
        // The adapter gets the list chosen above. Any code other than 3 or 4 leaves that list
        // empty.
        requireView().rv_prefs.adapter = FIlterSelectAdapter(prefsList, this)
    }

    override fun onClick(v: View?) {
        when (v) {
            requireView().tv_submit -> {
                if (requireView().rv_prefs.adapter != null) {
                    // Code 3 saves through savePreferences. Any other code, including missing
                    // arguments, uses saveStrPreferences.
                    if (arguments?.getInt(PREF_TYPE) == 3) {
                        (requireView().rv_prefs.adapter as FIlterSelectAdapter).savePreferences()
                    } else {
                        (requireView().rv_prefs.adapter as FIlterSelectAdapter).saveStrPreferences()
                    }
                }

                // Labels for both search kinds are updated whatever the type code is. A label that
                // is not in the activity's layout comes back null, and the safe call skips it.
                activity?.findViewById<TextView>(R.id.tv_accom_value)?.text = RoomSearchUtils.selectedAccommidationCount
                activity?.findViewById<TextView>(R.id.tv_pref_value)?.text = RoomSearchUtils.getSelectedPreferences()

                activity?.findViewById<TextView>(R.id.tv_facilities_value)?.text = ShortStaySearchUtils.getSelectedAccommidationCount()
                activity?.findViewById<TextView>(R.id.tv_preferences_value)?.text = ShortStaySearchUtils.getPreferenceQuery()

                mainActivity.onBackPressed()
            }
            // Back skips the save step but still refreshes the labels from the values the
            // utilities hold now.
            requireView().iv_back -> {
                activity?.findViewById<TextView>(R.id.tv_accom_value)?.text = RoomSearchUtils.selectedAccommidationCount
                activity?.findViewById<TextView>(R.id.tv_pref_value)?.text = RoomSearchUtils.getSelectedPreferences()

                activity?.findViewById<TextView>(R.id.tv_facilities_value)?.text = ShortStaySearchUtils.getSelectedAccommidationCount()
                activity?.findViewById<TextView>(R.id.tv_preferences_value)?.text = ShortStaySearchUtils.getPreferenceQuery()

                mainActivity.onBackPressed()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preference_filter
    }

    companion object {

        private const val PREF_TYPE = "pref_type"

        /**
         * The type code is kept in the argument bundle, so both afterViews and onClick can read it
         * back later.
         */
        fun newInstance(prefType: Int): SearchByPrefsFragment {
            val fragment = SearchByPrefsFragment()
            val bundle = Bundle()
            bundle.putInt(PREF_TYPE, prefType)
            fragment.apply {
                arguments = bundle
            }
            return fragment
        }
    }
}
