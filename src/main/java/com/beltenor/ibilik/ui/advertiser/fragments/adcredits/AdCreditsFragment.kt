/*
 * Shows the advertiser's ad credit balance and promotions inside DashboardActivity. afterViews
 * wires the back and promotion click targets. It then reads the balance string and the promotion
 * list from Paper storage under "adcredits" and "promotions". Two vertical RecyclerViews are
 * filled: one with credit packages built locally, one with the cached promotions. Tapping a
 * promotion opens PromotionSingleActivity with that promotion's id. The presenter adds no logic,
 * so all shown data comes from local storage or from the code itself.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.adcredits

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.ModelAdCredit
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.fragments.promotions.PromotionSingleActivity
import com.beltenor.ibilik.ui.advertiser.fragments.promotions.PromotionsFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.adapter.AdCreditAdapter
import com.beltenor.ibilik.view.advertiser.adapter.PromotionAdapter
import com.beltenor.ibilik.view.advertiser.listener.PromotionListener
import com.beltenor.starcore.models.advertiser.models.dashboard.Promotion
import io.paperdb.Paper

class AdCreditsFragment : BaseFragmentMVP<AdCreditsPresenter>(), AdCreditsView, View.OnClickListener, PromotionListener {

    private lateinit var mainActivity: DashboardActivity

    /**
     * Called by PromotionAdapter, which receives this fragment as its listener in afterViews. The
     * id travels as the "promotion_id" extra.
     */
    override fun onPromotionContentItemClicked(item: Promotion) {
        startActivity(Intent(mainActivity, PromotionSingleActivity::class.java).putExtra("promotion_id", item.id))
    }

    override fun onClick(v: View?) {
        // Compares by identity against views looked up at click time. Only these two views
        // register this listener, and any other view is ignored.
        if (v == requireView().findViewById<ImageView>(R.id.iv_back)) {
            mainActivity.onBackPressed()
        } else if (v == requireView().findViewById<TextView>(R.id.tv_promotion)) {
            startActivity(Intent(mainActivity, PromotionsFragment::class.java))
        }
    }

    override fun instantiatePresenter(): AdCreditsPresenter {
        return AdCreditsPresenter(this)
    }

    override fun afterViews() {
        mainActivity = activity as DashboardActivity

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_promotion).setOnClickListener(this)

        // Paper returns null for a missing key. Setting a null balance on the TextView leaves it
        // showing empty text.
        val credits = Paper.book().read<String>("adcredits")
        val promotions = Paper.book().read<ArrayList<Promotion>>("promotions")

        requireView().findViewById<TextView>(R.id.tv_total_credits).text = credits
        val rvCredit = requireView().findViewById<RecyclerView>(R.id.rv_purchase_credit)
        val rvPromotion = requireView().findViewById<RecyclerView>(R.id.rv_promotion)

        // The credit rows are fixed values rather than stored data. Each of the two passes adds
        // the same 70-credit package, so the final adapter shows two identical rows.
        val list2 = ArrayList<ModelAdCredit>()
        for (i in 1..2) {
            list2.add(ModelAdCredit("70", "70 credits for RM50", "Bonus: ", "Extra 20", "Expiry: ", "6 months", "RM 50"))
            val adapter = AdCreditAdapter(list2)
            rvCredit.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rvCredit.adapter = adapter
        }

        val list = ArrayList<Promotion>()

        // When nothing is cached, the method returns here, and the promotion RecyclerView never
        // gets a layout manager or an adapter.
        if (promotions.isNullOrEmpty()) {
            return
        } else {
            list.addAll(promotions)
        }

        // Passing this as the PromotionListener routes row taps to onPromotionContentItemClicked.
        val adapter = PromotionAdapter(list, this)
        rvPromotion.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rvPromotion.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ad_credit
    }

    /**
     * On this screen, loading and error calls do nothing.
     */
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showError(error: String) {}

    companion object {
        /**
         * Each call builds a new fragment with no arguments.
         */
        fun getInstance(): AdCreditsFragment {
            return AdCreditsFragment()
        }
    }
}
