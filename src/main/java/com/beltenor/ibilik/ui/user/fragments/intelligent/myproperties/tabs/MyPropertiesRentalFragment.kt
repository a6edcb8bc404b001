/*
 * Lists the user's bookmarked room rentals in a swipe-to-refresh RecyclerView. It asks the shared
 * MyPropertiesTabsPresenter for bookmarks with the value 1 once the views exist, and again on each
 * refresh. Of the MyPropertiesTabsView callbacks, only getRentalBookmarks acts here: it creates
 * the adapter on the first batch and appends later ones. A bookmark tap while logged in calls
 * BookmarkUtils.doBookmark with this fragment as listener. A false getBookmarkStatus then reruns
 * onRefresh, which empties the list and fetches again.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.myproperties.tabs

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails.RoomRentalDetailsActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.view.adapters.RoomListingAdapter
import com.beltenor.ibilik.view.listeners.BookmarkListener
import com.beltenor.ibilik.view.listeners.MyPropertiesListener
import com.beltenor.ibilik.view.listeners.RoomListingListener
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel
import kotlinx.android.synthetic.main.fragment_bookmarks.*
import java.util.ArrayList

class MyPropertiesRentalFragment : BaseFragmentMVP<MyPropertiesTabsPresenter>(),
    MyPropertiesTabsView,
    MyPropertiesListener,
    SwipeRefreshLayout.OnRefreshListener,
    RoomListingListener,
    BookmarkListener {

    /**
     * Both lateinit fields are assigned only when the first batch reaches getRentalBookmarks.
     * Reading the adapter before that throws, so callers must check rv_results.adapter first, as
     * onRefresh does.
     */
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var propertyListingAdapter: RoomListingAdapter

    companion object {
        fun newInstance(): MyPropertiesRentalFragment {
            return MyPropertiesRentalFragment()
        }
    }

    override fun afterViews() {
        swipe_myproperties.setOnRefreshListener(this)
        // The 1 matches the value that onRefresh and doBookmark pass in this tab; the short-stay
        // tab passes 2 in the same places.
        presenter.getBookmarks(activity!!, 1)
    }

    override fun instantiatePresenter(): MyPropertiesTabsPresenter {
        return MyPropertiesTabsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bookmarks
    }

    override fun onRefresh() {
        BookmarkUtils.getAllBookmarkedIds(activity!!)
        // The rows are cleared before fetching so that the next batch, which getRentalBookmarks
        // appends with addMore, replaces the list instead of adding to it. The adapter-null check
        // skips the clear before the first batch has set the lateinit adapter.
        if (rv_results.adapter != null) {
            propertyListingAdapter.clearItems()
        }
        presenter.getBookmarks(activity!!, 1)
    }

    /**
     * Left empty here; this tab only handles rental results, in getRentalBookmarks.
     */
    override fun getStrBookmarks(mBookmarkList: ArrayList<ShortTermListingViewModel>) {
    }

    override fun getRentalBookmarks(mBookmarkList: ArrayList<RoomListingViewModel>) {
        // The spinner is stopped before the null check, through a safe call as it goes with the view.
        swipe_myproperties?.isRefreshing = false
        // Skipped when the view is gone. Example: a first batch of 3 creates the adapter with 3
        // rows; a refresh clears it to 0, and a next batch of 2 goes through addMore, leaving 2.
        if (rv_results != null) {
            if (rv_results.adapter == null) {
                mLayoutManager = LinearLayoutManager(context)
                rv_results.layoutManager = mLayoutManager
                propertyListingAdapter = RoomListingAdapter(mBookmarkList, this)
                rv_results.adapter = propertyListingAdapter
            } else
                propertyListingAdapter.addMore(mBookmarkList)
            // Empty-state text only when this batch is empty and the list holds nothing
            tv_no_properties.visibility =
                if (mBookmarkList.isEmpty() && rv_results.adapter?.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onMyPropertyClicked(
        position: Int,
        imageView: ImageView,
        imageUrl: String,
        mId: String
    ) {
    }

    override fun onAgentClicked(position: Int) {
    }

    override fun onMyPropertyBookmarkClicked(
        position: Int,
        imageView: ImageView,
        mPropertyId: String,
        propertyThumbnailViewModel: PropertyThumbnailViewModel
    ) {
    }

    override fun onShortlistClicked(position: Int) {
    }

    override fun onListingClicked(
        roomItem: RoomListingViewModel,
        imageView: ImageView,
        imageUrl: String
    ) {
        // The Intent carries no extras, so the room ID is passed only through saveRoomID, which
        // runs before the activity starts.
        RoomSearchUtils.saveRoomID(roomItem.mId.toString())
        startActivity(Intent(activity, RoomRentalDetailsActivity::class.java))
    }

    override fun onBookmarkClicked(
        position: Int,
        bookmarkImage: ImageView,
        mId: String
    ) {
        // Taps while logged out do nothing. Otherwise the icon fades, then doBookmark runs with
        // the value 1, false and this fragment as listener.
        if (AppUtils.checkLoginStatus(activity!!)) {
            val fadeAnim = AnimationUtils.loadAnimation(bookmarkImage.context, R.anim.anim_fade)
            bookmarkImage.startAnimation(fadeAnim)
            BookmarkUtils.doBookmark(
                activity!!,
                mId,
                bookmarkImage,
                1,
                false,
                this
            )
        }
    }

    /**
     * A false status reloads the whole list through onRefresh; true leaves the rows as they are.
     */
    override fun getBookmarkStatus(status: Boolean) {
        if (!status) {
            onRefresh()
        }
    }
}
