/*
 * Binds a package item through data binding and sends presses of the subscribe button to one of
 * two callbacks, chosen by the package's free flag.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PackageFreeBinding
import com.beltenor.ibilik.view.advertiser.listener.PackageListItemSelectListener
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel

class FreePackageViewHolder(var freeDataBinder: PackageFreeBinding, var listener : PackageListItemSelectListener) : RecyclerView.ViewHolder(freeDataBinder.root){

    fun bind(detailModel: PackageViewModel) {
        freeDataBinder.packageitem = detailModel
        freeDataBinder.executePendingBindings()

        // A non-empty mUppId changes the button label to "Use Now".
        detailModel.mUppId?.let {
            if(!detailModel.mUppId.isNullOrEmpty()){
                itemView.findViewById<TextView>(R.id.tv_package_subscribe).text = "Use Now"
            }
        }

        // Consumes clicks on the row itself; only the subscribe button reacts.
        itemView.setOnClickListener {

        }

        itemView.findViewById<TextView>(R.id.tv_package_subscribe).setOnClickListener {
            // free must be non-null here. true goes to onFreeSelected and false to
            // onNonFreeSelected.
            if(detailModel.free!!){
                listener.onFreeSelected(detailModel)
            }
            else{
                listener.onNonFreeSelected(detailModel)
            }

        }
    }
}
