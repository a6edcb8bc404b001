/*
 * Lists the user's bookmarked short-term stays the same way the rental tab lists rentals. It
 * requests bookmarks with the value 2 and fills a ShortStayListingAdapter from getStrBookmarks,
 * the only result callback that acts here. A refresh clears the rows and fetches again, and a
 * false getBookmarkStatus after a bookmark tap triggers that refresh. Bookmarks can be toggled
 * from two callbacks: onBookmarkClicked passes this fragment as listener, while
 * onMyPropertyBookmarkClicked passes the RecyclerView and the thumbnail view model instead.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.myproperties.tabs

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails.ShortTermDetailsActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.adapters.ShortStayListingAdapter
import com.beltenor.ibilik.view.listeners.BookmarkListener
import com.beltenor.ibilik.view.listeners.MyPropertiesListener
import com.beltenor.ibilik.view.listeners.ShortTermListingListener
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel
import kotlinx.android.synthetic.main.fragment_bookmarks.*
import java.util.ArrayList

class MyPropertiesSTRFragment : BaseFragmentMVP<MyPropertiesTabsPresenter>(),
    MyPropertiesTabsView,
    MyPropertiesListener,
    SwipeRefreshLayout.OnRefreshListener,
    ShortTermListingListener,
    BookmarkListener {

    /**
     * Both fields are set only on the first batch in getStrBookmarks. Reading the adapter earlier
     * throws, which is why onRefresh checks rv_results.adapter first.
     */
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var propertyListingAdapter: ShortStayListingAdapter

    companion object {
        fun newInstance(): MyPropertiesSTRFragment {
            return MyPropertiesSTRFragment()
        }
    }

    override fun afterViews() {
        swipe_myproperties.setOnRefreshListener(this)
        // 2 is the value this tab passes to getBookmarks and doBookmark everywhere; the rental tab
        // uses 1.
        presenter.getBookmarks(activity!!, 2)
    }

    override fun instantiatePresenter(): MyPropertiesTabsPresenter {
        return MyPropertiesTabsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bookmarks
    }

    override fun onRefresh() {
        BookmarkUtils.getAllBookmarkedIds(activity!!)
        // Emptying the adapter first makes the refetched batch, appended by addMore in
        // getStrBookmarks, replace the rows rather than follow them.
        if (rv_results.adapter != null) {
            propertyListingAdapter.clearItems()
        }
        presenter.getBookmarks(activity!!, 2)
    }

    override fun getStrBookmarks(mBookmarkList: ArrayList<ShortTermListingViewModel>) {
        // The spinner, if still present, is stopped before the null check so it ends even when the list view is gone.
        swipe_myproperties?.isRefreshing = false
        // Null once the view has been destroyed, so a late result only stops the spinner. Example:
        // an empty first batch creates an adapter with 0 items and shows tv_no_properties; a later
        // batch of 4 hides it.
        if (rv_results != null) {
            if (rv_results.adapter == null) {
                mLayoutManager = LinearLayoutManager(context)
                rv_results.layoutManager = mLayoutManager
                propertyListingAdapter = ShortStayListingAdapter(mBookmarkList, this)
                rv_results.adapter = propertyListingAdapter
            } else
                propertyListingAdapter.addMore(mBookmarkList)
            // Empty-state text only when this batch is empty and the list holds nothing
            tv_no_properties.visibility =
                if (mBookmarkList.isEmpty() && rv_results.adapter?.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Empty here; rental results are handled by the rental tab.
     */
    override fun getRentalBookmarks(mBookmarkList: ArrayList<RoomListingViewModel>) {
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
        // Does nothing when logged out. Otherwise it fades the icon and passes the RecyclerView
        // and the thumbnail view model to doBookmark, instead of the false flag and listener that
        // onBookmarkClicked passes.
        if (AppUtils.checkLoginStatus(activity!!)) {
            val fadeAnim = AnimationUtils.loadAnimation(imageView.context, R.anim.anim_fade)
            imageView.startAnimation(fadeAnim)
            BookmarkUtils.doBookmark(
                activity!!,
                mPropertyId,
                imageView,
                2,
                rv_results,
                propertyThumbnailViewModel
            )
        }
    }

    override fun onShortlistClicked(position: Int) {
    }

    override fun onListingClicked(
        strViewModel: ShortTermListingViewModel,
        imageView: ImageView,
        imageUrl: String
    ) {
        // Saved before startActivity, as the Intent carries no extras and the ID goes only through
        // ShortStaySearchUtils.
        ShortStaySearchUtils.saveStrID(strViewModel.mId.toString())
        startActivity(Intent(activity, ShortTermDetailsActivity::class.java))
    }

    override fun onBookmarkClicked(
        position: Int,
        bookmarkImage: ImageView,
        mId: String
    ) {
        // Same login gate and fade as above, but here doBookmark gets false and this fragment as
        // BookmarkListener.
        if (AppUtils.checkLoginStatus(activity!!)) {
            val fadeAnim = AnimationUtils.loadAnimation(bookmarkImage.context, R.anim.anim_fade)
            bookmarkImage.startAnimation(fadeAnim)
            BookmarkUtils.doBookmark(
                activity!!,
                mId,
                bookmarkImage,
                2,
                false,
                this
            )
        }
    }

    /**
     * Only false reloads the list via onRefresh; true keeps the current rows.
     */
    override fun getBookmarkStatus(status: Boolean) {
        if (!status) {
            onRefresh()
        }
    }
}
