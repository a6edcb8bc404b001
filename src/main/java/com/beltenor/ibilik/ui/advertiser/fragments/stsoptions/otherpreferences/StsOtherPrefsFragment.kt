/*
 * Shows a checkable list of preferences for an STS listing and sends the chosen ones to the
 * server. getInstance stores previously chosen ids in the companion object. afterViews fills the
 * RecyclerView from StsCreator.preferenceList, copies those ids into this instance and asks the
 * presenter to tick the matching rows. Both buttons have the adapter save its selections, then the
 * presenter posts them and, on success, calls back moveNext or moveMainPage.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.stsoptions.otherpreferences

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsaccommodations.AddStsAccommodationsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage.AddStsMainPageActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.FilterSelectAdapter
import com.beltenor.ibilik.view.advertiser.listener.FilterSelectListener
import kotlinx.android.synthetic.main.fragment_room_amenities.*

class StsOtherPrefsFragment : BaseFragmentMVP<StsOtherPrefsPresenter>(), StsOtherPrefsView,
    View.OnClickListener, FilterSelectListener {

    var prefsList: ArrayList<SelectionModel> = arrayListOf()

    var selectedPrefs: List<String> = emptyList()

    companion object {
        // Shared by all instances: getInstance sets it and afterViews reads it, so a later
        // getInstance call replaces what the next fragment will load.
        var selectedPrefs: List<String> = emptyList()
        fun getInstance(selectedPrefers: List<String>): StsOtherPrefsFragment {
            this.selectedPrefs = selectedPrefers
            return  StsOtherPrefsFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_amenities
    }

    override fun instantiatePresenter(): StsOtherPrefsPresenter {
        return StsOtherPrefsPresenter(this)
    }

    override fun afterViews() {
        tv_next?.setOnClickListener(this)
        tv_save_draft?.setOnClickListener(this)

        prefsList = StsCreator.preferenceList
        rv_amenities.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_amenities.adapter = FilterSelectAdapter(prefsList, this)
        // Must run after the adapter is attached, because setSelectedPreferences casts
        // rv_amenities.adapter to FilterSelectAdapter and checks its items against this list.
        selectedPrefs = Companion.selectedPrefs
        presenter.setSelectedPreferences(this)
    }

    override fun onClick(v: View?) {
       when(v) {
           tv_next -> {
               (rv_amenities.adapter as FilterSelectAdapter).saveStsPreferences()
               presenter.savePreferences(
                   this,
                   StsCreator.IS_NEXT
               )
           }
           tv_save_draft -> {
               (rv_amenities.adapter as FilterSelectAdapter).saveStsPreferences()
               presenter.savePreferences(
                   this,
                   StsCreator.IS_SAVE
               )
           }
       }
    }

    override fun onFilterSelected(model: SelectionModel) {
    }

    override fun moveNext() {
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing accommodations screen in
        // the task.
        startActivity(
            Intent(
                activity!!,
                AddStsAccommodationsActivity::class.java
            ).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        ))
    }

    override fun moveMainPage() {
        startActivity(Intent(activity!!, AddStsMainPageActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        ))
        // Unlike moveNext, this also finishes the host activity, so it is not left behind the main
        // page.
        activity?.finish()
    }
}
