/*
 * Shows room search results as a list that pages in more items on scroll and restarts from the
 * first page on swipe-to-refresh. Both `afterViews` and `onRefresh` ask the presenter for offset
 * "0", and reaching the bottom asks for the next offset. The presenter answers through
 * `roomSearchResult` or `roomSearchFailed`. `loadList` builds the layout manager and adapter from
 * the first response and appends to that adapter afterwards. The scroll listener and the callbacks
 * share the fields `loading`, `totalCount` and `isLoadedAll`.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.result.room

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails.RoomRentalDetailsActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.view.adapters.RoomListingAdapter
import com.beltenor.ibilik.view.listeners.BookmarkListener
import com.beltenor.ibilik.view.listeners.RoomListingListener
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.starcore.utils.CoreUtils
import kotlinx.android.synthetic.main.fragment_search_results.*

class RoomSearchResultsFragment : BaseFragmentMVP<RoomSearchResultsPresenter>(), RoomSearchResultsView, View.OnClickListener, RoomListingListener, SwipeRefreshLayout.OnRefreshListener {

    // Set after the scroll listener sees the bottom, and cleared in both presenter callbacks, so
    // scrolling issues no new request while one is pending.
    var loading = false
    // Total reported by the server in the latest response; the scroll listener stops paging once
    // the list holds exactly this many items.
    var totalCount: Int = 0
    // Set in `loadList` when the adapter already held at least `totalCount` items before
    // appending; reset whenever a search restarts from offset "0".
    var isLoadedAll = false
    // Both lateinit fields are assigned only in `loadList`, when the adapter does not exist yet.
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var propertyListingAdapter: RoomListingAdapter

    companion object {

        fun newInstance(): RoomSearchResultsFragment {

            return RoomSearchResultsFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_results

    override fun instantiatePresenter(): RoomSearchResultsPresenter = RoomSearchResultsPresenter(this)

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {

    }

    // The spinner is turned on before the first request and turned off again in `loadList` or
    // `roomSearchFailed`.
    override fun afterViews() {

        swipe_search_results?.setOnRefreshListener(this)
        swipe_search_results?.isRefreshing = true
        searchRooms()
        rv_results?.addOnScrollListener(object: RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls can trigger paging.
                if (dy > 0) {

                    val visibleItemCount = mLayoutManager.childCount
                    val pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    val total = mLayoutManager.itemCount

                    // Bottom test, for example 5 visible children starting at position 15 of 20
                    // items gives 5 + 15 >= 20, so the end is reached.
                    if ((visibleItemCount + pastVisibleItems) >= total) {

                        if (isLoadedAll) {

                            return
                        }

                        // With `totalCount` 20 and 20 items loaded, nothing more is requested.
                        if (totalCount == total) {

                            return
                        }

                        swipe_search_results?.isRefreshing = true

                        if (!loading) {

                            // The offset is the current item count, so with 20 items shown the
                            // next request asks for offset "20".
                            presenter.getRoomSearchResults(activity!!, rv_results.adapter!!.itemCount.toString())
                        }

                        loading = true
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {

    }

    override fun onListingClicked(roomModel: RoomListingViewModel, imageView: ImageView, imageUrl: String) {

        // The room ID is passed through `RoomSearchUtils` rather than as an intent extra.
        RoomSearchUtils.saveRoomID(roomModel.mId.toString())
        startActivity(Intent(activity, RoomRentalDetailsActivity::class.java))
    }

    override fun onShortlistClicked(position: Int) {

    }

    override fun onBookmarkClicked(position: Int, bookmarkImage: ImageView, mId: String) {

        // If the user is not logged in, clicking the bookmark does nothing here.
        if (AppUtils.checkLoginStatus(activity!!)) {

            bookmarkImage.startAnimation(AnimationUtils.loadAnimation(bookmarkImage.context, R.anim.anim_fade))

            BookmarkUtils.doBookmark(activity!!, mId, bookmarkImage, 1, false, object :
                BookmarkListener {

                // The returned bookmark status is ignored.
                override fun getBookmarkStatus(status: Boolean) {


                }
            })
        }

    }

    override fun onAgentClicked(position: Int) {

    }

    // Clears the items but keeps the adapter, so the new first page goes through the append branch
    // of `loadList`.
    fun searchRooms() {

        if (rv_results?.adapter != null) {

            (rv_results?.adapter as RoomListingAdapter).clearItems()
        }
        isLoadedAll = false

        presenter.getRoomSearchResults(activity!!, "0")
    }

    override fun onRefresh() {

        // Clears the same adapter instance that `loadList` stored in `propertyListingAdapter`.
        if (rv_results?.adapter != null) {

            propertyListingAdapter.clearItems()
        }
        isLoadedAll = false

        presenter.getRoomSearchResults(activity!!, "0")
    }

    // `totalCount` must be a numeric string, otherwise `toInt` throws.
    fun loadList(resultList: ArrayList<RoomListingViewModel>, totalCount: String) {

        this.totalCount = totalCount.toInt()
        swipe_search_results?.isRefreshing = false

        if (rv_results != null) {

            // First response: the adapter is created directly from `resultList` instead of
            // appending to it.
            if (rv_results?.adapter == null) {

                mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                rv_results?.layoutManager = mLayoutManager
                propertyListingAdapter = RoomListingAdapter(resultList, this)
                rv_results?.adapter = propertyListingAdapter
            } else {

                // This check uses the count from before the append. For example, with 20 items
                // held and a total of 20, `isLoadedAll` becomes true and the new items are still
                // added.
                if (rv_results?.adapter!!.itemCount >= totalCount.toInt()) {

                    isLoadedAll = true
                }

                propertyListingAdapter.addMore(resultList)
            }

            // The empty message appears only when this response was empty and the list holds no
            // items.
            tv_no_properties.visibility = if (resultList.isEmpty() && rv_results?.adapter?.itemCount == 0) View.VISIBLE else View.GONE
        }

        // Updates the activity's "x of y results." counter and then its search term display.
        presenter.setCount(activity!!, rv_results?.adapter?.itemCount.toString(), totalCount)
        (activity as RoomSearchResultsActivity).setDisplayTerm()
    }

    fun notifyDataChanged() {


    }

    fun haveProperties() {

        tv_no_properties.visibility = View.GONE
    }

    // Clears `loading` so the next scroll to the bottom can retry.
    override fun roomSearchFailed() {

        loading = false
        swipe_search_results?.isRefreshing = false
        CoreUtils.showErrorDialog(activity!!)
    }

    // `loading` is cleared before the list is updated.
    override fun roomSearchResult(roomSearchList: ArrayList<RoomListingViewModel>, totalCount: String) {

        loading = false
        loadList(roomSearchList, totalCount)
    }
}
