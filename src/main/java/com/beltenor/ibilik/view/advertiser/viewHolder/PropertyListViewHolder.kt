package com.beltenor.ibilik.view.advertiser.viewHolder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.starcore.models.advertiser.models.mypropertylist.Data

class PropertyListViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Data) {
        // 37 is the generated binding variable id for the data item
        binding.setVariable(37, data)
        // This applies the bound values now instead of on the next frame, so a reused row never
        // shows the previous item.
        binding.executePendingBindings()
    }

}
