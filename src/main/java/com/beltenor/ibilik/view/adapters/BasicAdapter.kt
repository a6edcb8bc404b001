/*
 * Fills a RecyclerView with BasicModel rows from a plain inflated layout. The listener is passed
 * in at every bind, not kept in the holder when it is created.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.BasicModel
import com.beltenor.ibilik.view.listeners.BasicAdapterListener
import com.beltenor.ibilik.view.viewholders.BasicViewHolder

class BasicAdapter : RecyclerView.Adapter<BasicViewHolder> {

    var testList: List<BasicModel>
    var basicAdapterListener: BasicAdapterListener

    constructor(testList: List<BasicModel>, basicAdapterListener: BasicAdapterListener) {

        this.testList = testList
        this.basicAdapterListener = basicAdapterListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_basic_content, parent, false)

        // The holder gets only the View. The model and listener come in later through bind.
        return BasicViewHolder(view)
    }

    override fun onBindViewHolder(holder: BasicViewHolder, position: Int) {

        // Each bind passes both the model at this position and the shared listener.
        holder.bind(testList[position], basicAdapterListener)
    }

    override fun getItemCount(): Int {
        return testList.size
    }
}
