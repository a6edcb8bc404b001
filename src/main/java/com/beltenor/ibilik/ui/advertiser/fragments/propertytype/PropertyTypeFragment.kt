/*
 * Shows one level of a property-type picker as a vertical list and moves deeper by pushing a new
 * instance of itself. Section, level and index arrive in the fragment arguments, and the presenter
 * builds the list for them. A tap asks the presenter to record the choice. It then either opens
 * the next level or pops back once a leaf is chosen.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertytype

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.PropertyTypeModel
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.adapter.PropertyTypeAdapter
import com.beltenor.ibilik.view.advertiser.listener.PropertyTypeListener

import timber.log.Timber

class PropertyTypeFragment : BaseFragmentMVP<PropertyTypePresenter>(), PropertyTypeView, View.OnClickListener, PropertyTypeListener {
    /**
     * Section 0 is the top Residential/Commercial choice. Section 1 is the residential tree and
     * section 2 the commercial tree, as getTypeList reads them.
     */
    var section = 0
    var level = 0
    /**
     * Stays empty when no arguments were given, so the adapter then shows no rows.
     */
    var list = ArrayList<PropertyTypeModel>()

    override fun instantiatePresenter(): PropertyTypePresenter {
        return PropertyTypePresenter(this)
    }

    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        if (arguments != null) {
            section = arguments?.getInt(ARG_SECTION_NUMBER, 0) ?: 0
            level = arguments?.getInt(ARG_SECTION_LEVEL, 0) ?: 0
            // At level 2, index picks which parent's children are listed.
            val index: Int = arguments?.getInt(ARG_SECTION_INDEX, 0) ?: 0
            Timber.tag("Types Check").d("sec:$section level:$level index:$index")

            list = presenter.getTypeList(section, level, index)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_types).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_types).adapter = PropertyTypeAdapter(list, this)
        requireView().findViewById<RecyclerView>(R.id.rv_types).setHasFixedSize(true)
    }

    override fun onClick(view: View) {
        when (view) {
            // The clicked view is matched against the back button by looking it up again.
            requireView().findViewById<ImageView>(R.id.iv_back) -> {
                activity!!.onBackPressed()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_types
    }

    override fun onPropertyTypeClicked(index: Int) {
        // A true result means more levels follow. For example, at section 0, level 0, tapping
        // index 1 (Commercial) turns section into 2 and opens section 2, level 1, index 1. Tapping
        // a commercial parent at index 3 that has children then opens level 2 with index 3.
        if (presenter.setPropertyType(activity!!, section, level, index, list[index].title)) {
            // The section is rewritten only at the top choice; deeper levels keep the section they
            // were given.
            if (section == 0) {
                section = index + 1
            }

            presenter.changeFragment(activity!!, section, level+1, index)
        } else {
            // A false result means a leaf was chosen, so the picker unwinds instead of opening
            // another level.
            presenter.removeAllFragments(activity!!)
        }
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val ARG_SECTION_LEVEL = "section_level"
        private const val ARG_SECTION_INDEX = "section_index"

        /**
         * Packs the three ints into the arguments that afterViews reads back.
         */
        fun newInstance(type: Int, level: Int, index: Int) =
            PropertyTypeFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, type)
                    putInt(ARG_SECTION_LEVEL, level)
                    putInt(ARG_SECTION_INDEX, index)
                }
            }
    }
}
