/*
 * Shows the "about" details of the draft being created. afterViews wires the back button, builds
 * the pager for the features and facilities tabs, and asks the presenter to load data for
 * PropertyCreator.draftID. When the presenter calls back, gotAboutProperty fills each title and
 * value pair, or hides both views when the field is missing. The pager and the TabLayout listen to
 * each other, so swiping and tapping tabs stay in sync.
 */
package com.beltenor.ibilik.ui.advertiser.activities.previewlisting.aboutproperty

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.aboutproperty.facilities.FacilitiesFragment
import com.beltenor.ibilik.ui.advertiser.fragments.aboutproperty.features.FeaturesFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.advertiser.PropertyCreator
import com.beltenor.ibilik.view.advertiser.adapter.AboutViewPagerAdapter
import com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse

class AboutPropertyActivity : BaseActivityMVP<AboutPropertyPresenter>(), AboutPropertyView, View.OnClickListener {

    /**
     * Both fragments are assigned in setUpTabLayOut during afterViews; reading them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var featuresFragment: FeaturesFragment
    lateinit var facilitiesFragment: FacilitiesFragment

    override fun afterViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        // The id comes from the shared PropertyCreator state, so an earlier step must already have
        // set it.
        val id = PropertyCreator.draftID
        // This runs before the fetch starts, so the fragments and the pager exist before any
        // response is handled.
        setUpTabLayOut()
        presenter.getAboutProperty(this, id)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun instantiatePresenter(): AboutPropertyPresenter {
        return AboutPropertyPresenter(this)
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun gotAboutProperty(aboutPropertyResponse: AboutPropertyResponse) {
        // If about_property is null, every row stays as the layout defines it.
        val data = aboutPropertyResponse.data!!
        val aboutProperty = data.about_property
        if (aboutProperty != null) {

            // The rule for text fields is that null or "" hides both the title and the value view.
            // For example, a type of "" hides tv_type and tv_condominium.
            if (aboutProperty.type.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_type).visibility = View.GONE
                findViewById<TextView>(R.id.tv_condominium).visibility = View.GONE

            } else {
                findViewById<TextView>(R.id.tv_condominium).text = aboutProperty.type
            }

            if (aboutProperty.tenure.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_tenure).visibility = View.GONE
                findViewById<TextView>(R.id.tv_tenure_container).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_tenure_container).text = aboutProperty.tenure
            }

            // Numeric fields are checked only for null, so a value of 0 is still shown as "0".
            // estimate_completion uses the tv_tenant and tv_tenants_container pair.
            if (aboutProperty.no_of_units == null) {
                findViewById<TextView>(R.id.tv_units).visibility = View.GONE
                findViewById<TextView>(R.id.tv_units_container).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_units_container).text = aboutProperty.no_of_units.toString()
            }

            if (aboutProperty.estimate_completion == null) {
                findViewById<TextView>(R.id.tv_tenant).visibility = View.GONE
                findViewById<TextView>(R.id.tv_tenants_container).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_tenants_container).text = aboutProperty.estimate_completion.toString()
            }

            if (aboutProperty.description.isNullOrEmpty()){

                findViewById<TextView>(R.id.tv_introduction).visibility = View.GONE
                findViewById<TextView>(R.id.tv_intro_explain).visibility = View.GONE

            } else{

                findViewById<TextView>(R.id.tv_intro_explain).text = aboutProperty.description
            }
        }

    }

    /**
     * The back arrow is the only view that gets this listener, and the comparison checks which
     * view was clicked.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.iv_back))
            onBackPressed()
    }

    private fun setUpTabLayOut() {
        featuresFragment = FeaturesFragment.newInstance()
        facilitiesFragment = FacilitiesFragment.newInstance()

        val viewPager = findViewById<ViewPager>(R.id.pager)
        viewPager.adapter = AboutViewPagerAdapter(this, supportFragmentManager)
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)

        // The first listener moves the tab indicator when pages change, and the second moves the
        // pager when a tab is tapped.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_property
    }
}
