/*
 * Lists the user's property thumbnails and picks the view holder class from the single mType given
 * at construction, not per row. Every row inflates the same item_my_property_calassify binding.
 * mType 1 wraps it in MyPropertiesNewViewHolder and any other value wraps it in
 * MyPropertyViewHolder, and both share myPropertyListener. onBindViewHolder casts the holder back
 * using the same mType, so mType has to stay unchanged while holders exist.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.MyPropertyBinding
import com.beltenor.ibilik.view.listeners.MyPropertiesListener
import com.beltenor.ibilik.view.viewholders.MyPropertiesNewViewHolder
import com.beltenor.ibilik.view.viewholders.MyPropertyViewHolder
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel

import java.util.ArrayList

class MyPropertiesAdapter(var myPropertiesList: ArrayList<PropertyThumbnailViewModel>, var myPropertyListener: MyPropertiesListener, var mType:Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<MyPropertyBinding>(LayoutInflater.from(parent.context), R.layout.item_my_property_calassify, parent, false)
        val mHolder: RecyclerView.ViewHolder
        // 1 = new property, 2 = resale property
        when (mType){
            1->{
                mHolder = MyPropertiesNewViewHolder(binding, myPropertyListener)
            }
            2->{
                mHolder = MyPropertyViewHolder(binding,myPropertyListener)
            }
            else->{ mHolder = MyPropertyViewHolder(binding,myPropertyListener)}

        }
        return mHolder
    }

    /**
     * Removes the first element equal to mView from the list the adapter was given, so the
     * caller's list changes too, then redraws every row. If nothing matches, the list stays the
     * same but the redraw still happens.
     */
    fun removeItem(mView: PropertyThumbnailViewModel){
        myPropertiesList.remove(mView)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = myPropertiesList[position]
        when (mType) {
            1 -> {
                // This cast holds because onCreateViewHolder built this holder from the same mType
                // value.
                val newPropertyViewHolder = holder as MyPropertiesNewViewHolder
                newPropertyViewHolder.bind(model)
            }
            2 -> {
                val mOldPropertiesViewHolder = holder as MyPropertyViewHolder
                mOldPropertiesViewHolder.bind(model)
            }
        }
    }

    override fun getItemCount() = myPropertiesList.size
}
