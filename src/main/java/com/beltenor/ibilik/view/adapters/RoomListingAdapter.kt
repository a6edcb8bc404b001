/*
 * Shows room listings in a RecyclerView, drawing each row with one of four layouts chosen by the
 * listing's package type. getItemViewType hands that package type to RecyclerView as the view
 * type. onCreateViewHolder turns the type into a matching data-bound holder, and onBindViewHolder
 * casts the holder back by the same type before binding the view model. addMore and clearItems
 * replace the list rather than change it, and each ends with a full refresh. Every holder is given
 * the same listener, so row events reach the caller.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomListingBasicBinding
import com.beltenor.ibilik.databinding.RoomListingDeluxeBinding
import com.beltenor.ibilik.databinding.RoomListingDeluxeTwoBinding
import com.beltenor.ibilik.databinding.RoomListingStandardBinding
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.view.listeners.RoomListingListener
import com.beltenor.ibilik.view.viewholders.RoomListingBasicViewHolder
import com.beltenor.ibilik.view.viewholders.RoomListingDeluxeTwoViewHolder
import com.beltenor.ibilik.view.viewholders.RoomListingDeluxeViewHolder
import com.beltenor.ibilik.view.viewholders.RoomListingStandardViewHolder
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

class RoomListingAdapter(
    var propertiesList: List<RoomListingViewModel>,
    var propertyListener: RoomListingListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun addMore(moreItems :  List<RoomListingViewModel>){
        // `+` builds a new list and leaves both the old list and the caller's list unchanged; for
        // example, 10 shown items plus 5 loaded gives 15, with the new rows at positions 10 to 14.
        propertiesList = propertiesList + moreItems
        // The whole list is redrawn rather than only the appended range, so every visible row is
        // rebound.
        notifyDataSetChanged()
    }

    fun clearItems(){
        // With the empty list getItemCount returns 0, so the refresh removes every row.
        this.propertiesList = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The package type doubles as the view type, so RecyclerView only reuses a holder for a
        // row with the same package type.
        return propertiesList[position].getPackageType()
    }

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
       // Any view type other than the three named constants gets the deluxe layout;
       // onBindViewHolder uses the same fallback, so both methods pick the same holder class.
       return when {
           viewType == RoomSearchUtils.ROOM_TYPE_STANDARD -> {
               // attachToRoot is false because RecyclerView adds the row itself; the parent is
               // passed only so the layout's params resolve against it.
               val dataBind: RoomListingStandardBinding =  DataBindingUtil.inflate(inflater,
                   R.layout.item_room_listing_standard,parent,
                   false)
               RoomListingStandardViewHolder(dataBind, propertyListener)
           }
           viewType == RoomSearchUtils.ROOM_TYPE_BASIC -> {
               val dataBind: RoomListingBasicBinding =  DataBindingUtil.inflate(inflater,
                   R.layout.item_room_listing_basic,parent,
                   false)
               RoomListingBasicViewHolder(dataBind, propertyListener)
           }
           // The premium type uses the deluxe-two layout and holder, not the plain deluxe one.
           viewType == RoomSearchUtils.ROOM_TYPE_PREMIUM -> {
               val dataBind: RoomListingDeluxeTwoBinding =  DataBindingUtil.inflate(inflater,
                   R.layout.item_room_listing_deluxe_two,parent,
                   false)
               RoomListingDeluxeTwoViewHolder(dataBind, propertyListener)
           }

           else -> {
               val dataBind: RoomListingDeluxeBinding =  DataBindingUtil.inflate(inflater,
                   R.layout.item_room_listing_deluxe,parent,
                   false)
               return RoomListingDeluxeViewHolder(dataBind, propertyListener)
           }
       }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = propertiesList[position]
        // Each cast matches the class onCreateViewHolder built for the same type, since
        // RecyclerView binds a holder only to positions of the view type it was created for.
        when(getItemViewType(position)){
            RoomSearchUtils.ROOM_TYPE_STANDARD -> {
                val standardViewHolder: RoomListingStandardViewHolder = holder as RoomListingStandardViewHolder
               standardViewHolder.bind(items)
            }

            RoomSearchUtils.ROOM_TYPE_BASIC -> {
                val basicViewHolder: RoomListingBasicViewHolder = holder as RoomListingBasicViewHolder
                basicViewHolder.bind(items)
            }
            RoomSearchUtils.ROOM_TYPE_PREMIUM -> {
                val twoViewHolder: RoomListingDeluxeTwoViewHolder = holder as RoomListingDeluxeTwoViewHolder
                twoViewHolder.bind(items)
            }

            else -> {
                val deluxeViewHolder: RoomListingDeluxeViewHolder = holder as RoomListingDeluxeViewHolder
                deluxeViewHolder.bind(items)
            }
        }


    }

    override fun getItemCount(): Int {
        // RecyclerView asks only for positions below this count, so the other methods index within
        // propertiesList.
        return propertiesList.size
    }


}
