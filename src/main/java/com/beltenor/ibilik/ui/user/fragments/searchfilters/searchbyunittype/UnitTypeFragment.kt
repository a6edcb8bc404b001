/*
 * Shows a selectable list of unit types and hands the chosen types on when the user submits.
 * afterViews must run before any click, because it sets mainSearchActivity and puts the list from
 * ShortStaySearchUtils.unitTypeLIst into a vertical RecyclerView through a FIlterSelectAdapter,
 * with this fragment as its listener. On submit the adapter is asked to saveUnitType, and the host
 * activity then swaps in ShortTermStaysFragment. The back icon only passes control to the
 * activity's back handling.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyunittype

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.SelectionModel
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.search.shortstays.ShortTermStaysFragment
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.adapters.FIlterSelectAdapter
import com.beltenor.ibilik.view.listeners.FilterSelectListener

import java.util.ArrayList

class UnitTypeFragment : BaseFragmentMVP<UnitTypePresenter>(), UnitTypeView, View.OnClickListener, FilterSelectListener {

    /**
     * Starts as an empty list and is replaced in afterViews by ShortStaySearchUtils.unitTypeLIst
     * before the adapter is built.
     */
    var typeList = ArrayList<SelectionModel>()
    /**
     * Filled only by onFilterSelected, one text per call; nothing in this class removes entries.
     */
    var typeNameList = ArrayList<String>()
    /**
     * Set in afterViews by casting the host activity, so a different host throws
     * ClassCastException, and a click before afterViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainSearchActivity: MainSearchActivity
    override fun getLayoutId(): Int
        = R.layout.fragment_unit_type_filter

    /**
     * The fragment is given to the adapter as its FilterSelectListener when the adapter is created
     * in afterViews.
     */
    override fun onFilterSelected(model: SelectionModel) {
        typeNameList.add(model.text)
    }

    override fun instantiatePresenter(): UnitTypePresenter {
        return UnitTypePresenter(this)
    }

    override fun afterViews() {
        mainSearchActivity = activity as MainSearchActivity
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)

        typeList = ShortStaySearchUtils.unitTypeLIst
        // The same RecyclerView is looked up by id on each access; the layout manager is set
        // before the adapter.
        requireView().findViewById<RecyclerView>(R.id.rv_unit_type).layoutManager = LinearLayoutManager(mainSearchActivity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_unit_type).adapter = FIlterSelectAdapter(typeList, this)

    }

    override fun onClick(v: View?) {
        // Views are compared by identity with the ones found by id, so only the submit and back
        // views set up in afterViews match.
        if (v == requireView().findViewById<TextView>(R.id.tv_submit)) {
            // The cast below assumes the adapter set in afterViews; the null check skips saving if
            // no adapter is attached.
            if (requireView().findViewById<RecyclerView>(R.id.rv_unit_type).adapter != null) {
                (requireView().findViewById<RecyclerView>(R.id.rv_unit_type).adapter as FIlterSelectAdapter).saveUnitType()
            }
            // Saving happens before the fragment change, so the next screen can see the stored
            // unit types.
            mainSearchActivity.changeFragment(ShortTermStaysFragment())
        } else if (v == requireView().findViewById<ImageView>(R.id.iv_back)) {
            mainSearchActivity.onBackPressed()
        }

    }
}
