/*
 * Shows search-history items of one kind, rental or short-term, with pull-to-refresh. The kind
 * arrives as the "TYPE" argument, is read in afterViews and is passed to RoomSaveSearchPresenter
 * on every resume and refresh. The presenter answers through one of the two history callbacks or
 * through onError, and each answer stops the refresh spinner. Tapped rows come back through the
 * two listener interfaces and go to the presenter.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.search.tabs

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.view.adapters.RoomSearchHistoryAdapter
import com.beltenor.ibilik.view.adapters.StrSaveSearchAdapter
import com.beltenor.ibilik.view.listeners.RoomSearchHistoryListener
import com.beltenor.ibilik.view.listeners.StrSaveHistoryListener
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

import java.util.ArrayList

class RoomSaveSearchFragment : BaseFragmentMVP<RoomSaveSearchPresenter>(), RoomSaveSearchView,
    RoomSearchHistoryListener, StrSaveHistoryListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Starts at 0 and is replaced in afterViews; arguments?.getInt yields null when the fragment
     * has no arguments, so a null value can reach the presenter.
     */
    var mType: Int? = 0

    companion object {
        /**
         * Stores the type under "TYPE", the same key afterViews reads, so the value travels with
         * the fragment's arguments when the fragment is recreated.
         */
        fun newInstance(mType: Int): RoomSaveSearchFragment {
            val fragment = RoomSaveSearchFragment()
            val args = Bundle()
            args.putInt("TYPE", mType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun instantiatePresenter(): RoomSaveSearchPresenter {
        return RoomSaveSearchPresenter(this)
    }

    override fun afterViews() {
        mType = arguments?.getInt("TYPE")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_search_history)
            .setOnRefreshListener(this)


    }

    override fun onRefresh() {
        presenter.getSearchHistory(activity!! as Activity, mType)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here reloads the list each time the fragment returns to the foreground, not
        // only the first time it is shown.
        presenter.getSearchHistory(activity!! as Activity, mType)
    }

    override fun onError(msg: String) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_search_history).isRefreshing =
            false
        AppUtils.showSnack(requireActivity(), msg)

    }

    override fun onGetRoomSearchHistory(searchHistoryList: ArrayList<RoomListingViewModel>) {

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_search_history).isRefreshing =
            false

        // The layout manager and a new adapter are set on every result, so each refresh replaces
        // the whole list; the fragment itself is passed as the click listener.
        requireView().findViewById<RecyclerView>(R.id.rv_results).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_results).adapter =
            RoomSearchHistoryAdapter(searchHistoryList, this)
        requireView().findViewById<RecyclerView>(R.id.rv_results).setHasFixedSize(true)
    }

    override fun onGetStrSearchHistory(searchHistoryList: ArrayList<ShortTermListingViewModel>) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_search_history).isRefreshing =
            false

        requireView().findViewById<RecyclerView>(R.id.rv_results).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_results).adapter =
            StrSaveSearchAdapter(searchHistoryList, this)
        requireView().findViewById<RecyclerView>(R.id.rv_results).setHasFixedSize(true)
    }


    override fun onSearchHistoryItemClicked(searchTerms: RoomListingViewModel) {
        presenter.setRoomModelAndSearch(searchTerms)
    }

    override fun onStrSaveItemClicked(viewModel: ShortTermListingViewModel) {
        presenter.setStrModelAndSearch(viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_history
    }


}
