/*
 * Lists promotions kept locally with Paper in a vertical RecyclerView and opens the detail
 * activity for a tapped item. The adapter receives this class as its PromotionListener, so item
 * taps come back to onPromotionContentItemClicked.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.promotions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.adapter.PromotionSingleAdapter
import com.beltenor.ibilik.view.advertiser.listener.PromotionListener
import com.beltenor.starcore.models.advertiser.models.dashboard.Promotion
import io.paperdb.Paper

class PromotionsFragment : AppCompatActivity(), PromotionListener {

    override fun onPromotionContentItemClicked(item: Promotion) {

        // The key "promotion_id" must match the one the detail presenter reads with
        // getStringExtra, and the id must travel as a String for that read to find it.
        startActivity(Intent(this, PromotionSingleActivity::class.java).putExtra("promotion_id", item.id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_promotion_list)

        // Expects a list to have been written under "promotions" beforehand. Its items are copied
        // into a new ArrayList, and only that copy reaches the adapter.
        val promotionsList = Paper.book().read<ArrayList<Promotion>>("promotions")

        val promotionRecyclerView = findViewById<RecyclerView>(R.id.recycler_view_promotion)

        val promotionsListData = ArrayList<Promotion>()

        promotionsListData.addAll(promotionsList)

        val promoAdapter = PromotionSingleAdapter(promotionsListData, this)

        promotionRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        promotionRecyclerView.adapter = promoAdapter

        // The back icon closes this activity and returns to whatever started it.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(forClick: View) {

                finish()
            }
        })
    }
}
