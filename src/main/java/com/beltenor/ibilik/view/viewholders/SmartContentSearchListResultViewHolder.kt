/*
 * Binds one smart-content search result to its row and reports taps on the row's image. bind sets
 * and flushes the view model. The click handler then passes the SmartContentSearchListListener
 * three things: the holder's adapter position at tap time, the image view itself and the bound
 * view model.
 */
package com.beltenor.ibilik.view.viewholders

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.SmartContentSearchBinding
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.view.listeners.SmartContentSearchListListener
import com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel

class SmartContentSearchListResultViewHolder(
        val mAct: DashboardActivity,
        val smartContentSearchListResultBinding: SmartContentSearchBinding,
        val smartContentCatsListener: SmartContentSearchListListener) : RecyclerView.ViewHolder(smartContentSearchListResultBinding.root){

    fun bind(smartContentViewModel: SmartContentSearchViewModel){
        smartContentSearchListResultBinding.smartcontentsearch = smartContentViewModel
        smartContentSearchListResultBinding.executePendingBindings()



        // The click listener is replaced on each bind, so a recycled row reports only its latest
        // result.
        itemView.findViewById<ImageView>(R.id.iv_smart_search_list).setOnClickListener {
            smartContentCatsListener.onSmartContentClicked(adapterPosition,itemView.findViewById<ImageView>(R.id.iv_smart_search_list), smartContentViewModel)
        }
    }
}
