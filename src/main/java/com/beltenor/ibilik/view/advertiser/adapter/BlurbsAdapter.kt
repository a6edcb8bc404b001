/*
 * Binds BlurbViewModel items to data-bound item_blurb rows and passes the same BlurbListener to
 * every BlurbsViewHolder, so events from all rows reach one handler.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.BlurbBinding
import com.beltenor.ibilik.view.advertiser.listener.BlurbListener
import com.beltenor.ibilik.view.advertiser.viewHolder.BlurbsViewHolder
import com.beltenor.ibilik.viewmodel.advertiser.BlurbViewModel
import java.util.ArrayList

class BlurbsAdapter(
    var blurbs: ArrayList<BlurbViewModel>,
    var listener: BlurbListener
) : RecyclerView.Adapter<BlurbsViewHolder>() {
    /**
     * Reassigned in each onCreateViewHolder call, so it holds only the binding of the most
     * recently created row; reading it before any row exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBind: BlurbBinding

    override fun getItemCount() = blurbs.size

    override fun onBindViewHolder(viewHolder: BlurbsViewHolder, position: Int) = viewHolder.bind(blurbs.get(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlurbsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        dataBind = DataBindingUtil.inflate(inflater, R.layout.item_blurb, parent, false)
        return BlurbsViewHolder(dataBind, listener)
    }

    /**
     * For an empty list this returns a new default BlurbViewModel; otherwise the position must be
     * within range of blurbs.
     */
    fun getItem(position: Int): BlurbViewModel {
        var b = BlurbViewModel()
        return if (blurbs.isNotEmpty()) {
            blurbs.get(position)
        } else
            b
    }
}
