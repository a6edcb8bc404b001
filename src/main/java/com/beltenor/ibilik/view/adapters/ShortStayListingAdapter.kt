/*
 * Shows short-stay listings in a RecyclerView, drawing each row with one of four layouts chosen by
 * the listing's package type. getItemViewType returns that package type as the view type.
 * onCreateViewHolder maps the type to a data-bound holder using the ShortStaySearchUtils
 * constants, and onBindViewHolder casts the holder back by the same type before binding. The list
 * is replaced by clearItems and addMore rather than changed in place, and each is followed by a
 * full refresh. Every holder is given the shared listener so row events reach the caller.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ShortStayListingBasicBinding
import com.beltenor.ibilik.databinding.ShortStayListingDeluxeBinding
import com.beltenor.ibilik.databinding.ShortStayListingDeluxeTwoBinding
import com.beltenor.ibilik.databinding.ShortStayListingStandardBinding
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.listeners.ShortTermListingListener
import com.beltenor.ibilik.view.viewholders.ShortStayListingBasicViewHolder
import com.beltenor.ibilik.view.viewholders.ShortStayListingDeluxeTwoViewHolder
import com.beltenor.ibilik.view.viewholders.ShortStayListingDeluxeViewHolder
import com.beltenor.ibilik.view.viewholders.ShortStayListingStandardViewHolder
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

class ShortStayListingAdapter(
    var propertiesList: List<ShortTermListingViewModel>,
    var propertyListener: ShortTermListingListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //empty content
    fun clearItems(){
        // Replacing the list makes getItemCount return 0; the refresh that follows drops the old
        // rows so no stale position is requested.
        this.propertiesList = emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the three named constants falls to the deluxe layout, which
        // matches the else branch in onBindViewHolder.
        return when {
            viewType == ShortStaySearchUtils.STR_TYPE_STANDARD -> {
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // only supplies layout params.
                val dataBind: ShortStayListingStandardBinding =  DataBindingUtil.inflate(inflater,
                    R.layout.item_short_stay_listing_standard,parent,
                    false)
                ShortStayListingStandardViewHolder(dataBind, propertyListener)
            }
            viewType == ShortStaySearchUtils.STR_TYPE_BASIC -> {
                val dataBind: ShortStayListingBasicBinding =  DataBindingUtil.inflate(inflater,
                    R.layout.item_short_stay_listing_basic,parent,
                    false)
                ShortStayListingBasicViewHolder(dataBind, propertyListener)
            }
            // The premium type uses the deluxe-two layout and holder, not the plain deluxe one.
            viewType == ShortStaySearchUtils.STR_TYPE_PREMIUM -> {
                val dataBind: ShortStayListingDeluxeTwoBinding =  DataBindingUtil.inflate(inflater,
                    R.layout.item_short_stay_listing_deluxe_two,parent,
                    false)
                ShortStayListingDeluxeTwoViewHolder(dataBind, propertyListener)
            }

            else -> {
                val dataBind: ShortStayListingDeluxeBinding =  DataBindingUtil.inflate(inflater,
                    R.layout.item_short_stay_listing_deluxe,parent,
                    false)
                return ShortStayListingDeluxeViewHolder(dataBind, propertyListener)
            }
        }
    }

    //append more loaded items to the list
    fun addMore(moreItems :  List<ShortTermListingViewModel>){
        // `+` builds a new list, so the caller's list is not modified; for example, 20 shown items
        // plus 10 loaded gives 30, with the new rows at positions 20 to 29.
        propertiesList = propertiesList + moreItems
        // Every row is redrawn rather than only the appended range.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
       // The package type is the view type, so a recycled holder is only reused for rows of the
       // same package type.
       return propertiesList[position].getPackageType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = propertiesList[position]
        // The branch order differs from onCreateViewHolder, but each cast expects the class built
        // for the same constant, and RecyclerView binds a holder only to positions of its own view
        // type.
        when(getItemViewType(position)){
            ShortStaySearchUtils.STR_TYPE_BASIC -> {
                val basicViewHolder: ShortStayListingBasicViewHolder = holder as ShortStayListingBasicViewHolder
                basicViewHolder.bind(items)
            }
            ShortStaySearchUtils.STR_TYPE_STANDARD -> {
                val standardViewHolder: ShortStayListingStandardViewHolder = holder as ShortStayListingStandardViewHolder
                standardViewHolder.bind(items)
            }
            ShortStaySearchUtils.STR_TYPE_PREMIUM -> {
                val twoViewHolder: ShortStayListingDeluxeTwoViewHolder = holder as ShortStayListingDeluxeTwoViewHolder
                twoViewHolder.bind(items)
            }
            else -> {
                val deluxeViewHolder: ShortStayListingDeluxeViewHolder = holder as ShortStayListingDeluxeViewHolder
                deluxeViewHolder.bind(items)
            }
        }
    }

    override fun getItemCount(): Int {
        // RecyclerView requests only positions below this count, so propertiesList is indexed
        // within range.
        return propertiesList.size
    }
}
