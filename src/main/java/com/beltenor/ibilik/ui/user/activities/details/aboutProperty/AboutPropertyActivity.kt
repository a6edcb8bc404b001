/*
 * Shows a property's details screen. Once the base activity has built the views, it wires up back
 * navigation and a two-tab pager, then asks the presenter for data using a property id kept in
 * preferences. The presenter answers through the view callbacks. A successful response fills six
 * text fields, while a failed or not-found answer shows a one-button dialog whose OK leaves the
 * screen. The user can also go back with the back icon or a right swipe on the main layout.
 */
package com.beltenor.ibilik.ui.user.activities.details.aboutProperty

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.advertiser.fragments.aboutproperty.facilities.FacilitiesFragment
import com.beltenor.ibilik.ui.advertiser.fragments.aboutproperty.features.FeaturesFragment
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.view.adapters.BasicViewPagerAdapter
import com.beltenor.ibilik.view.custom.OnSwipeTouchListener
import com.beltenor.starcore.models.user.details.aboutProperty.AboutPropertyResponse
import com.beltenor.starcore.utils.DialogUtils

class AboutPropertyActivity : BaseActivityMVP<AboutPropertyPresenter>(),
    AboutPropertyView, View.OnClickListener {
    override fun showError(error: String) {

    }

    lateinit var featuresFragment: FeaturesFragment
    lateinit var facilitiesFragment: FacilitiesFragment
    /**
     * Fields are filled only when status is true, and data and about_property must then be
     * non-null, because each !! throws otherwise. Each block shows its value, or "-" when the
     * value is null or empty, so a type of "" displays "-". Any other status shows the response
     * message in a dialog that closes the screen on OK.
     */
    override fun gotAboutProperty(aboutPropertyResponse: AboutPropertyResponse) {
        if (aboutPropertyResponse.status == true)
        {
            aboutPropertyResponse.data!!.about_property!!.type.also {

                if (it.isNullOrEmpty())
                {
                    findViewById<TextView>(R.id.tv_condominium).text = "-"
                }
                else
                {
                    findViewById<TextView>(R.id.tv_condominium).text = it
                }
            }

            aboutPropertyResponse.data!!.about_property!!.tenure.also {

                if (it.isNullOrEmpty())
                {
                    findViewById<TextView>(R.id.tv_tenure_container).text = "-"
                }
                else
                {
                    findViewById<TextView>(R.id.tv_tenure_container).text = it
                }
            }
            aboutPropertyResponse.data!!.about_property!!.no_of_units.also {

                // Numeric fields are checked for null and then shown in their string form, so 12
                // displays "12".
                if (it == null || it.toString() == "")
                {
                    findViewById<TextView>(R.id.tv_units_container).text = "-"
                }
                else
                {
                    findViewById<TextView>(R.id.tv_units_container).text = it.toString()
                }
            }
            aboutPropertyResponse.data!!.about_property!!.no_of_tenants.also {

                if (it == null || it.toString() == "")
                {
                    findViewById<TextView>(R.id.tv_tenants_container).text = "-"
                }
                else
                {
                    findViewById<TextView>(R.id.tv_tenants_container).text = it.toString()
                }
            }
            // The safe call turns a missing date into a null string, which the empty check below
            // then maps to "-".
            aboutPropertyResponse.data!!.about_property!!.estimate_completion?.toString().also {

                if (it.isNullOrEmpty())
                {
                    findViewById<TextView>(R.id.tv_completion_date_container).text = "-"
                }
                else
                {
                    findViewById<TextView>(R.id.tv_completion_date_container).text = it
                }
            }
            aboutPropertyResponse.data!!.about_property!!.description.also {

                if (it.isNullOrEmpty())
                {
                    findViewById<TextView>(R.id.tv_intro_explain).text = "-"
                }
                else
                {
                    findViewById<TextView>(R.id.tv_intro_explain).text = it
                }
            }
        }
        else
            makeDialogMessage(aboutPropertyResponse.message.toString())
    }

    /**
     * This builds the same dialog as makeDialogMessage: the app name as title, the message as
     * body, and OK goes back.
     */
    override fun aboutPropertyNotFoundError(message: String) {
        DialogUtils.singleButtonDialogWithCallback(
            this,
            getString(R.string.app_name),
            message,
            object : DialogUtils.DialogCallBack {

                override fun onOkClicked() {
                    onBackPressed()
                }
            })
    }

    private fun makeDialogMessage(message: String) {
        DialogUtils.singleButtonDialogWithCallback(
            this,
            getString(R.string.app_name),
            message,
            object : DialogUtils.DialogCallBack {
                override fun onOkClicked() {
                    onBackPressed()
                }
            })
    }

    override fun onClick(v: View?) {
        // The click is matched by identity against the back icon, so clicks coming from any other
        // registered view are ignored.
        if (v == findViewById<ImageView>(R.id.iv_back))
            onBackPressed()
    }

    override fun showError(errorResId: Int) {
        TODO("not implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_property
    }

    override fun instantiatePresenter(): AboutPropertyPresenter {
        return AboutPropertyPresenter(this)
    }

    /**
     * The base activity calls this once the layout is in place. The swipe listener takes the
     * application instance as its context, so App.instance must already be set.
     */
    override fun afterViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        setUpTabLayOut()

        findViewById<ConstraintLayout>(R.id.cl_about).setOnTouchListener(object : OnSwipeTouchListener(App.instance!!){
            override fun onSwipeRight() {
                super.onSwipeRight()
                onBackPressed()
            }
        })
    }

    private fun setUpTabLayOut() {
        featuresFragment = FeaturesFragment.newInstance()
        facilitiesFragment = FacilitiesFragment.newInstance()
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        val pager = findViewById<ViewPager>(R.id.pager)
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        pager.adapter = BasicViewPagerAdapter(
            this,
            8,
            2,
            supportFragmentManager
        )

        // setupWithViewPager rebuilds the tabs from the adapter, so titles must be set after it.
        // The !! calls need the adapter to yield at least two pages.
        tabLayout.setupWithViewPager(pager)
        tabLayout.getTabAt(0)!!.text = getString(R.string.features)
        tabLayout.getTabAt(1)!!.text = getString(R.string.facilities)

        // The request goes out last, after the pager and tabs exist, using the id stored under
        // property_details_prop_id.
        presenter.getAboutProperty(this, this, mPreference.getString("property_details_prop_id").toString())
    }
}
