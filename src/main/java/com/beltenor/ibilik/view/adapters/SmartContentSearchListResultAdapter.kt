/*
 * Shows smart-content search results as a list of rows, one per SmartContentSearchViewModel in the
 * given list. All rows use a single layout, so the view type is never checked. Each holder is
 * created with the activity, cast to DashboardActivity, and with the search listener. Binding just
 * hands the model at each position to its holder.
 */
package com.beltenor.ibilik.view.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.SmartContentSearchBinding
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.view.listeners.SmartContentSearchListListener
import com.beltenor.ibilik.view.viewholders.SmartContentSearchListResultViewHolder
import com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel

import java.util.ArrayList

class SmartContentSearchListResultAdapter (var mAct: Activity, var smartContentSearchList : ArrayList<SmartContentSearchViewModel>,
var smartContentSearchListener: SmartContentSearchListListener): RecyclerView.Adapter<SmartContentSearchListResultViewHolder>() {


        /**
         * p0 is the parent group and p1 is the view type, which is ignored because every row uses
         * the same layout.
         */
        override fun onCreateViewHolder( p0: ViewGroup, p1: Int): SmartContentSearchListResultViewHolder {
            val context = p0.context
            val inflater = LayoutInflater.from(context)
            val binding: SmartContentSearchBinding =  DataBindingUtil.inflate(
                inflater, R.layout.item_smart_content_search_list, p0, false)
            // The activity passed to the constructor must be a DashboardActivity, otherwise this
            // cast throws ClassCastException when the first row is created.
            return SmartContentSearchListResultViewHolder(mAct as DashboardActivity,binding,smartContentSearchListener)

        }


        override fun getItemCount(): Int {
            return smartContentSearchList.size
        }

        /**
         * The position indexes straight into smartContentSearchList, so the list must not shrink
         * without the adapter being notified.
         */
        override fun onBindViewHolder(holder: SmartContentSearchListResultViewHolder, position: Int) {
            val model= smartContentSearchList[position]
            holder.bind(model)


        }


    }
