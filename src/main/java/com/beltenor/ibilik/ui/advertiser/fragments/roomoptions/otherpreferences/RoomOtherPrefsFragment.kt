/*
 * Shows a vertical checklist of room preferences taken from RoomRentalCreator, pre-checks the ones
 * the hosting AddRoomPrefsActivity already holds, and on leaving writes summaries into that
 * activity's text fields. afterViews builds the adapter before the presenter marks the saved
 * choices, because the presenter finds the adapter through rv_prefs. Submit saves the adapter's
 * choices before reading the summaries, while back reads them without saving, so the fields keep
 * what RoomRentalCreator held before. Both paths end with onBackPressed.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.roomoptions.otherpreferences

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomprefs.AddRoomPrefsActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.FilterSelectAdapter
import com.beltenor.ibilik.view.advertiser.listener.FilterSelectListener
import kotlinx.android.synthetic.main.fragment_other_preferences_agent.*

class RoomOtherPrefsFragment() : BaseFragmentMVP<RoomOtherPrefsPresenter>() , RoomOtherPrefsView, View.OnClickListener,FilterSelectListener {
    // Checks are not acted on as they change; the adapter is read only when submit is pressed.
    override fun onFilterSelected(model: SelectionModel) {

    }

    override fun onClick(v: View?) {
        // The order matters: the adapter saves first so the summaries read next include the new
        // checks.
        if (v == tv_submit){
            // With no adapter yet, nothing is saved and the summaries reflect the earlier state.
            if (rv_prefs.adapter!=null)
                (rv_prefs.adapter as FilterSelectAdapter).savePreferences()

            (activity?.findViewById<TextView>(R.id.et_other_preferences)?.setText(RoomRentalCreator.getSelectedPreferences()))

            (activity?.findViewById<TextView>(R.id.et_room_accommodations)?.setText(RoomRentalCreator.getSelectedAccommidationCount()))

            (activity?.onBackPressed())

        }
        else if (v==iv_back){

            (activity?.findViewById<TextView>(R.id.et_other_preferences)?.setText(RoomRentalCreator.getSelectedPreferences()))

            (activity?.findViewById<TextView>(R.id.et_room_accommodations)?.setText(RoomRentalCreator.getSelectedAccommidationCount()))

            (activity?.onBackPressed())
        }

    }


    var prefsList: ArrayList<SelectionModel>  = ArrayList()

    override fun getLayoutId(): Int
        = R.layout.fragment_other_preferences_agent

    override fun afterViews() {
        tv_submit.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        // The adapter is given this same list object, so both refer to one set of items.
        prefsList =  RoomRentalCreator.getPreferenceList()
        rv_prefs.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_prefs.adapter = FilterSelectAdapter(prefsList, this)
        // Needs AddRoomPrefsActivity as host, since the cast throws otherwise, and must follow the
        // adapter setup above.
        presenter.setSelectedPrefs(this, (activity as AddRoomPrefsActivity).otherPrefList)
    }

    override fun instantiatePresenter(): RoomOtherPrefsPresenter {
        return RoomOtherPrefsPresenter(this)
    }




}
