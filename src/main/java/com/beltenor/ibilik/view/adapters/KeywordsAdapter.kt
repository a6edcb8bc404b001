/*
 * Shows a list of keyword strings in a RecyclerView, inflating item_keyword for each row and
 * passing the string at that position to KeywordViewHolder.bind.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.viewholders.KeywordViewHolder

/**
 * keywords is a plain var, so assigning a new list redraws nothing until the caller calls a notify
 * method.
 */
class KeywordsAdapter(var keywords: List<String>) : RecyclerView.Adapter<KeywordViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_keyword, parent, false)
        return KeywordViewHolder(view)
    }

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        holder.bind(keywords[position])
    }

    override fun getItemCount() = keywords.size
}
