/*
 * Lists the rental packages and routes the user's pick: a free package is subscribed at once
 * through the presenter, and a paid one opens checkout inside the host activity. The presenter
 * fetches the packages on every onResume and hands them back through gotRoomPackages, which builds
 * the list with this fragment as the item listener. The host must be a PackagePurchaseActivity,
 * because both the fetch and the checkout path cast to it.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.room

import androidx.recyclerview.widget.LinearLayoutManager
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.packagepurchase.PackagePurchaseActivity
import com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.checkout.PackageCheckoutFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.adapter.RoomPackageListsAdapter
import com.beltenor.ibilik.view.advertiser.listener.PackageListItemSelectListener
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel
import kotlinx.android.synthetic.main.fragment_bookmarks.*
import java.util.ArrayList

class RoomPackageListFragment : BaseFragmentMVP<RoomPackageListPresenter>(),
    RoomPackageListView, PackageListItemSelectListener {

    override fun instantiatePresenter(): RoomPackageListPresenter {
        return RoomPackageListPresenter(this)
    }

    override fun afterViews() {
    }

    override fun gotRoomPackages(roomPackages: ArrayList<PackageViewModel>) {
        // Because onResume fetches again on every resume, each callback replaces the layout
        // manager and adapter rather than updating the old list.
        rv_results.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv_results.adapter = RoomPackageListsAdapter(roomPackages, this)
    }

    override fun getLayoutId(): Int {
        // The list view rv_results comes from this layout through the synthetic import above.
        return R.layout.fragment_bookmarks
    }

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if another activity hosts this fragment.
        presenter.getRoomPackages(activity as PackagePurchaseActivity)
    }

    override fun onFreeSelected(item: PackageViewModel) {
        presenter.subscribePackage(activity!!, item.packageDetailId)
    }

    override fun onNonFreeSelected(item: PackageViewModel) {
        (activity as PackagePurchaseActivity).apply {
            // The id is asserted non-null here, so a null packageDetailId throws, while the free
            // path passes it on as nullable.
            changeFragment(PackageCheckoutFragment.getInstance(item.packageDetailId!!))
        }
    }

    companion object {
        fun newInstance(): RoomPackageListFragment {
            return RoomPackageListFragment()
        }
    }
}
