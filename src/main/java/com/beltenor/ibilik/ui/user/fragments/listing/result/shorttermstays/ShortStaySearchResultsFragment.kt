/*
 * Shows paged short-stay search results in a list. The first page loads on start or on
 * pull-to-refresh, and later pages load as the user scrolls to the end. Each request goes through
 * ShortStaySearchResultsPresenter with an offset equal to the number of items already shown.
 * Results come back through onStrResultLoaded, which clears the loading flag. On the first page it
 * creates the layout manager and adapter, and on later pages it appends to the adapter. totalCount
 * and isLoadedAll decide when paging stops.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.result.shorttermstays

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails.ShortTermDetailsActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays.ShortTermResultsActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.adapters.ShortStayListingAdapter
import com.beltenor.ibilik.view.listeners.BookmarkListener
import com.beltenor.ibilik.view.listeners.ShortTermListingListener
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel
import com.beltenor.starcore.utils.CoreUtils
import kotlinx.android.synthetic.main.fragment_search_results.*

class ShortStaySearchResultsFragment : BaseFragmentMVP<ShortStaySearchResultsPresenter>(),
    ShortStaySearchResultsView,
    View.OnClickListener,
    ShortTermListingListener,
    SwipeRefreshLayout.OnRefreshListener {

    // Created in loadList when the first page arrives, and appended to by later pages.
    lateinit var propertyListingAdapter: ShortStayListingAdapter

    // Server-reported total, parsed in loadList; paging stops once the adapter holds this many
    // items.
    var totalCount: Int = 0
    // Set when a page arrives while the adapter already holds at least totalCount items; searchStr
    // resets it.
    var isLoadedAll: Boolean = false
    // Guards against duplicate page requests. It is set when a request goes out and cleared in
    // onStrResultLoaded and showError.
    var loading: Boolean = false
    // Assigned in loadList together with the adapter, and read by the scroll listener.
    lateinit var mLayoutManager: LinearLayoutManager

    override fun instantiatePresenter(): ShortStaySearchResultsPresenter {
        return ShortStaySearchResultsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_results
    }

    override fun afterViews() {
        // The first request always uses offset "0".
        searchStr()
        swipe_search_results.setOnRefreshListener(this)
        // Requests the next page once the last item becomes visible
        rv_results.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0 && !loading) {
                    val visibleItemCount = mLayoutManager.childCount
                    val totalItemCount = mLayoutManager.itemCount
                    val pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    // Example: first visible position 15 plus 5 visible children gives 20, which
                    // is at least 20 items, so the end has been reached.
                    if (pastVisibleItems + visibleItemCount >= totalItemCount) {
                        if (isLoadedAll) {
                            return
                        } else {
                            // Example: the server reported 20 and the list holds 20, so there is
                            // nothing more to fetch.
                            if (totalCount == totalItemCount) {
                                return
                            }
                        }
                        swipe_search_results.isRefreshing = true
                        if (!loading) {
                            // The offset is the current item count, so with 20 items shown the
                            // next request asks from offset "20".
                            presenter.getStrSearchResults(
                                activity!!,
                                rv_results.adapter!!.itemCount.toString()
                            )
                        }
                        // Setting the flag blocks further requests from later scroll events until
                        // a result or an error clears it.
                        loading = true
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {

    }

    override fun onShortlistClicked(position: Int) {

    }

    override fun onAgentClicked(position: Int) {

    }

    override fun onListingClicked(
        model: ShortTermListingViewModel,
        imageView: ImageView,
        imageUrl: String
    ) {
        // The selected ID goes through ShortStaySearchUtils rather than as an Intent extra.
        ShortStaySearchUtils.saveStrID(model.mId.toString())
        startActivity(Intent(activity, ShortTermDetailsActivity::class.java))
    }

    override fun onBookmarkClicked(position: Int, bookmarkImage: ImageView, mId: String) {
        // Bookmarking runs only for a logged-in user; otherwise the tap does nothing.
        if (AppUtils.checkLoginStatus(activity!!)) {
            val animation: Animation =
                AnimationUtils.loadAnimation(bookmarkImage.context, R.anim.anim_fade)
            bookmarkImage.startAnimation(animation)
            BookmarkUtils.doBookmark(
                activity!!,
                mId,
                bookmarkImage,
                2,
                false,
                object : BookmarkListener {
                    override fun getBookmarkStatus(status: Boolean) {

                    }
                })
        }
    }

    fun notifyDataChanged() {

    }

    // Restarts the search: clears shown items, re-enables paging and requests offset "0".
    fun searchStr() {
        if (rv_results.adapter != null) {
            (rv_results.adapter as ShortStayListingAdapter).clearItems()
        }
        isLoadedAll = false
        presenter.getStrSearchResults(activity!!, "0")
    }

    companion object {
        fun newInstance(): ShortStaySearchResultsFragment {
            return ShortStaySearchResultsFragment()
        }
    }

    override fun onRefresh() {
        if (rv_results.adapter != null) {
            propertyListingAdapter.clearItems()
        }
        // A pull-to-refresh restarts the search from offset "0".
        searchStr()
    }

    override fun onStrResultLoaded(
        strList: ArrayList<ShortTermListingViewModel>,
        totalCount: String
    ) {
        loading = false
        loadList(strList, totalCount)
    }

    fun loadList(resultList: ArrayList<ShortTermListingViewModel>, totalCount: String) {
        // Stored before the view check, so the count stays current even if the view is gone; toInt
        // throws on a non-numeric string.
        this.totalCount = totalCount.toInt()
        // Results can arrive after the fragment is detached or its view destroyed, so nothing is
        // drawn then.
        if (view == null || activity == null) return
        swipe_search_results.isRefreshing = false
        if (rv_results != null) {
            if (rv_results.adapter == null) {
                mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rv_results.layoutManager = mLayoutManager
                propertyListingAdapter = ShortStayListingAdapter(resultList, this)
                rv_results.adapter = propertyListingAdapter
            } else {
                // Compared against the count before this page is appended. Example: 20 held and a
                // total of 20 sets the flag.
                if (rv_results.adapter!!.itemCount >= totalCount.toInt()) {
                    isLoadedAll = true
                }
                propertyListingAdapter.addMore(resultList)
            }
            // The empty message shows only when this page is empty and the list has no items at
            // all.
            tv_no_properties.visibility =
                if (resultList.isEmpty() && rv_results.adapter?.itemCount == 0) View.VISIBLE else View.GONE
        }
        // Updates the activity's counter. Example: 20 items shown with a total of 45 gives "20 of
        // 45 results.".
        presenter.setCount(activity!!, rv_results?.adapter?.itemCount.toString(), totalCount)
        (activity as ShortTermResultsActivity).findViewById<TextView>(R.id.tv_property).text =
            ShortStaySearchUtils.getSearchText()
    }

    fun haveProperties() {
        tv_no_properties.visibility = View.GONE
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {
        // Clearing the flag and the spinner lets a later scroll or refresh retry.
        loading = false
        swipe_search_results?.isRefreshing = false
        CoreUtils.showErrorDialog(activity!!, error)
    }
}
