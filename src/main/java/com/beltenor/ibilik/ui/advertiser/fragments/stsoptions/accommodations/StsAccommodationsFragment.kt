/*
 * Shows the STS accommodation checklist from StsCreator, pre-checks the accommodations passed to
 * getInstance, and on next or save-draft asks the presenter to send the choices to the server.
 * getInstance stores the selection in a companion field before construction, and afterViews copies
 * it into the instance, so getInstance must run before the views are built. The presenter calls
 * back moveNext or moveToMainPage once the save succeeds. Both buttons first save the adapter's
 * checks, then differ only in the flag that picks where to go.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.stsoptions.accommodations

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addcontacts.AddStrContactsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage.AddStsMainPageActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.FilterSelectAdapter
import com.beltenor.ibilik.view.advertiser.listener.FilterSelectListener
import com.beltenor.starcore.models.advertiser.models.strDraft.Accomodation
import kotlinx.android.synthetic.main.fragment_room_amenities.*

class StsAccommodationsFragment :
    BaseFragmentMVP<StsAccommodationsPresenter>(),
    StsAccommodationsView, View.OnClickListener, FilterSelectListener {
    var accomsList: ArrayList<SelectionModel> = ArrayList()
    // Accommodations to show as checked, taken from the companion field in afterViews.
    var selectedAccoList: List<Accomodation> = emptyList()

    override fun onClick(v: View) {
        if (v == tv_next) {
            // Runs before the request so whatever the adapter saves is in place when the presenter
            // reads StsCreator.
            if (rv_amenities.adapter != null) (rv_amenities.adapter as FilterSelectAdapter).saveStsAccommodationList()
            presenter.saveAccommodations(
                this@StsAccommodationsFragment,
                StsCreator.IS_NEXT
            )
        } else if (v == tv_save_draft) {
            if (rv_amenities.adapter != null) (rv_amenities.adapter as FilterSelectAdapter).saveStsAccommodationList()
            presenter.saveAccommodations(
                this@StsAccommodationsFragment,
                StsCreator.IS_SAVE
            )
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_room_amenities

    override fun afterViews() {
        tv_next.setOnClickListener(this)
        tv_save_draft.setOnClickListener(this)
        accomsList = StsCreator.accommodationList
        rv_amenities.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_amenities.adapter = FilterSelectAdapter(
            accomsList,
            this@StsAccommodationsFragment
        )
        // Copied before the presenter call below, which reads this field and the adapter.
        selectedAccoList = selectedAcco
        presenter.setSelectedAccommodations(this@StsAccommodationsFragment)
    }

    override fun instantiatePresenter(): StsAccommodationsPresenter =
        StsAccommodationsPresenter(this@StsAccommodationsFragment)

    // Called from the save callback; activity!! throws if the fragment has detached by then.
    // CLEAR_TOP removes activities above an existing contacts screen in the task.
    override fun moveNext() {
        startActivity(
            Intent(
                activity!!,
                AddStrContactsActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    // Unlike moveNext, this also finishes the current activity after starting the main page.
    override fun moveToMainPage() {
        startActivity(
            (Intent(
                activity!!,
                AddStsMainPageActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        )
        activity?.finish()
    }

    override fun onFilterSelected(model: SelectionModel) {
    }

    companion object {
        /**
         * Shared by all instances and kept until the next getInstance call overwrites it.
         */
        var selectedAcco: List<Accomodation> = emptyList()
        fun getInstance(selectedAccommodations: List<Accomodation>): StsAccommodationsFragment {
            selectedAcco = selectedAccommodations
            return StsAccommodationsFragment()
        }
    }
}
