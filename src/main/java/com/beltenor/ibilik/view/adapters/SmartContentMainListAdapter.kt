/*
 * Shows a dashboard list whose first row is a header and whose remaining rows are category rows,
 * both built from the same list of SmartContentViewModel entries. onCreateViewHolder picks a
 * layout and holder from the view type that getItemViewType derives from the position.
 * onBindViewHolder then casts the holder to match that same type and passes it the model at that
 * position. The activity and listener given to the adapter go only to the category holders.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.SmartContentCatsDataBinding
import com.beltenor.ibilik.databinding.SmartContentHeaderDataBinding
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.view.listeners.SmartContentListener
import com.beltenor.ibilik.view.viewholders.SmartContentCatsViewHolder
import com.beltenor.ibilik.view.viewholders.SmartContentHeaderViewHolder
import com.beltenor.ibilik.viewmodel.user.SmartContentViewModel

import java.util.ArrayList

class SmartContentMainListAdapter(var smartContentList : ArrayList<SmartContentViewModel>, var mAct:DashboardActivity,
                                  var mSmartContentCatListener : SmartContentListener
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View type codes compared in onCreateViewHolder and onBindViewHolder. They must stay
         * distinct so that a header and a category row are never given the other's holder.
         */
        companion object {
            var SMART_CONTENT_HEADER = 1
            var SMART_CONTENT_CAT = 2
        }

        /**
         * Builds the holder from viewType alone. Type 1 gets the header layout, and type 2 or any
         * other value gets the categories layout with the activity and listener.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            if (viewType == SMART_CONTENT_HEADER) {
                val binding: SmartContentHeaderDataBinding =  DataBindingUtil.inflate(
                    inflater, R.layout.layout_smart_content_header, parent, false)


                return SmartContentHeaderViewHolder(binding)
            }else if ( viewType == SMART_CONTENT_CAT ) {
                val binding: SmartContentCatsDataBinding =  DataBindingUtil.inflate(
                    inflater, R.layout.layout_smart_content_categories, parent, false)
                return SmartContentCatsViewHolder(mAct,binding,mSmartContentCatListener)
            }
            else{
                val binding: SmartContentCatsDataBinding =  DataBindingUtil.inflate(
                    inflater, R.layout.layout_smart_content_categories, parent, false)
                return SmartContentCatsViewHolder(mAct,binding,mSmartContentCatListener)
            }
        }

        /**
         * Reads the model and the view type from the same position, so each cast matches the
         * holder created for that type. For a three-item list, position 0 binds
         * smartContentList[0] as the header, and positions 1 and 2 bind as categories.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model= smartContentList[position]
            // Marks the holder as not recyclable, so RecyclerView does not put it back in its pool
            // for reuse by another position.
            holder.setIsRecyclable(false)
            val itemViewType = getItemViewType(position)
            when (itemViewType) {
                SMART_CONTENT_HEADER -> {
                    (holder as SmartContentHeaderViewHolder).bind(model)
                }
                SMART_CONTENT_CAT -> {
                    (holder as SmartContentCatsViewHolder).bind(model)
                }
                else -> {
                    (holder as SmartContentCatsViewHolder).bind(model)
                }
            }

        }

        /**
         * An empty list gives zero rows, so even the header is not shown.
         */
        override fun getItemCount(): Int {
            return smartContentList.size
        }

        /**
         * Only position 0 is a header; every later position is a category.
         */
        override fun getItemViewType(position: Int): Int {
            return if(position==0){
                SMART_CONTENT_HEADER
            }
            else {
                SMART_CONTENT_CAT

            }

        }


    }
