/*
 * Binds one smart-content category row and fills its nested horizontal list. bind sets the view
 * model on the binding and flushes it. It then wraps each item of smartContentObj, in order, in a
 * DashboardFeaturedContentViewModel. That list goes to a new StoriesAdapter on the inner
 * RecyclerView together with this row's SmartContentListener, so taps on inner items reach the
 * same listener as the row.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.SmartContentCatsDataBinding
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.view.adapters.StoriesAdapter
import com.beltenor.ibilik.view.listeners.SmartContentListener
import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel
import com.beltenor.ibilik.viewmodel.user.SmartContentViewModel

import java.util.ArrayList

class SmartContentCatsViewHolder(val mAct: DashboardActivity, val smartContentCatsBinding: SmartContentCatsDataBinding, val smartContentCatsListener: SmartContentListener) : RecyclerView.ViewHolder(smartContentCatsBinding.root){

    fun bind(smartContentViewModel: SmartContentViewModel) {
        smartContentCatsBinding.smartBinding = smartContentViewModel
        smartContentCatsBinding.executePendingBindings()
        val featuredContentVieModel =  ViewModelProviders.of(mAct).get(DashboardFeaturedContentViewModel::class.java)

        var list = ArrayList<DashboardFeaturedContentViewModel>()

        // For an empty smartContentObj the list stays empty and the inner list shows no items.
        for(smartContent in smartContentViewModel.smartContentObj){
            list.add(DashboardFeaturedContentViewModel(smartContent))
        }


        // The inner list is configured only when the inflated row contains a view with this id. A
        // new layout manager and adapter are created on every bind, so a recycled holder drops the
        // items it showed before.
        if (itemView.findViewById<RecyclerView>(R.id.rv_smart_content_category) != null) {
            itemView.findViewById<RecyclerView>(R.id.rv_smart_content_category).layoutManager = LinearLayoutManager(App.instance, RecyclerView.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.rv_smart_content_category).adapter = StoriesAdapter(list, smartContentCatsListener)
            itemView.findViewById<RecyclerView>(R.id.rv_smart_content_category).setHasFixedSize(true)
        }
    }

}
