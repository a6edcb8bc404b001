/*
 * Lets the user narrow a search to a state and then to an area in that state, using two spinners.
 * The state list is read from Paper storage. Choosing a state records an area search through
 * AppUtils.setSearchType and asks the presenter for that state's areas, which arrive in
 * areaSuccess and fill the second spinner. Choosing an area records a narrower query holding both
 * ids. The fields selectedState, selectedArea and displayKeyword are shared by both listeners and
 * resetSpinners.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyarea

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.constants.SearchType
import com.beltenor.starcore.models.user.filters.AreaModel
import com.beltenor.starcore.models.user.filters.StateModel
import io.paperdb.Paper
import kotlinx.android.synthetic.main.fragment_filter_searchby_area.*

class SearchByAreaFragment : BaseFragmentMVP<SearchByAreaPresenter>(),
    SearchByAreaView, View.OnClickListener {

    // Spinner positions index this list directly, so its order must match the names given to the
    // state adapter.
    var stateList: ArrayList<StateModel> = arrayListOf()
    var selectedState = 0

    var areaList: ArrayList<AreaModel> = arrayListOf()
    var selectedArea = 0
    var displayKeyword = ""

    override fun instantiatePresenter(): SearchByAreaPresenter {
        return SearchByAreaPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter_searchby_area
    }

    override fun afterViews() {
        iv_back.setOnClickListener(this)
        btn_reset.setOnClickListener(this)
        btn_next.setOnClickListener(this)

        // Expects a list of StateModel stored earlier under stateFilter; the cast does not check
        // the element type.
        stateList = Paper.book().read<Any>("stateFilter") as ArrayList<StateModel>
        val stateNames = mutableListOf<String>()
        stateList.forEach {
            stateNames.add(it.title)
        }

        sp_state.adapter = ArrayAdapter(context, R.layout.item_spinner_basic, stateNames.toTypedArray())

        sp_state.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                selectedState = stateList[parent!!.selectedItemPosition].id
                // A state id of -1 skips the search update and the area request, restores the
                // single Any area and resets both spinners.
                if (selectedState != -1) {
                    displayKeyword = "Area: " + stateList[parent.selectedItemPosition].title
                    // For example, state id 7 titled T stores the query '7' with the keyword
                    // "Area: T".
                    AppUtils.setSearchType(
                        activity!!,
                        "'$selectedState'",
                        displayKeyword,
                        SearchType.AREA,
                        "","","",""
                    )
                    // The areas arrive later in areaSuccess, and until then the area spinner keeps
                    // its current items.
                    presenter.getAreaFilter(activity!!, selectedState)
                } else {
                    val areaNames = arrayOf("Any")
                    sp_area.adapter = ArrayAdapter(context, R.layout.item_spinner_basic, areaNames)
                    resetSpinners()
                }
            }
        }

        // Until a state's areas load, the area spinner offers only Any.
        val areaNames = arrayOf("Any")
        sp_area.adapter = ArrayAdapter(context, R.layout.item_spinner_basic, areaNames)
    }

    override fun areaSuccess(areas: ArrayList<AreaModel>) {
        // Clearing first keeps areaList positions in step with the new spinner items, which the
        // area listener relies on.
        areaList.clear()
        areaList.addAll(areas)

        val areaNames = mutableListOf<String>()
        areaList.forEach {
            areaNames.add(it.title)
        }
        sp_area.adapter = ArrayAdapter(context, R.layout.item_spinner_basic, areaNames.toTypedArray())

        // Each load of areas sets a new listener in place of the previous one.
        sp_area.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                selectedArea = areaList[parent!!.selectedItemPosition].id
                // An area id of -1 leaves the state-level search recorded earlier unchanged.
                if (selectedArea != -1) {
                    // The title replaces any earlier area. Picking areas A1 and then A2
                    // under state S gives "Area: S A2".
                    displayKeyword = "Area: " + stateList[sp_state.selectedItemPosition].title + " " + areaList[parent.selectedItemPosition].title
                    // With state 7 and area 12, the query is '7' locations:'12', and 12 is also
                    // passed on its own.
                    AppUtils.setSearchType(
                        activity!!,
                        "'$selectedState' locations:'$selectedArea'",
                        displayKeyword,
                        SearchType.AREA,
                        "$selectedArea","","",""
                    )

                }
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0) {
            iv_back -> {
                activity!!.onBackPressed()
            }
            btn_reset -> {
                resetSpinners()
            }
            // Selections are recorded as they are made, so Next only closes the screen.
            btn_next -> {
                activity!!.onBackPressed()
            }
        }

    }

    // Zeroes both ids, puts both spinners back to their first item and records an empty
    // LOCATIONNAME query with no keyword.
    private fun resetSpinners() {
        selectedState = 0
        selectedArea = 0
        sp_state.setSelection(0)
        sp_area.setSelection(0)
        displayKeyword = ""
        AppUtils.setSearchType(activity!!, "", displayKeyword, SearchType.LOCATIONNAME,"","","","")
    }

    // Left empty, so this screen shows no loading state or error message.
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {

    }
}
