/*
 * Shows the STS race options from StsCreator.getRacesList as a vertical checkable list. It reuses
 * the room amenities layout and FilterSelectAdapter, with this fragment as the listener.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.stsoptions.races

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.FilterSelectAdapter
import com.beltenor.ibilik.view.advertiser.listener.FilterSelectListener
import kotlinx.android.synthetic.main.fragment_room_amenities.*

class StsRaceFragment : BaseFragmentMVP<StsRacePresenter>(), StsRaceView,
    View.OnClickListener, FilterSelectListener {

    var raceList: ArrayList<SelectionModel> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_amenities
    }

    override fun instantiatePresenter(): StsRacePresenter {
        return StsRacePresenter(this)
    }

    override fun afterViews() {
        // Replaces the empty initial list each time the views are set up.
        raceList = StsCreator.getRacesList()
        rv_amenities.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_amenities.adapter = FilterSelectAdapter(raceList, this)
    }

    // afterViews registers no click listeners, and taps do nothing here.
    override fun onClick(v: View?) {
    }

    // Selecting a row triggers no extra work in this fragment.
    override fun onFilterSelected(model: SelectionModel) {
    }

}
