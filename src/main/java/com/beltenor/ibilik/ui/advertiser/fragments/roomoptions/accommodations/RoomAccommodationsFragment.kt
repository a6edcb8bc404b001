/*
 * Lets the advertiser pick a room's accommodations from a checkable list, then sends the choice to
 * the server and either continues or returns to the main page. IDs passed to getInstance are held
 * in the companion and copied into the instance in afterViews. The presenter then checks the
 * matching rows. Next and Save Draft both ask the adapter to save its list, pass
 * RoomRentalCreator.accommodationQuery to the presenter, and wait for moveNext or moveMainPage to
 * be called back on success.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.roomoptions.accommodations

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addcontacts.AddRoomContactsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage.AddRoomMainPageActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.FilterSelectAdapter
import com.beltenor.ibilik.view.advertiser.listener.FilterSelectListener

class RoomAccommodationsFragment : BaseFragmentMVP<RoomAccommodationsPresenter>(), RoomAccommodationsView,
View.OnClickListener, FilterSelectListener {
    var accomsList = ArrayList<SelectionModel>()
    var selectedAccoList: List<String> = emptyList()

    companion object {
        // Shared by every instance and overwritten by each getInstance call, so it must be set
        // before afterViews runs.
        var selectedAcco: List<String> = emptyList()

        fun getInstance(selectedAccommodations: List<String>): RoomAccommodationsFragment {
            this.selectedAcco = selectedAccommodations
            return RoomAccommodationsFragment()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // The clicked view is compared against each button found in the inflated layout. Back
            // copies the shared RoomRentalCreator values into the host activity's fields, then
            // pops this screen.
            requireView().findViewById<ImageView>(R.id.iv_back) -> {
                activity?.findViewById<TextView>(R.id.et_other_preferences)?.setText(RoomRentalCreator.selectedPreferences)
                activity?.findViewById<TextView>(R.id.et_room_accommodations)?.setText(RoomRentalCreator.selectedAccommidationCount)
                activity?.onBackPressed()
            }
            requireView().findViewById<TextView>(R.id.tv_next) -> {
                // The adapter's save runs before accommodationQuery is read on the next line.
                if(requireView().findViewById<RecyclerView>(R.id.rv_amenities).adapter != null)
                requireView().findViewById<RecyclerView>(R.id.rv_amenities).adapter?.let {
                    (it as FilterSelectAdapter).saveAccommodationList()
                }
                // The !! throws if the fragment is no longer attached to an activity.
                presenter.addAccommodations(activity!!, RoomRentalCreator.accommodationQuery, RoomRentalCreator.IS_NEXT)
            }
            requireView().findViewById<TextView>(R.id.tv_save_draft) -> {
                if(requireView().findViewById<RecyclerView>(R.id.rv_amenities).adapter != null)
                requireView().findViewById<RecyclerView>(R.id.rv_amenities).adapter?.let {
                    (it as FilterSelectAdapter).saveAccommodationList()
                }
                presenter.addAccommodations(activity!!, RoomRentalCreator.accommodationQuery, RoomRentalCreator.IS_SAVE)
            }
        }
    }

    override fun instantiatePresenter(): RoomAccommodationsPresenter {
        return RoomAccommodationsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_room_accommodations
    }

    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_next)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_save_draft)?.setOnClickListener(this)

        // This is the same list object held by RoomRentalCreator, not a copy.
        accomsList = RoomRentalCreator.accommodationList
        requireView().findViewById<RecyclerView>(R.id.rv_amenities).run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = FilterSelectAdapter(accomsList, this@RoomAccommodationsFragment)
            requireView().findViewById<RecyclerView>(R.id.rv_amenities).setHasFixedSize(true)
        }
        // The adapter must already be set here, because the presenter casts it to
        // FilterSelectAdapter to mark the preselected rows.
        selectedAccoList = selectedAcco
        presenter.setSelectedAccommodations(this)
    }


    override fun moveNext() {
        startActivity(Intent(activity!!, AddRoomContactsActivity::class.java))
    }

    override fun moveMainPage() {
        val intentToMainPage = Intent(
            activity!!,
            AddRoomMainPageActivity::class.java
        )
        // If the main page is already on the back stack, the activities above it are cleared
        // rather than a second copy being stacked. The host activity is then finished.
        intentToMainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intentToMainPage)
        activity?.finish()
    }

    override fun onFilterSelected(model: SelectionModel) {
    }
}
