/*
 * Shows property search results in a RecyclerView, with an extra header row at position 0 whenever
 * newPropertyList is not empty. getItemCount and getItemViewType decide the rows. Each listing's
 * listingType picks its row type, and the header is always type 8. onCreateViewHolder turns that
 * type into a layout and holder. onBindViewHolder works out the same type again, shifts the index
 * by one past the header, and casts the holder to match. Only whether newPropertyList is empty is
 * ever read here.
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
import timber.log.Timber

class AllSearchResultListingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so its size and order at the moment RecyclerView asks are what the rows
     * show.
     */
    var propertiesList: MutableList<PropertyListingViewModel>
    var propertyListener: PropertyListingListener
    /**
     * Its items are never bound. A non-empty list only adds the header row.
     */
    var newPropertyList: MutableList<PropertyListingViewModel>
    /**
     * Only the type-8 header holder gets this listener. The item holders all get propertyListener.
     */
    var newPropertyListener: NewPropertyListener

    constructor(
        propertiesList: MutableList<PropertyListingViewModel>,
        propertyListener: PropertyListingListener,
        newPropertyList: MutableList<PropertyListingViewModel>,
        newPropertyListener: NewPropertyListener
    ) {
        this.propertiesList = propertiesList
        this.propertyListener = propertyListener
        this.newPropertyList = newPropertyList
        this.newPropertyListener = newPropertyListener
    }

    /**
     * Types 0, 1 and 2 map to the new-property, basic and deluxe-two item layouts, and 8 maps to
     * the header. Any other value gets the deluxe layout, so a listingType of 5 shows as deluxe.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        Timber.d("check ${viewType}")

        return when (viewType) {

            0 -> {

                val binding: NewPropertyListingBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_listing_new_property,
                    parent,
                    false
                )

                // This item layout gets propertyListener, not newPropertyListener.
                NewPropertyListingViewHolder(binding, propertyListener)
            }

            1 -> {

                val binding: PropertyListingBasicBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_listing_basic,
                    parent,
                    false
                )

                PropertyListingBasicViewHolder(binding, propertyListener)
            }

            2 -> {

                val binding: PropertyListingDeluxeTwoBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_listing_deluxe_two,
                    parent,
                    false
                )

                return PropertyListingDeluxeTwoViewHolder(binding, propertyListener)
            }

            8 -> {

                // The header is inflated without data binding, so its holder takes a plain View.
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_search_all_new_property, parent, false);

                return NewPropertyListViewHolder(view, false)
            }

            else -> {

                val binding: PropertyListingDeluxBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_listing_deluxe,
                    parent,
                    false
                )

                return PropertyListingDeluxeViewHolder(binding, propertyListener)
            }
        }
    }

    /**
     * With the header present, row p shows propertiesList[p - 1]. For example, row 3 shows item 2.
     * Row 0 still reads item 0 when there is one, but the header does not use it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // lateinit is needed because one path leaves data unset: row 0 with a header and an empty
        // propertiesList. That row is type 8, and the type-8 branch never reads data, so no access
        // error is raised.
        lateinit var data: PropertyListingViewModel

        if (newPropertyList.isNotEmpty()) {

            if (position != 0) {
                data = propertiesList[position - 1]
            } else if (propertiesList.isNotEmpty()) {
                data = propertiesList[position]
            }
        } else {
            data = propertiesList[position]
        }

        // Marking every holder non-recyclable keeps its views out of the shared pool, so rows
        // scrolled back into view get newly created holders.
        holder.setIsRecyclable(false)

        // The type is worked out from the same position as in onCreateViewHolder, so each cast
        // matches the holder class created for that type.
        when (getItemViewType(position)) {

            0 -> {

                (holder as NewPropertyListingViewHolder).bind(data)
            }

            1 -> {

                (holder as PropertyListingBasicViewHolder).bind(data)
            }

            2 -> {

                (holder as PropertyListingDeluxeTwoViewHolder).bind(data)
            }

            8 -> {

                // The header's sub-sale label is hidden on every bind, whatever the companion flag
                // holds.
                val tvSubSale = holder.itemView.findViewById<TextView>(R.id.tv_new_property_subsale);
                tvSubSale.visibility = View.INVISIBLE

                (holder as NewPropertyListViewHolder).bind(newPropertyListener)
            }

            else -> {

                (holder as PropertyListingDeluxeViewHolder).bind(data)
            }
        }
    }

    /**
     * The header row is added to this count. With 5 properties and the header, rows 1 to 5
     * show items 0 to 4.
     */
    override fun getItemCount(): Int {
        return propertiesList.size + if (newPropertyList.isNotEmpty()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {

        // When new properties exist, the first row is the new-property section
        if (newPropertyList.isNotEmpty()) {

            if (position == 0) {
                return 8
            } else {
                try {
                    // The header takes row 0, so row p reads propertiesList[p - 1], the same shift
                    // as in onBindViewHolder.
                    return propertiesList[position - 1].listingType
                } catch (e: Exception) {
                    return propertiesList[position].listingType
                }
            }
        } else {

            // With no header, row p maps straight to propertiesList[p].
            return propertiesList[position].listingType
        }
    }

    companion object {

        /**
         * It lives in the companion, so one value is shared by every instance. None of this
         * adapter's own methods read it.
         */
        private var isSubSale = false

        fun isSubSale(): Boolean {
            return isSubSale
        }

        fun setSubSale(isSubSubSale: Boolean) {
            isSubSale = isSubSubSale
        }
    }
}
