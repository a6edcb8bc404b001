/*
 * Shows one level of a drill-down list of property types and hands each tap to its presenter,
 * which stores the choice and decides whether to open a deeper level or finish. Each level is a
 * new instance built by newInstance with section, level and index arguments. afterViews reads
 * those arguments, asks the presenter for the rows and binds them to a RecyclerView whose taps
 * come back through onItemClick.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbytype

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.BasicModel
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.adapters.BasicAdapter
import com.beltenor.ibilik.view.listeners.BasicAdapterListener

import java.util.ArrayList

import timber.log.Timber

class SearchByTypeFragment : BaseFragmentMVP<SearchByTypePresenter>(), SearchByTypeView,
        View.OnClickListener,
        BasicAdapterListener {

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val ARG_SECTION_LEVEL = "section_level"
        private const val ARG_SECTION_INDEX = "section_index"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        fun newInstance(type: Int, level: Int, index: Int): SearchByTypeFragment {
            val fragment = SearchByTypeFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, type)
            args.putInt(ARG_SECTION_LEVEL, level)
            args.putInt(ARG_SECTION_INDEX, index)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Top-level category: 0 at the root, then 1 or 2 once a root tap sets it in onItemClick.
     */
    var section = 0
    var level = 0
    var list: ArrayList<BasicModel> = arrayListOf()

    override fun onItemClick(position: Int) {
        // The presenter returns true when the tapped row has a deeper level to show; the row title
        // is passed so it can be stored as the type.
        when (presenter.setPropertyType(activity!!, section, level, position, list[position].title)) {
            true -> {
                // At the root the tapped position becomes the section, e.g. tapping Commercial at
                // position 2 sets section 2, and every deeper level keeps that category.
                if (section == 0)
                    section = position
                // This local shadows the field; the next instance gets level + 1 and the tapped
                // position as its index, which the presenter reads as index - 1 because row 0 is
                // All.
                val level = this.level + 1
                presenter.changeFragment(activity!!, section, level, position)
            }
            false -> {
                // The choice is final, so the presenter asks the hosting activity to unwind the
                // picker.
                presenter.removeAllFragments(activity!!)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<ImageView>(R.id.iv_back) -> {
                activity!!.onBackPressed()
            }
        }
    }

    override fun instantiatePresenter(): SearchByTypePresenter {
        return SearchByTypePresenter(this)
    }

    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        arguments?.let {
            section = it.getInt(ARG_SECTION_NUMBER, 0)
            level = it.getInt(ARG_SECTION_LEVEL, 0)
            val index = it.getInt(ARG_SECTION_INDEX, 0)
            Timber.tag("Types Check").d("sec:$section level:$level index:$index")
            // The rows must be loaded here, before the adapter below is built from this list; with
            // no arguments the list stays empty.
            list = presenter.getTypeList(section, level, index)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_types).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_types).adapter = BasicAdapter(list, this)
        requireView().findViewById<RecyclerView>(R.id.rv_types).setHasFixedSize(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_types_filter
    }

    override fun showError(error: String) {
    }
}
