/*
 * Lists properties related to a new property. Each row is an item_new_property_related binding
 * bound by NewPropertyRelatedViewHolder, and all rows share propertyRelatedListener.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RelatedNewPropertyBinding
import com.beltenor.ibilik.view.listeners.RelatedNewPropertyClickListener
import com.beltenor.ibilik.view.viewholders.newproperty.NewPropertyRelatedViewHolder
import com.beltenor.ibilik.viewmodel.user.newpropertydetail.NewPropertyRelatedViewModel

import java.util.ArrayList

class NewPropertyRelatedAdapter(var propertiesRelatedList: ArrayList<NewPropertyRelatedViewModel>, var propertyRelatedListener: RelatedNewPropertyClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RelatedNewPropertyBinding>(LayoutInflater.from(parent.context), R.layout.item_new_property_related, parent, false)
        return NewPropertyRelatedViewHolder(binding,propertyRelatedListener)
    }

    /**
     * This cast cannot fail, because onCreateViewHolder only ever returns
     * NewPropertyRelatedViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = propertiesRelatedList[position]
        val newPropertyRelatedViewHolder = holder as NewPropertyRelatedViewHolder
        newPropertyRelatedViewHolder.bind(model)
    }

    override fun getItemCount() = propertiesRelatedList.size
    /**
     * Using the position as the view type puts every row in its own recycle pool, so a holder is
     * reused only for the same position. onCreateViewHolder ignores the value and builds the same
     * holder each time.
     */
    override fun getItemViewType(position: Int) = position
}
