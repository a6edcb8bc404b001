/*
 * Shows the advertiser's property listings in a swipe-refreshable RecyclerView and sends each
 * row's taps to the edit, preview, delete or publish flows. On first layout it reads one of the
 * static ListingsFragment flags, sets the host activity's two spinners and its own filter fields
 * to match, clears that flag and reloads. Reloads also run on every resume, on swipe and after a
 * successful delete or publish, each through AuctionPresenter.getPropertyLists. Results come back
 * through getPropertyList, which rebuilds the adapter and toggles the empty-state label. Room and
 * draft ids are passed to other screens through the shared PropertyCreator and RoomRentalCreator
 * objects, not through intent extras.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.auction

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage.AddRoomMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.previewlisting.PreviewListingActivity
import com.beltenor.ibilik.ui.advertiser.activities.roomdraft.RoomDraftActivity
import com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.listing.ListingsFragment
import com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.subsale.SubSaleView
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.PropertyCreator
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.PropertyListsAdapter
import com.beltenor.ibilik.view.advertiser.custom.RecyclerDecorate
import com.beltenor.ibilik.view.advertiser.listener.DeleteListener
import com.beltenor.ibilik.view.advertiser.listener.PropertyListsListener
import com.beltenor.ibilik.view.advertiser.listener.PublishListener
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel
import com.beltenor.ibilik.viewmodel.advertiser.StsListingViewModel
import com.beltenor.starcore.utils.DialogUtils
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

/**
 * Serves as the SubSaleView for its presenter, the row listener for PropertyListsAdapter and the
 * listener for its own SwipeRefreshLayout.
 */
