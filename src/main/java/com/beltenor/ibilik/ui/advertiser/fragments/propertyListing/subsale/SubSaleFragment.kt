/*
 * Shows the advertiser's listings in a paged RecyclerView, either short-term stays or room rentals
 * depending on whether filterType contains "Short Term", and offers a popup menu of actions for
 * each item. Requests go through SubSalePresenter, and results come back through getPropertyList
 * or getStsList, which build an adapter for the first page and append later pages to it. The
 * fields filterType, filterStatus, mLoading, isLoadedAll and mReloadPending are shared by the
 * scroll, refresh, filter and resume paths, and mLoading keeps their requests from overlapping.
 * Item clicks and menu actions store the chosen id in StsCreator or RoomRentalCreator before they
 * start an activity or run a draft operation, and a successful operation reloads the list from
 * offset 0.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.subsale

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage.AddRoomMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage.AddStsMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.addtrusted.AddTrustedPhotoActivity
import com.beltenor.ibilik.ui.advertiser.activities.roomdraft.RoomDraftActivity
import com.beltenor.ibilik.ui.advertiser.activities.stspreview.PreviewStsActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.advertiser.PropertyCreator
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.PropertyListsAdapter
import com.beltenor.ibilik.view.advertiser.adapter.StsListsAdapter
import com.beltenor.ibilik.view.advertiser.listener.DeleteListener
import com.beltenor.ibilik.view.advertiser.listener.PropertyListsListener
import com.beltenor.ibilik.view.advertiser.listener.PublishListener
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel
import com.beltenor.ibilik.viewmodel.advertiser.SpinnerViewModel
import com.beltenor.ibilik.viewmodel.advertiser.StsListingViewModel
import com.beltenor.starcore.utils.DialogUtils as StarcoreDialogUtils
import kotlinx.android.synthetic.main.fragment_lists_result.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment of Room Listing
 *
 */

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "DEPRECATED_IDENTITY_EQUALS")
class SubSaleFragment : BaseFragmentMVP<SubSalePresenter>(), SubSaleView, PropertyListsListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * newInstance stores type and status under the keys "TYPE" and "STATUS" exactly as given, so
     * whatever reads them must use the same keys; unlike filterSubSaleList, it does not lower-case
     * the status.
     */
    companion object {

        /**
         * Creates a new instance with the given type and status in its arguments.
         */
        fun newInstance(type: String, status: String): SubSaleFragment {
            val fragment = SubSaleFragment()
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putString("STATUS", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created when the first room-rental page arrives and reused to append later pages;
     * getPropertyList checks isInitialized because it is lateinit.
     */
    lateinit var mListingAdapter: PropertyListsAdapter
    /**
     * The short-term counterpart of mListingAdapter, created and reused in getStsList in the same
     * way.
     */
    lateinit var mStsListingAdapter: StsListsAdapter
    /**
     * Starts empty, so every request goes to getRoomList until a type containing "Short Term" is
     * set through filterSubSaleList.
     */
    var filterType = ""
    /**
     * Kept in lower case so that it matches "suspended", "pending", "declined" and "published"
     * when a popup menu is chosen, and "archived" when a click decides whether to open a screen.
     */
    var filterStatus = "published"
    /**
     * Read by the scroll listener, so it must be assigned before the list can scroll; it is
     * replaced each time a new adapter is built for a first page.
     */
    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Passed unchanged as the last argument of every list request.
     */
    var mCountryCode = "1"


    /**
     * When true, the scroll listener stops asking for more pages even after it reaches the bottom.
     */
    var isLoadedAll: Boolean = false
    /**
     * Set to true by the scroll listener when it requests a page, and cleared when a result
     * callback runs; refresh, filter, resume and delete reloads only send a request while it is
     * false.
     */
    var mLoading = false

    /**
     * Set when the filter changes while a request is running. The next page to arrive is dropped
     * and the first page for the current filter is requested instead.
     */
    private var mReloadPending = false

    /**
     * Called first in both result callbacks. If the filter changed while a request was running, it
     * clears the flag and mLoading, requests the first page for the current filter and returns
     * true so that the caller drops the stale page. For example, if the type switches to "Short
     * Term" while a room page loads, that room page is discarded and getStsList is sent with
     * offset "0".
     */
    private fun reloadIfPending(): Boolean {
        if (!mReloadPending) return false
        mReloadPending = false
        // Cleared here because the reload below is sent directly and not through the mLoading
        // guard.
        mLoading = false
        // Uses offset "0" and the same true flag that every other fresh load passes, while scroll
        // paging passes false.
        if (filterType.contains("Short Term")) presenter.getStsList(true, this@SubSaleFragment, 0.toString(), filterType, filterStatus, mCountryCode)
        else presenter.getRoomList(true, this@SubSaleFragment, 0.toString(), filterType, filterStatus, mCountryCode)
        return true
    }

    /**
     * The presenter receives this fragment as its SubSaleView, and its results come back through
     * getPropertyList and getStsList.
     */
    override fun instantiatePresenter(): SubSalePresenter {
        return SubSalePresenter(this)
    }

    /**
     * Sets up pull-to-refresh and endless scrolling only; no request is sent here, because the
     * first load comes from onResume.
     */
    override fun afterViews() {

        swipe_lists_result?.setOnRefreshListener(this)

        rv_lists_result.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging is checked only on downward scrolls, so scrolling up never requests a
                // page.
                if (dy > 0) {
                    val visibleItemCount = mLayoutManager.childCount
                    val totalItemCount = mLayoutManager.itemCount
                    val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()

                    // Example: 5 visible children with the first at position 15 and 20 items in
                    // total gives 5 + 15 >= 20, so the next page is requested.
                    val updateUI = visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    if (updateUI) { // Ready to load more..
                        if (isLoadedAll) { // When there is "no more data", do nothing..
                            return
                        }

                        // The spinner is turned on even when a request is already running, and the
                        // next result callback turns it off.
                        swipe_lists_result?.isRefreshing = true

                        if (!mLoading) {
                            // The offset is the number of items already in the adapter, so each
                            // page continues where the last one ended: with 20 items shown, the
                            // request asks from "20".
                            if (filterType.contains("Short Term")) presenter.getStsList(false, this@SubSaleFragment, rv_lists_result.adapter?.itemCount.toString(), filterType, filterStatus, mCountryCode)
                            else presenter.getRoomList(false, this@SubSaleFragment, rv_lists_result.adapter?.itemCount.toString(), filterType, filterStatus, mCountryCode)
                        }
                        // Set even when no request was sent because one was already running; it
                        // stays true until a result callback or reloadIfPending clears it.
                        mLoading = true //Don't load again until this one has finished loading
                    }

                }
            }
        })
    }

    /**
     * Result callback for room pages. It builds a fresh adapter when none exists or when the
     * attached adapter is empty (after clearLists, a filter change or a delete), and otherwise
     * appends the page. A first page that is empty still gets a new adapter, and the empty-state
     * text is hidden.
     */
    override fun getPropertyList(list: ArrayList<PropertyListsViewModel>) {
        if (reloadIfPending()) return
        swipe_lists_result?.isRefreshing = false
        mLoading = false

        // The item count is read from whichever adapter is attached, so a cleared StsListsAdapter
        // with 0 items also leads to a new PropertyListsAdapter replacing it when the type
        // changes.
        if (!::mListingAdapter.isInitialized || rv_lists_result.adapter?.itemCount == 0) {
            tv_lists_result_empty.visibility = View.GONE
            // The layout manager is replaced along with the adapter because the scroll listener
            // reads mLayoutManager for its position math.
            mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rv_lists_result.layoutManager = mLayoutManager
            mListingAdapter = PropertyListsAdapter(requireActivity(), list, this)
            rv_lists_result?.adapter = mListingAdapter
        } else {
            mListingAdapter.addMore(list)
        }
    }

    /**
     * Result callback for short-term pages. It mirrors getPropertyList, so an empty attached
     * adapter of either kind is replaced by a new StsListsAdapter and a non-empty one receives the
     * page through addMore.
     */
    override fun getStsList(list: ArrayList<StsListingViewModel>) {
        if (reloadIfPending()) return
        swipe_lists_result?.isRefreshing = false
        mLoading = false

        if (rv_lists_result.adapter?.itemCount == 0 || !::mStsListingAdapter.isInitialized) {
            tv_lists_result_empty.visibility = View.GONE
            mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rv_lists_result.layoutManager = mLayoutManager
            mStsListingAdapter = StsListsAdapter(requireActivity(), list, this)
            rv_lists_result?.adapter = mStsListingAdapter
        } else {
            mStsListingAdapter.addMore(list)
        }
    }

    /**
     * Sticky EventBus events are cleared first so that the next screen starts without them.
     * Editable items open the short-term editor only for the two listed types, and other types do
     * nothing. Non-editable items open the preview, except when the status filter is "archived".
     */
    override fun onStsListClicked(item: StsListingViewModel) {
        EventBus.getDefault().removeAllStickyEvents()
        if (item.isEditable) {
            when (item.mListingType) {
                "Pending Approval", "Short Term Rental" -> {
                    val intent = Intent(activity, AddStsMainPageActivity::class.java)
                    // The intent carries no extras, so the id is passed only through StsCreator
                    // and has to be saved before startActivity.
                    StsCreator.saveStsId(item.mId.toString())
                    startActivity(intent)
                }

            }
        } else {
            if (!filterStatus.equals("archived", ignoreCase = true)) {
                val intent = Intent(activity, PreviewStsActivity::class.java)
                StsCreator.saveStsId(item.mId.toString())
                startActivity(intent)
            }
        }
    }

    /**
     * Builds the popup for one short-term item. The menu resource comes from filterStatus, and
     * then the edit, pause, publish, reason and preview entries are removed and re-added according
     * to the item's flags. Example: a published item with isEditable false, isPause true,
     * isPublishable false and mShowViewReason false shows menu_active without Edit or publish,
     * plus "Pause" and a preview entry titled viewButtonText.
     */
    override fun onStsOptionsClicked(itemId: String, view: View, itemModel: StsListingViewModel) {
        StsCreator.resetToDefaults()
        EventBus.getDefault().removeAllStickyEvents()

        // "declined" shares the suspended menu, and any other status, including an empty one,
        // falls back to menu_options.
        val menuUi = when (filterStatus) {
            "suspended" -> R.menu.menu_suspend
            "pending" -> R.menu.menu_pending
            "declined" -> R.menu.menu_suspend
            "published" -> R.menu.menu_active
            else -> R.menu.menu_options
        }

        val popup = PopupMenu(activity, view)
        popup.inflate(menuUi)

        // Each entry is removed before it is added, so an entry from the inflated resource is
        // never duplicated; added entries go to group 1 with order 1.
        if (itemModel.isEditable) {
            popup.menu.removeItem(R.id.menu_edit)
            popup.menu.add(1, R.id.menu_edit, 1, "Edit")
        } else {
            popup.menu.removeItem(R.id.menu_edit)
        }

        if (itemModel.isPause) {
            popup.menu.removeItem(R.id.menu_unpublish)
            popup.menu.add(1, R.id.menu_unpublish, 1, "Pause")
        } else {
            popup.menu.removeItem(R.id.menu_unpublish)
        }

        // isPublishable is nullable, and the !! makes a null value throw here, so items must
        // arrive with it set.
        if (!itemModel.isPublishable!!) {
            popup.menu.removeItem(R.id.menue_publish)
            // "View Reason" is added only for items that cannot be published and have
            // mShowViewReason set.
            if (itemModel.mShowViewReason) {
                popup.menu.removeItem(R.id.menu_reason)
                popup.menu.add(1, R.id.menu_reason, 1, "View Reason")
            }
        } else {
            popup.menu.removeItem(R.id.menue_publish)
            popup.menu.add(1, R.id.menue_publish, 1, itemModel.publishText)
        }

        // Preview is always removed first and comes back only when mShowViewReason is false,
        // titled with the item's viewButtonText.
        popup.menu.removeItem(R.id.menu_preview)
        if (!itemModel.mShowViewReason) {
            popup.menu.add(1, R.id.menu_preview, 1, itemModel.viewButtonText)
        }

        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    // The id is saved before the confirmation dialog. After OK, deleteDraft runs,
                    // and on success onRefresh reloads from offset 0 and a snackbar is shown on
                    // the item's anchor view; a failure message must be non-null because of the
                    // !!.
                    R.id.menu_delete -> {
                        StsCreator.saveStsId(itemId)
                        val msg = getString(R.string.confirm_delete_draft)

                        DialogUtils.twoButtonDialogWithCallback(requireActivity(), "Delete", msg, object : DialogUtils.DialogCallBack {
                            override fun onOkClicked() {
                                StsCreator.deleteDraft(activity!!, object : DeleteListener {
                                    override fun draftDeleted() {
                                        onRefresh()
                                        Snackbar.make(view, "Deleted", Snackbar.LENGTH_SHORT).show()
                                    }

                                    override fun draftDeleteFailed(message: String?) {
                                        Snackbar.make(view, message!!, Snackbar.LENGTH_SHORT).show()
                                    }

                                })
                            }
                        })
                    }

                    // Publishing asks for confirmation first. On success a dialog shows the server
                    // message, and its OK button reloads the list; the result is dropped if the
                    // fragment is no longer attached to an activity.
                    R.id.menue_publish -> {
                        StsCreator.saveStsId(itemId)
                        val msg = getString(R.string.confirm_publish_draft)
                        DialogUtils.twoButtonDialogWithCallback(requireActivity(), "Publish", msg, object : DialogUtils.DialogCallBack {
                            override fun onOkClicked() {

                                StsCreator.publishDraft(activity!!, object : PublishListener {
                                    override fun draftPublished(msg: String) {
                                        val act = activity ?: return
                                        StarcoreDialogUtils.singleButtonDialogWithCallback(act, "Published", msg, object : StarcoreDialogUtils.DialogCallBack {
                                            override fun onOkClicked() {
                                                onRefresh()
                                            }
                                        })
                                    }

                                    override fun draftPublishFailed(message: String) {
                                        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
                                    }

                                })
                            }
                        })
                    }

                    // Only "Short Term Rental" items open the editor from this menu, and other
                    // listing types do nothing.
                    R.id.menu_edit -> when (itemModel.mListingType) {
                        "Short Term Rental" -> {
                            val intent = Intent(activity, AddStsMainPageActivity::class.java)
                            StsCreator.saveStsId(itemId)
                            startActivity(intent)
                        }

                    }

                    // Pausing uses the item's pauseDesc as the confirmation text and reports
                    // through PublishListener; success reloads the list without a message.
                    R.id.menu_unpublish -> {
                        StsCreator.saveStsId(itemId)
                        DialogUtils.twoButtonDialogWithCallback(requireActivity(), "Pause", itemModel.pauseDesc, object : DialogUtils.DialogCallBack {
                            override fun onOkClicked() {


                                StsCreator.pauseDraft(activity!!, object : PublishListener {
                                    override fun draftPublished(msg: String) {
                                        onRefresh()
                                    }

                                    override fun draftPublishFailed(message: String) {
                                        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
                                    }

                                })
                            }
                        })
                    }

                    // Shows the item's statusReason with an empty title, and OK only closes the
                    // dialog.
                    R.id.menu_reason -> {
                        StarcoreDialogUtils.singleButtonDialogWithCallback(requireActivity(), "", itemModel.statusReason, object : StarcoreDialogUtils.DialogCallBack {
                            override fun onOkClicked() {
                            }
                        })
                    }

                    // The saved id is read back from StsCreator.stsId, and -1 means no draft
                    // exists yet; toInt() throws if the stored value is not numeric.
                    R.id.menu_preview -> {
                        StsCreator.saveStsId(itemId)
                        if (StsCreator.stsId.toString().toInt() == -1) {
                            Snackbar.make(view, "No draft created yet", Snackbar.LENGTH_SHORT).show()
                        } else {
                            startActivity(Intent(requireActivity(),
                                PreviewStsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        }
                    }

                    // roomType is 2 only when filterType equals "Short Term" exactly, and 1
                    // otherwise. Example: "Short Term Rental" fails the equality check and gives
                    // 1, although it passes the contains checks used for loading.
                    R.id.menu_trusted -> {
                        StsCreator.saveStsId(itemId)
                        startActivity(Intent(requireActivity(),
                            AddTrustedPhotoActivity::class.java)
                            .putExtra("roomType", if (filterType == "Short Term") 2 else 1))
                    }
                }
                // Returns true for every entry, including ids the when does not handle, so the
                // click is always treated as consumed.
                return true
            }
        })
        popup.show()
    }

    /**
     * Handles clicks on room-list items. Editable items open the room or short-term editor
     * according to mListingType, saving the id in the matching creator; non-editable items open
     * RoomDraftActivity unless the status filter is "archived".
     */
    override fun onListClicked(draftId: PropertyListsViewModel) {
        EventBus.getDefault().removeAllStickyEvents()
        if (draftId.isEditable) {
            when (draftId.mListingType) {
                "Pending Approval", "Room Rental" -> {
                    val intent = Intent(activity, AddRoomMainPageActivity::class.java)
                    RoomRentalCreator.saveRoomId(draftId.mId.toString())
                    startActivity(intent)
                }

                "Short Term Rental" -> {
                    val intent = Intent(activity, AddStsMainPageActivity::class.java)
                    StsCreator.saveStsId(draftId.mId.toString())
                    startActivity(intent)
                }
            }
        } else {
            if (!filterStatus.equals("archived", ignoreCase = true)) {
                val intent = Intent(activity, RoomDraftActivity::class.java)
                RoomRentalCreator.saveRoomId(draftId.mId.toString())
                startActivity(intent)
            }
        }
    }

    /**
     * Removes the first item decoration, where the exception thrown when there is none is caught
     * and logged, and then clears the lists so that the next result builds a new adapter. A first
     * page is requested only when no request is running; otherwise the spinner stays until the
     * running request returns.
     */
    override fun onRefresh() {
        try {
            rv_lists_result.removeItemDecorationAt(0)
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        presenter.clearLists(rv_lists_result)
        if (!mLoading) {
            if (filterType.contains("Short Term")) presenter.getStsList(true, this@SubSaleFragment, 0.toString(), filterType, filterStatus, mCountryCode)
            else presenter.getRoomList(true, this@SubSaleFragment, 0.toString(), filterType, filterStatus, mCountryCode)
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(spinnersValue: SpinnerViewModel) {
    }

    /**
     * Applies a new filter. The attached adapter is cleared in place so that its count drops to 0
     * and the next result builds a fresh adapter, and then the first page is requested. If a
     * request is already running, the reload is deferred through mReloadPending. Example: status
     * "Published" becomes "published", which selects menu_active.
     */
    fun filterSubSaleList(type: String, status: String) {


        // Clear the current list
        if ((rv_lists_result != null) && (rv_lists_result.adapter != null)) {
            val adapter = rv_lists_result.adapter
            if (adapter is PropertyListsAdapter) adapter.clearList()
            else if (adapter is StsListsAdapter) {
                adapter.clearList()
            }
        }

        // Both fields must be set before the request below, which reads them for routing and
        // parameters.
        filterType = type
        filterStatus = status.toLowerCase()
        if (!mLoading) {
            if (filterType.contains("Short Term")) presenter.getStsList(true, this@SubSaleFragment, 0.toString(), filterType, filterStatus, mCountryCode)
            else presenter.getRoomList(true, this@SubSaleFragment, 0.toString(), filterType, filterStatus, mCountryCode)
        } else {
            mReloadPending = true
        }
    }

    /**
     * Reloads from offset 0 each time the fragment resumes, which also serves as the first load
     * and shows changes made in editor screens; it is skipped while a page request is running.
     */
    override fun onResume() {
        super.onResume()

        if (!mLoading) {
            presenter.clearLists(rv_lists_result)
            if (filterType.contains("Short Term")) presenter.getStsList(true, this@SubSaleFragment, 0.toString(), filterType, filterStatus, mCountryCode)
            else presenter.getRoomList(true, this@SubSaleFragment, 0.toString(), filterType, filterStatus, mCountryCode)
        }
    }

    /**
     * The room-rental counterpart of onStsOptionsClicked, with the same menu choice and item-flag
     * rules. It differs in several ways: it uses RoomRentalCreator and PropertyCreator, publishing
     * has no confirmation dialog, a successful delete reloads inline instead of through onRefresh,
     * and Edit opens the editor only for "Room Rental".
     */
    override fun onOptionsClicked(itemId: String, view: View, itemModel: PropertyListsViewModel) {
        PropertyCreator.resetToDefaults()
        EventBus.getDefault().removeAllStickyEvents()
        val menuUi = when (filterStatus) {
            "suspended" -> R.menu.menu_suspend
            "pending" -> R.menu.menu_pending
            "declined" -> R.menu.menu_suspend
            "published" -> R.menu.menu_active
            else -> R.menu.menu_options
        }

        val popup = PopupMenu(activity, view)
        popup.inflate(menuUi)

        if (itemModel.isEditable) {
            popup.menu.removeItem(R.id.menu_edit)
            popup.menu.add(1, R.id.menu_edit, 1, "Edit")
        } else {
            popup.menu.removeItem(R.id.menu_edit)
        }

        if (itemModel.isPause) {
            popup.menu.removeItem(R.id.menu_unpublish)
            popup.menu.add(1, R.id.menu_unpublish, 1, "Pause")
        } else {
            popup.menu.removeItem(R.id.menu_unpublish)
        }

        if (!itemModel.isPublishable!!) {
            popup.menu.removeItem(R.id.menue_publish)
            if (itemModel.mShowViewReason) {
                popup.menu.removeItem(R.id.menu_reason)
                popup.menu.add(1, R.id.menu_reason, 1, "View Reason")
            }
        } else {
            popup.menu.removeItem(R.id.menue_publish)
            popup.menu.add(1, R.id.menue_publish, 1, itemModel.publishText)
        }

        popup.menu.removeItem(R.id.menu_preview)
        if (!itemModel.mShowViewReason) {
            popup.menu.add(1, R.id.menu_preview, 1, itemModel.viewButtonText)
        }

        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.menu_delete -> {
                        RoomRentalCreator.saveRoomId(itemId)
                        val msg = getString(R.string.confirm_delete_draft)

                        DialogUtils.twoButtonDialogWithCallback(requireActivity(), "Delete", msg, object : DialogUtils.DialogCallBack {
                            override fun onOkClicked() {
                                RoomRentalCreator.deleteDraft(activity!!, object : DeleteListener {
                                    override fun draftDeleted() {

                                        // Unlike onRefresh, this reload leaves the item
                                        // decorations in place; it still requests the first page
                                        // only when no request is running.
                                        presenter.clearLists(rv_lists_result)
                                        if (!mLoading) {
                                            if (filterType.contains("Short Term")) presenter.getStsList(true, this@SubSaleFragment, 0.toString(), filterType, filterStatus, mCountryCode)
                                            else presenter.getRoomList(true, this@SubSaleFragment, 0.toString(), filterType, filterStatus, mCountryCode)
                                        }
                                        Snackbar.make(view, "Deleted", Snackbar.LENGTH_SHORT).show()
                                    }

                                    override fun draftDeleteFailed(message: String?) {
                                        Snackbar.make(view, message!!, Snackbar.LENGTH_SHORT).show()
                                    }

                                })
                            }
                        })
                    }

                    R.id.menue_publish -> {
                        RoomRentalCreator.saveRoomId(itemId)
                        // The draft is published right away with no confirmation step, and the
                        // success dialog's OK reloads through onRefresh.
                        RoomRentalCreator.publishDraft(requireActivity(), object : PublishListener {
                            override fun draftPublished(msg: String) {
                                StarcoreDialogUtils.singleButtonDialogWithCallback(activity!!, "Published", msg, object : StarcoreDialogUtils.DialogCallBack {
                                    override fun onOkClicked() {
                                        onRefresh()

                                    }
                                })
                            }

                            override fun draftPublishFailed(message: String) {
                                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
                            }

                        })
                    }

                    R.id.menu_edit -> when (itemModel.mListingType) {
                        "Room Rental" -> {
                            val intent = Intent(activity, AddRoomMainPageActivity::class.java)
                            RoomRentalCreator.saveRoomId(itemId)
                            startActivity(intent)
                        }

                    }

                    R.id.menu_unpublish -> {
                        RoomRentalCreator.saveRoomId(itemId)
                        DialogUtils.twoButtonDialogWithCallback(requireActivity(), "Pause", itemModel.pauseDesc, object : DialogUtils.DialogCallBack {
                            override fun onOkClicked() {

                                RoomRentalCreator.pauseDraft(activity!!, object : PublishListener {
                                    override fun draftPublished(msg: String) {
                                        onRefresh()
                                    }

                                    override fun draftPublishFailed(message: String) {
                                        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
                                    }

                                })
                            }
                        })
                    }

                    R.id.menu_reason -> {
                        StarcoreDialogUtils.singleButtonDialogWithCallback(requireActivity(), "", itemModel.statusReason, object : StarcoreDialogUtils.DialogCallBack {
                            override fun onOkClicked() {
                            }
                        })
                    }

                    R.id.menu_preview -> {
                        RoomRentalCreator.saveRoomId(itemId)
                        // As in the short-term menu, a stored id of -1 shows a snackbar instead of
                        // opening the draft screen.
                        if (RoomRentalCreator.roomId.toString().toInt() == -1) {
                            Snackbar.make(view, "No draft created yet", Snackbar.LENGTH_SHORT).show()
                        } else {
                            startActivity(Intent(requireActivity(),
                                RoomDraftActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        }
                    }

                    R.id.menu_trusted -> {
                        RoomRentalCreator.saveRoomId(itemId)
                        startActivity(Intent(requireActivity(),
                            AddTrustedPhotoActivity::class.java)
                            .putExtra("roomType", if (filterType == "Short Term") 2 else 1))
                    }
                }
                return true
            }
        })
        popup.show()
    }

    /**
     * This layout supplies swipe_lists_result, rv_lists_result and tv_lists_result_empty, which
     * are reached through the synthetic imports.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_lists_result
    }

}
