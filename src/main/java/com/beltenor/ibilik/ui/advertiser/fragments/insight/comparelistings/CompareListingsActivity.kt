/*
 * Shows a vertical list of listing comparisons passed in through the launching Intent. The caller
 * must put a parcelable ArrayList under the key "compares". onCreate copies it, drops null
 * elements and hands the rest to CompareAdapter, then wires the back arrow and sets the status bar
 * colour.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.insight.comparelistings

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.adapter.CompareAdapter
import com.beltenor.starcore.models.advertiser.models.insight.CompareListingsWithWinners

class CompareListingsActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_compare_listings)
    findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }

    val rvListingWithWinner = findViewById<RecyclerView>(R.id.rv_compare_listings)
    val list = ArrayList<CompareListingsWithWinners?>()
    val i: Intent = this.getIntent()
    list.addAll(i.getParcelableArrayListExtra("compares"))

    // filterNotNull builds a new list without nulls, so the adapter does not see later changes to
    // list.
    val adapter = CompareAdapter(list.filterNotNull())
    rvListingWithWinner.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    rvListingWithWinner.adapter = adapter

    val window: Window = this.window
    window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
  }
}
