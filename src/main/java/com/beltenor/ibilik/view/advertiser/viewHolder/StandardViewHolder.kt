/*
 * Binds a property listing view model to a standard listing row, then adjusts its views by hand.
 * Zero counts and a zero floor size are hidden, the agent name and photo come from app
 * preferences, and the editable flag swaps the status texts for an options button. Row and options
 * clicks go to the listener given at construction.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.StandardBinding
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.view.advertiser.adapter.KeyWordsAdapter
import com.beltenor.ibilik.view.advertiser.listener.PropertyListsListener
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel

class StandardViewHolder(val standardBinding: StandardBinding, var onListListener: PropertyListsListener) :
    RecyclerView.ViewHolder(standardBinding.root) {

    fun bind(propertyListViewModel: PropertyListsViewModel) {
        // Applies the layout's binding expressions at once instead of on the next frame, so they
        // run before the manual view changes below.
        standardBinding.propertyListing = propertyListViewModel
        standardBinding.executePendingBindings()

        // Set on every bind because the holder is reused, so the click reports the model the row
        // currently shows.
        itemView.setOnClickListener {
            onListListener.onListClicked(propertyListViewModel)
        }

        // The checks compare exact text, so "0" hides the view while "00" or an empty string
        // leaves it visible; both branches set visibility because a reused row may carry an
        // earlier row's state.
        if (propertyListViewModel.mBathroom =="0") {
            itemView.findViewById<TextView>(R.id.tv_bathroom).visibility= View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_bathroom).visibility= View.VISIBLE
        }
        if (propertyListViewModel.mBedroom =="0") {
            itemView.findViewById<TextView>(R.id.tv_bedroom).visibility= View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_bedroom).visibility= View.VISIBLE
        }
        if (propertyListViewModel.mCarPark =="0") {
            itemView.findViewById<TextView>(R.id.tv_carpark).visibility= View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_carpark).visibility= View.VISIBLE
        }
        // Floor size is matched with its unit, so only "0sqft" hides it.
        if (propertyListViewModel.mBuildUp =="0sqft") {
            itemView.findViewById<TextView>(R.id.sizeSqft).visibility= View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.sizeSqft).visibility= View.VISIBLE
        }

        // The agent name and photo come from the same stored keys for each row, not from the
        // listing; the status color below must be a string Color.parseColor accepts, such as
        // "#FF0000", or that call throws.
        val pref = AppPreference.getInstance(itemView.context)


        // status text color
        itemView.findViewById<TextView>(R.id.txtStatus).setTextColor(Color.parseColor(propertyListViewModel.mViewStatusColor))
        itemView.findViewById<TextView>(R.id.tv_agent_info).text = pref.getString("fullName")

        // The stored image value must not be null; an empty value skips the load and leaves the
        // image view as it was.
        val image = pref.getString("profileImage")!!
        if (image.isNotEmpty()) {
            Glide.with(App.getInstance()!!).load(image).into(itemView.findViewById<RoundedImageView>(R.id.iv_agent_profile))
        }

        // Editable rows hide the label and status with INVISIBLE, keeping their space, and the
        // options click passes the id as a string plus the clicked view.
        if (propertyListViewModel.isEditable) {
            itemView.findViewById<TextView>(R.id.textView).visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.iv_more).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtStatus).visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.iv_more).setOnClickListener {
                val id = propertyListViewModel.mId.toString()
                onListListener.onOptionsClicked(id,it,propertyListViewModel)
            }
        } else {
            itemView.findViewById<ImageView>(R.id.iv_more).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textView).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtStatus).visibility = View.VISIBLE
        }

        // The horizontal tag list is set up only when keywords exist; a null or empty list clears
        // the recycler view's adapter.
        propertyListViewModel.mKeyWords.let {
            if (!it.isNullOrEmpty()){
                itemView.findViewById<RecyclerView>(R.id.rv_tags_standard).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL,false)
                itemView.findViewById<RecyclerView>(R.id.rv_tags_standard).adapter= KeyWordsAdapter(it)
                itemView.findViewById<RecyclerView>(R.id.rv_tags_standard).setHasFixedSize(true)
            } else {
                itemView.findViewById<RecyclerView>(R.id.rv_tags_standard).adapter = null
            }
        }

    }
}