class AuctionFragment : BaseFragmentMVP<AuctionPresenter>(), SubSaleView, PropertyListsListener,
    SwipeRefreshLayout.OnRefreshListener {


    /**
     * The current list filter defaults to active auction listings; afterViews and
     * filterAuctionList overwrite it.
     */
    var filterType: String = "auction"
    var filterStatus: String = "active"

    override fun instantiatePresenter(): AuctionPresenter {
        return AuctionPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lists_result
    }

    /**
     * Only the first set flag among isDraftSell, isDraftRent, isActiveSell and isActiveRent is
     * handled, and it is reset to false so it applies once. Spinner positions map as sp_draft 0 =
     * active, 1 = draft and sp_sell 0 = sale, 1 = rent. For example, isDraftRent selects 1 and 1
     * and sets the filter to draft/rent. isActiveSell sets the type to "auction", while
     * isDraftSell sets "sale". With no flag set, nothing is selected or loaded here.
     */
    override fun afterViews() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_lists_result)
            .setOnRefreshListener(this)

        if (ListingsFragment.isDraftSell) {
            activity!!.findViewById<Spinner>(R.id.sp_draft).setSelection(1)
            activity!!.findViewById<Spinner>(R.id.sp_sell).setSelection(0)
            filterStatus = "draft"
            filterType = "sale"
            requireView().findViewById<TextView>(R.id.tv_lists_result_empty).visibility =
                View.GONE
            filterAuctionList(filterType, filterStatus)
            ListingsFragment.isDraftSell = false
        } else if (ListingsFragment.isDraftRent) {
            activity!!.findViewById<Spinner>(R.id.sp_draft).setSelection(1)
            activity!!.findViewById<Spinner>(R.id.sp_sell).setSelection(1)
            filterStatus = "draft"
            filterType = "rent"
            requireView().findViewById<TextView>(R.id.tv_lists_result_empty).visibility =
                View.GONE
            filterAuctionList(filterType, filterStatus)
            ListingsFragment.isDraftRent = false
        } else if (ListingsFragment.isActiveSell) {
            activity!!.findViewById<Spinner>(R.id.sp_draft).setSelection(0)
            activity!!.findViewById<Spinner>(R.id.sp_sell).setSelection(0)
            filterStatus = "active"
            filterType = "auction"
            requireView().findViewById<TextView>(R.id.tv_lists_result_empty).visibility = View.GONE
            filterAuctionList(filterType, filterStatus)
            ListingsFragment.isActiveSell = false
        } else if (ListingsFragment.isActiveRent) {
            activity!!.findViewById<Spinner>(R.id.sp_draft).setSelection(0)
            activity!!.findViewById<Spinner>(R.id.sp_sell).setSelection(1)
            filterStatus = "active"
            filterType = "rent"
            requireView().findViewById<TextView>(R.id.tv_lists_result_empty).visibility = View.GONE
            filterAuctionList(filterType, filterStatus)
            ListingsFragment.isActiveRent = false
        }
    }

    /**
     * The presenter calls this with a fresh result list. The refresh indicator is always stopped
     * and the current adapter emptied first, so an empty result leaves a blank list under the
     * visible empty-state label and returns early.
     */
    override fun getPropertyList(list: ArrayList<PropertyListsViewModel>) {

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_lists_result).isRefreshing = false

        if (requireView().findViewById<RecyclerView>(R.id.rv_lists_result).adapter != null) {
            (requireView().findViewById<RecyclerView>(R.id.rv_lists_result).adapter as PropertyListsAdapter).clearList()
        }

        if (list.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_lists_result_empty).visibility =
                View.VISIBLE
            if (requireView().findViewById<RecyclerView>(R.id.rv_lists_result).adapter != null) {
                (requireView().findViewById<RecyclerView>(R.id.rv_lists_result).adapter as PropertyListsAdapter).clearList()
            }
            return
        }

        requireView().findViewById<TextView>(R.id.tv_lists_result_empty).visibility =
            View.GONE

        // Each non-empty result sets a new vertical layout manager.
        requireView().findViewById<RecyclerView>(R.id.rv_lists_result).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // A non-empty load adds a RecyclerDecorate only when none is present, so they do not pile
        // up.
        if (requireView().findViewById<RecyclerView>(R.id.rv_lists_result).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.rv_lists_result).addItemDecoration(
                RecyclerDecorate()
            )
        }

        // A new adapter is built for every result, replacing the old one rather than updating it,
        // with this fragment receiving row taps and option clicks.
        requireView().findViewById<RecyclerView>(R.id.rv_lists_result).adapter =
            PropertyListsAdapter(activity!!, list, this)
    }

    override fun getStsList(list: ArrayList<StsListingViewModel>) {

    }

    /**
     * Editable rows open AddRoomMainPageActivity only when mListingType is exactly "Room Rental",
     * and any other type opens nothing. Non-editable rows open RoomDraftActivity.
     */
    override fun onListClicked(draftItem: PropertyListsViewModel) {

        // Clearing all sticky events first keeps screens opened from here from receiving sticky
        // events posted earlier.
        EventBus.getDefault().removeAllStickyEvents()

        if (draftItem.isEditable) {
            when (draftItem.mListingType) {
                "Room Rental" -> {
                    val intent = Intent(activity, AddRoomMainPageActivity::class.java)
                    RoomRentalCreator.saveRoomId(draftItem.mId.toString())
                    startActivity(intent)
                }
            }
        } else {
            startActivity(Intent(activity, RoomDraftActivity::class.java))
        }
        // The room id is saved on every click, so the non-editable path also leaves this row's id
        // in RoomRentalCreator.
        RoomRentalCreator.saveRoomId(draftItem.mId.toString())
    }

    override fun onStsListClicked(item: StsListingViewModel) {

    }

    override fun onRefresh() {
        // Drop the decoration added by the previous load so it is not stacked again
        try {
            // With no decoration present, removeItemDecorationAt(0) throws for the out-of-range
            // index, and the catch lets the reload go ahead. getPropertyList then re-adds one
            // because the count is back to zero.
            requireView().findViewById<RecyclerView>(R.id.rv_lists_result).removeItemDecorationAt(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        presenter.getPropertyLists(activity!!)
    }

    /**
     * The rows shown for the old filter are cleared before the new type and status are stored and
     * the presenter is asked to reload, so the old rows disappear at once.
     */
    fun filterAuctionList(type: String, status: String) {

        if (requireView().findViewById<RecyclerView>(R.id.rv_lists_result) != null) {
            if (requireView().findViewById<RecyclerView>(R.id.rv_lists_result).adapter != null) {
                (requireView().findViewById<RecyclerView>(R.id.rv_lists_result).adapter as PropertyListsAdapter).clearList()
            }
        }

        filterStatus = status
        filterType = type

        presenter.getPropertyLists(activity!!)
    }

    /**
     * Builds a popup menu for one row from menu_options, and every action works from itemId, the
     * row's id as a string.
     */
    override fun onOptionsClicked(itemId: String, view: View, itemModel: PropertyListsViewModel) {

        // PropertyCreator is reset each time a menu opens, before any action stores a draft id in
        // it.
        PropertyCreator.resetToDefaults()

        EventBus.getDefault().removeAllStickyEvents()

        val menu = PopupMenu(activity, view)
        menu.inflate(R.menu.menu_options)

        menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {

            override fun onMenuItemClick(item: MenuItem?): Boolean {

                when (item!!.itemId) {

                    // Edit only acts on "Room Rental" listings, and other types are ignored.
                    R.id.menu_edit -> {
                        when (itemModel.mListingType) {
                            "Room Rental" -> {
                                val intent = Intent(activity, AddRoomMainPageActivity::class.java)
                                RoomRentalCreator.saveRoomId(itemId)
                                startActivity(intent)
                            }

                        }
                    }

                    R.id.menu_preview -> {
                        // itemId.toInt() throws NumberFormatException for a non-numeric id. If
                        // PropertyCreator then reports -1, a snackbar shows instead of the preview
                        // opening.
                        PropertyCreator.saveDraftID(itemId.toInt())

                        if (PropertyCreator.getDraftID() == -1) {
                            Snackbar.make(view, "No draft created yet", Snackbar.LENGTH_SHORT)
                                .show()
                        } else {
                            // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                            // PreviewListingActivity in the task instead of stacking a new one on
                            // top.
                            startActivity(
                                Intent(
                                    activity!!,
                                    PreviewListingActivity::class.java
                                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                        }
                    }

                    R.id.menu_delete -> {
                        // The id is stored before the confirmation dialog, and deletion starts
                        // only from onOkClicked, so cancelling leaves the id stored.
                        PropertyCreator.saveDraftID(itemId.toInt())
                        DialogUtils.twoButtonDialogWithCallback(
                            activity!!,
                            "Delete Draft",
                            getString(R.string.confirm_delete_draft),
                            object : DialogUtils.DialogCallBack {
                                override fun onOkClicked() {
                                    PropertyCreator.deleteDraft(
                                        activity!!,
                                        object : DeleteListener {
                                            override fun draftDeleted() {
                                                // A successful delete reloads the list so the
                                                // removed draft drops out.
                                                presenter.getPropertyLists(activity!!)
                                                Snackbar.make(
                                                    view,
                                                    "Draft deleted",
                                                    Snackbar.LENGTH_SHORT
                                                ).show()
                                            }

                                            override fun draftDeleteFailed(message: String?) {
                                                Snackbar.make(
                                                    view,
                                                    message!!,
                                                    Snackbar.LENGTH_SHORT
                                                ).show()
                                            }
                                        })
                                }
                            }
                        )
                    }

                    R.id.menue_publish -> {
                        // Publishing uses the stored draft id. On success the list reloads, and on
                        // failure the listener's message is shown unchanged.
                        PropertyCreator.saveDraftID(itemId.toInt())
                        PropertyCreator.publishDraft(activity!!, object : PublishListener {
                            override fun draftPublished(msg: String) {
                                Snackbar.make(view, "Draft published", Snackbar.LENGTH_SHORT).show()
                                presenter.getPropertyLists(activity!!)
                            }

                            override fun draftPublishFailed(message: String) {
                                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
                            }

                        })
                    }
                }

                // Returns true for every item, including ids not matched above, so the click is
                // treated as handled.
                return true
            }
        });

        menu.show()
    }

    override fun onStsOptionsClicked(itemId: String, view: View, item: StsListingViewModel) {

    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, including on return from the editor, preview or
        // draft screens.
        presenter.getPropertyLists(activity!!)
    }

    companion object {
        fun newInstance(): AuctionFragment {
            return AuctionFragment()
        }
    }
}
