/*
 * Binds a package view model into a data-bound purchase row and routes taps on its buy button by
 * whether the package is free. executePendingBindings applies the bound values at once, before the
 * manual text changes below.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PackagePurchaseBinding
import com.beltenor.ibilik.view.advertiser.listener.PackageListItemSelectListener
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel

class NonFreePackageViewHolder(
    var freeDataBinder: PackagePurchaseBinding,
    var listener: PackageListItemSelectListener
) : RecyclerView.ViewHolder(freeDataBinder.root) {

    fun bind(detailModel: PackageViewModel) {
        freeDataBinder.packageitem = detailModel
        freeDataBinder.executePendingBindings()

        val mUppId = detailModel.mUppId
        // A non-empty mUppId relabels the button "Use Now" and fills the expiry value from
        // mExpiresDate. A null or empty mUppId leaves both views as they are.
        if (!mUppId.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.tv_package_buy).text = "Use Now"
            itemView.findViewById<TextView>(R.id.tv_package_expired_value).text = detailModel.mExpiresDate
        }

        // No-op: only the buy button reacts to clicks
        itemView.setOnClickListener {
        }

        itemView.findViewById<TextView>(R.id.tv_package_buy).setOnClickListener {
            // free must be non-null at tap time, or the tap throws.
            if (detailModel.free!!) {
                listener.onFreeSelected(detailModel)
            } else {
                listener.onNonFreeSelected(detailModel)
            }
        }

    }

}
