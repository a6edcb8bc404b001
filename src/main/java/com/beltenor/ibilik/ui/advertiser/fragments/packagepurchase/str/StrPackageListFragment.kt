/*
 * Shows the "str" package list for purchase and routes each selection. The list is requested from
 * the presenter on every resume, and the presenter's success callback passes it back through
 * gotStrPackages, which binds it to the RecyclerView. The adapter reports taps back to this
 * fragment: free packages are subscribed to directly by the presenter, while paid ones open the
 * checkout fragment. The host must be a PackagePurchaseActivity, because both the fetch and the
 * checkout navigation cast the activity to that type.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.str

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.packagepurchase.PackagePurchaseActivity
import com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.checkout.PackageCheckoutFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.adapter.RoomPackageListsAdapter
import com.beltenor.ibilik.view.advertiser.listener.PackageListItemSelectListener
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel

class StrPackageListFragment :
    BaseFragmentMVP<StrPackageListPresenter>(),
    StrPackageListView, PackageListItemSelectListener {

    override fun instantiatePresenter(): StrPackageListPresenter =
        StrPackageListPresenter(this)

    override fun afterViews() {
    }

    /**
     * Runs from the presenter's success callback, so the fragment's view may already be gone when
     * the response arrives, in which case the result is ignored.
     */
    override fun gotStrPackages(strPackages: ArrayList<PackageViewModel>) {
        val rootView = view ?: return
        // call adapter and setup the rv
        rootView.findViewById<RecyclerView>(
            R.id.rv_results
        ).setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        // The fragment is passed as the listener, so a tap on a row comes back to onFreeSelected
        // or onNonFreeSelected below.
        rootView.findViewById<RecyclerView>(
            R.id.rv_results
        ).setAdapter(RoomPackageListsAdapter(strPackages, this))
    }

    override fun getLayoutId(): Int {
        // The layout must contain rv_results, since gotStrPackages looks it up by that id.
        return R.layout.fragment_bookmarks
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume reloads the list, for example after coming back from checkout.
        presenter.getStrPackages(activity as PackagePurchaseActivity)
    }

    override fun onFreeSelected(item: PackageViewModel) {
        presenter.subscribePackage(activity!!, item.packageDetailId)
    }

    override fun onNonFreeSelected(item: PackageViewModel) {
        (activity as PackagePurchaseActivity).changeFragment(
            PackageCheckoutFragment.getInstance(item.packageDetailId!!)
        )
    }

    companion object {
        fun newInstance(): StrPackageListFragment =
            StrPackageListFragment()
    }
}
