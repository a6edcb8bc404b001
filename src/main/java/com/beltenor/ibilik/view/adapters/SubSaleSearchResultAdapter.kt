/*
 * Supplies the rows of a search-result list, drawing each item with one of four listing layouts
 * picked by its listingType, except the seventh row, which becomes a summary inviting the user to
 * view more new properties. getItemViewType picks the type code, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder reads the same code again to cast and fill the
 * holder. Listing rows report to propertyListener, while the summary row uses newPropertyListener
 * and a count kept in Paper under "newpropertytotal".
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.NewPropertyListingBinding
import com.beltenor.ibilik.databinding.PropertyListingBasicBinding
import com.beltenor.ibilik.databinding.PropertyListingDeluxBinding
import com.beltenor.ibilik.databinding.PropertyListingDeluxeTwoBinding
import com.beltenor.ibilik.view.listeners.NewPropertyListener
import com.beltenor.ibilik.view.listeners.PropertyListingListener
import com.beltenor.ibilik.view.viewholders.NewPropertyListingViewHolder
import com.beltenor.ibilik.view.viewholders.PropertyListingBasicViewHolder
import com.beltenor.ibilik.view.viewholders.PropertyListingDeluxeTwoViewHolder
import com.beltenor.ibilik.view.viewholders.PropertyListingDeluxeViewHolder
import com.beltenor.ibilik.view.viewholders.newproperty.NewPropertyListViewHolder
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

import io.paperdb.Paper

class SubSaleSearchResultAdapter(
    var propertiesList: List<PropertyListingViewModel>,
    var propertyListener: PropertyListingListener,
    var newPropertyListener : NewPropertyListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //inflate layout according to viewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                val binding1: NewPropertyListingBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_listing_new_property, parent, false)
                holder = NewPropertyListingViewHolder(binding1, propertyListener)
            }
            1 -> {
                val binding2: PropertyListingBasicBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_listing_basic, parent, false)
                holder = PropertyListingBasicViewHolder(binding2, propertyListener)
            }
            2 -> {
                val binding3: PropertyListingDeluxeTwoBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_listing_deluxe_two, parent, false)
                holder = PropertyListingDeluxeTwoViewHolder(binding3, propertyListener)
            }

            // Type 8 is the summary row; it inflates a plain view instead of a data-binding
            // layout, so its holder gets no propertyListener.
            8 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_search_all_new_property, parent, false)
                holder = NewPropertyListViewHolder(view,false)
            }
            else -> {
                // Any code other than 0, 1, 2 or 8 falls back to the deluxe layout, so an unknown
                // listingType still gets a row.
                val binding4: PropertyListingDeluxBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_listing_deluxe, parent, false)
                holder = PropertyListingDeluxeViewHolder(binding4, propertyListener)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = propertiesList[position]
        // Holders stay out of the recycling pool, so the GONE visibility and text set on the
        // summary row never carry over to another position.
        holder.setIsRecyclable(false)
        // Must use the same codes as onCreateViewHolder, since each branch casts the holder to the
        // class created for that code.
        when (getItemViewType(position)) {
            0 -> {
                (holder as NewPropertyListingViewHolder).bind(model)
            }
            1 -> {
                (holder as PropertyListingBasicViewHolder).bind(model)
            }
            2 -> {
                (holder as PropertyListingDeluxeTwoViewHolder).bind(model)
            }
            // The listing stored at this position is not drawn; the summary takes its place.
            8 -> {

                // The total is read from Paper on every bind; for example 5 gives "We found 5
                // other properties that fit your criteria. Tap to view", while 0 hides the row.
                val number:Int = Paper.book().read("newpropertytotal")

                if (number == 0){
                    holder.itemView.visibility = View.GONE
                }else{
                    holder.itemView.findViewById<TextView>(R.id.tv_new_property_subsale).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_new_property_subsale).text = "We found $number other properties that fit your criteria. Tap to view"

                    (holder as NewPropertyListViewHolder).bind(newPropertyListener)
                }


            }
            else -> {
                (holder as PropertyListingDeluxeViewHolder).bind(model)
            }
        }
    }

    /**
     * The summary takes the slot of item 6 instead of adding a row, so a list of fewer than seven
     * items shows no summary.
     */
    override fun getItemCount(): Int {
        return propertiesList.size
    }

    override fun getItemViewType(position: Int): Int {

        // the seventh row always shows the new-property summary
        return if (position == 6) {
            8

        } else{
            // An item with listingType 1 gets the basic layout, and an item whose listingType is 8
            // would also be drawn as a summary row.
            propertiesList[position].listingType
        }


    }
}
