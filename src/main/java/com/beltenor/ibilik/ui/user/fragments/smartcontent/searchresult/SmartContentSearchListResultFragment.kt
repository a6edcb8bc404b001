/*
 * Shows smart content search results as a two-column grid and opens a detail screen when an item
 * is tapped. afterViews reads the "smartkeyword" argument and asks the presenter to search. The
 * presenter then calls getSmartContentSearchListResult, which builds the grid with this fragment
 * as item listener. The back icon swaps the dashboard back to its smart content fragment, so the
 * host must be DashboardActivity.
 */
package com.beltenor.ibilik.ui.user.fragments.smartcontent.searchresult

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.details.smartcontentdetail.SmartContentDetailActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.smartcontent.SmartContentPresenter
import com.beltenor.ibilik.ui.user.fragments.smartcontent.SmartContentView
import com.beltenor.ibilik.view.adapters.SmartContentSearchListResultAdapter
import com.beltenor.ibilik.view.listeners.SmartContentSearchListListener
import com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel
import com.beltenor.ibilik.viewmodel.user.SmartContentViewModel

class SmartContentSearchListResultFragment : BaseFragmentMVP<SmartContentPresenter>(),
    SmartContentView, SmartContentSearchListListener, View.OnClickListener {

    /**
     * An empty keyword means no search is started; it is replaced only when arguments are present.
     */
    var searchKeyWord: String = ""

    override fun getLayoutId(): Int
        = R.layout.fragment_smart_content_search_list_result

    override fun instantiatePresenter(): SmartContentPresenter {
        return SmartContentPresenter(this)
    }

    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.iv_smart_search_back)
            .setOnClickListener(this@SmartContentSearchListResultFragment)

        if (arguments != null) {
            // When arguments are given, they must carry a "smartkeyword" string, otherwise this
            // line throws.
            searchKeyWord = arguments?.getString("smartkeyword")!!
        }

        if (searchKeyWord.isNotEmpty()) {
            presenter.searchSmartContent(
                activity!!,
                keyWord = searchKeyWord,
                showProgress = true
            )
        }
    }

    override fun getSmartContentSearchListResult(smartContentSearchList: ArrayList<SmartContentSearchViewModel>) {
        // Each result replaces the layout manager and adapter outright, so a new search rebuilds
        // the grid instead of appending to it.
        requireView().findViewById<RecyclerView>(R.id.rv_smart_content_search_list).layoutManager =
            GridLayoutManager(
                activity,
                2
            )

        requireView().findViewById<RecyclerView>(R.id.rv_smart_content_search_list).adapter =
            SmartContentSearchListResultAdapter(
                activity!!,
                smartContentSearchList,
                this@SmartContentSearchListResultFragment
            )

        requireView().findViewById<RecyclerView>(R.id.rv_smart_content_search_list).setHasFixedSize(true)
    }

    override fun onClick(view: View?) {
        // Only the back icon is handled, matched against the view looked up again from this
        // fragment's layout.
        if (view == requireView().findViewById<ImageView>(R.id.iv_smart_search_back)) {
            val smartContentActivity = activity as DashboardActivity
            smartContentActivity.let {
                it.changeFragment(smartContentActivity.smartContentFragment as Fragment)
            }
        }
    }

    /**
     * This fragment shows only search results, so the main list callback does nothing.
     */
    override fun getSmartContentMainListResult(smartContentList: ArrayList<SmartContentViewModel>) {
    }



    /**
     * Opens SmartContentDetailActivity with a shared-element transition on the tapped image, which
     * must have a transition name or the !! throws. The item's fields travel as string extras
     * under the keys below.
     */
    override fun onSmartContentClicked(
        position: Int,
        imageView: ImageView,
        smartContentViewModel: SmartContentSearchViewModel,
    ) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity!!,
            imageView,
            ViewCompat.getTransitionName(imageView)!!
        )

        val smartContentDetailIntent = Intent(
            activity,
            SmartContentDetailActivity::class.java
        )

        val smartInput = Bundle().apply {
            putString("smartImage", smartContentViewModel.image)
            putString("smartTitle", smartContentViewModel.title)
            putString("smartContent", smartContentViewModel.mContent)
            putString("smartId", smartContentViewModel.id)
            putString("smartAuthor", smartContentViewModel.mAuthor)
            putString("smartUrl", smartContentViewModel.mUrl)
        }

        smartContentDetailIntent.putExtras(smartInput)

        activity!!.startActivity(smartContentDetailIntent, options.toBundle())
        // Zero for both animations turns off the default window animation, leaving only the
        // shared-element transition.
        activity!!.overridePendingTransition(0,0)
    }

    override fun onSmartContentSearchPreviewClicked(smartConentSearchViewModel: SmartContentSearchViewModel) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
