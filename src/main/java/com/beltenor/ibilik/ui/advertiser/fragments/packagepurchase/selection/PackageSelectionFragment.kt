/*
 * Lets the user pick a package for a new room rental or short-term stay listing, then opens the
 * matching add-listing screen. The type arrives in the arguments through getInstance, is read in
 * afterViews and is then passed to the presenter both for fetching and for selecting. Once the
 * server saves a selection, the presenter calls goToAddRoom or goToAddStr, and each starts its
 * screen and finishes the host. The back button expects a PropertyOptionsActivity host.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.selection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.PropertyOptionsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage.AddRoomMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage.AddStsMainPageActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.adapter.RoomPackageListsAdapter
import com.beltenor.ibilik.view.advertiser.listener.PackageListItemSelectListener
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel
import kotlinx.android.synthetic.main.fragment_package_selection.*
import java.util.ArrayList

class PackageSelectionFragment : BaseFragmentMVP<PackageSelectionPresenter>(),
    PackageSelectionView, View.OnClickListener, PackageListItemSelectListener {

    /**
     * Holds 1 until afterViews reads the arguments; the presenter treats 1 as room rental and any
     * other value as short-term stay.
     */
    var mType = 1
    companion object {
        fun getInstance(type: Int): PackageSelectionFragment {
            return PackageSelectionFragment().apply {
                val bundle = Bundle()
                bundle.putInt("PACKAGE_SELECTION_TYPE", type)
                arguments = bundle
            }
        }
    }

    override fun instantiatePresenter(): PackageSelectionPresenter {
        return PackageSelectionPresenter(this)
    }

    override fun afterViews() {
        iv_back.setOnClickListener(this)
        // Missing arguments and a missing key both fall back to 1, so a bare
        // PackageSelectionFragment() behaves as room rental.
        mType = arguments?.getInt("PACKAGE_SELECTION_TYPE", 1) ?: 1
        presenter.getPackageSelectionList(activity!!, mType)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_package_selection
    }

    override fun onClick(v: View?) {
        // The cast throws ClassCastException if the host is not a PropertyOptionsActivity.
        if (v == iv_back) {
            (activity as PropertyOptionsActivity).doBack()
        }
    }

    override fun getPackageList(selectionList: ArrayList<PackageViewModel>) {
        rv_packages.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv_packages.adapter = RoomPackageListsAdapter(selectionList, this)
    }

    override fun goToAddStr() {
        startActivity(Intent(activity, AddStsMainPageActivity::class.java).apply {
            // This assignment replaces every flag on the intent with CLEAR_TOP alone.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
        // Finishing the host removes the selection screen, so back does not return to it.
        activity?.finish()
    }

    override fun goToAddRoom() {
        startActivity(Intent(activity, AddRoomMainPageActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
        activity?.finish()
    }

    /**
     * Free and paid picks both call selectPackage in the same way with mUppId, while the room
     * package list sends paid picks to checkout.
     */
    override fun onFreeSelected(item: PackageViewModel) {
        presenter.selectPackage(activity!!, mType, item.mUppId)
    }

    override fun onNonFreeSelected(item: PackageViewModel) {
        presenter.selectPackage(activity!!, mType, item.mUppId)
    }
}
