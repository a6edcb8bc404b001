/*
 * Shows one item_keyword row for each string in keywords, in list order. KeywordViewHolder.bind
 * writes the text.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.viewHolder.KeywordViewHolder

/**
 * The keyword tags of a listing row.
 */
class KeyWordsAdapter(var keywords: List<String>) : RecyclerView.Adapter<KeywordViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        return KeywordViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_keyword, parent, false))
    }

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) = holder.bind(keywords[position])

    /**
     * An empty keywords list gives no rows. A newly assigned list shows only after the caller
     * notifies the adapter.
     */
    override fun getItemCount(): Int = keywords.size
}
