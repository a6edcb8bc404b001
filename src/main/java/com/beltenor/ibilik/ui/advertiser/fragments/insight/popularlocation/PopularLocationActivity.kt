/*
 * Screen that asks its presenter for popular locations and lists them once the result arrives.
 * afterViews, called by the base activity, wires the back button and starts the request. The
 * presenter later calls popularLocationSuccess, which fills the RecyclerView from a list field
 * shared across those calls.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.insight.popularlocation

import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.view.advertiser.adapter.PopularLocationAdapter
import com.beltenor.starcore.models.advertiser.models.popularlocation.Data
import com.beltenor.starcore.models.advertiser.models.popularlocation.PopularLocationResponse

class PopularLocationActivity : BaseActivityMVP<PopularLocationPresenter>(),
    PopularLocationView,
    View.OnClickListener {
  /**
   * Collects rows across responses; it is only appended to, never cleared.
   */
  var popLocalList = ArrayList<Data>()

  override fun instantiatePresenter(): PopularLocationPresenter {
    return PopularLocationPresenter(this)
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_popular_location
  }

  override fun afterViews() {
    findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    presenter.getPopularLocation(this)
    val window: Window = this.window
    window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
  }

  override fun showLoading() {
    TODO("not implemented")
  }

  override fun hideLoading() {
    TODO("not implemented")
  }

  override fun showError(error: String) {
    TODO("not implemented")
  }

  override fun popularLocationSuccess(popularLocationResponse: PopularLocationResponse) {
    val listPopular = popularLocationResponse.data

    val rvPopularLocation = findViewById<RecyclerView>(R.id.recycler_view_location)
    // Because rows are appended, a second response shows after the first, e.g. 3 locations then 2
    // give 5 rows.
    popLocalList.addAll(listPopular)

    val adapter = PopularLocationAdapter(popLocalList)
    rvPopularLocation.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    rvPopularLocation.adapter = adapter
  }

  override fun onClick(v: View?) {
    // Compares the clicked view with the back button looked up again; any other view falls through
    // without effect.
    when(v){
      findViewById<ImageView>(R.id.iv_back)->{
        onBackPressed()
      }
    }
  }
}
