/*
 * Runs the agent's property listing screen, where a category spinner and a status spinner filter
 * the list shown in a sub-sale fragment, and an add button starts creating a property. afterViews
 * creates the sub-sale fragment, links the pager to the hidden tab layout and sets up both
 * spinners. The category spinner writes its value to AppUtils.agentSelectedListingType and the
 * status spinner writes its value to AppUtils.agentSelectedListingStatus. Each selection then
 * calls filterSubSaleList with the current category and status. A type and status saved in
 * AppUtils are read when the fragment is built and applied once, on the first category selection.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.listing

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.PropertyOptionsActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.subsale.SubSaleFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.advertiser.PropertyFilters
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.PropertyListsPagerAdapter
import kotlinx.android.synthetic.main.fragment_property_listing.*
import org.greenrobot.eventbus.EventBus

class ListingsFragment : BaseFragmentMVP<ListingPresenter>(), ListingView, View.OnClickListener, TabLayout.OnTabSelectedListener {
    var listingType = 0
    /**
     * Set in afterViews with an `as` cast, so a host other than DashboardActivity throws
     * ClassCastException there.
     */
    private lateinit var mainActivity: DashboardActivity

    /**
     * Created in afterViews from mType and mStatus, and receives every filter call made by either
     * spinner.
     */
    lateinit var subSaleFragment : SubSaleFragment
    var propStatus : String = ""

    /**
     * Pending selection read from AppUtils at construction; the first category callback that finds
     * both values non-empty applies them and empties both.
     */
    var mType: String = AppUtils.agentSelectedListingType
    var mStatus: String = AppUtils.agentSelectedListingStatus



    /**
     * Flags declared on the companion are shared by every instance of the fragment.
     */
    companion object {
        var isDraftSell = false
        var isDraftRent = false
        var isActiveSell = false
        var isActiveRent = false

        /**
         * Stores the given type and status in the arguments bundle under the keys TYPE and STATUS.
         */
        fun getListingFragment(roomType : String, roomStatus : String): ListingsFragment {
            val listingsFragment = ListingsFragment()
            val bundle = Bundle()
            bundle.putString("TYPE", roomType)
            bundle.putString("STATUS", roomStatus)
            listingsFragment.arguments = bundle
            return listingsFragment
        }
    }

    /**
     * The add button resets both creators to defaults before opening PropertyOptionsActivity; a
     * tap on firstLayout is forwarded to the category spinner.
     */
    override fun onClick(v: View?) {
        when (v) {
            iv_add_property -> {
                RoomRentalCreator.resetToDefaults()
                StsCreator.resetToDefaults()
                val intent = Intent(activity, PropertyOptionsActivity::class.java)
                // Clears sticky EventBus events so the next screen does not receive events that
                // were posted earlier.
                EventBus.getDefault().removeAllStickyEvents()
                startActivity(intent)
            }
            firstLayout -> {
                sp_sell.performClick()
            }
        }
    }

    override fun instantiatePresenter(): ListingPresenter {
        return ListingPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_property_listing
    }

    /**
     * Must create subSaleFragment before the spinners get adapters, because their selection
     * callbacks call filterSubSaleList on it.
     */
    override fun afterViews() {

        subSaleFragment =  SubSaleFragment.newInstance(mType, mStatus)
        mainActivity = activity as DashboardActivity

        iv_add_property.setOnClickListener(this)


        // The pager and tab layout are linked both ways, then the tabs are hidden.
        val saleRentPagerAdapter = PropertyListsPagerAdapter(this, 1, childFragmentManager)
        vp_listing.adapter = saleRentPagerAdapter
        vp_listing.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(
            tabLayout
        ))
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(
            vp_listing
        ))
        tabLayout.visibility = View.GONE

        val cats = PropertyFilters.category
        val draftStatus = PropertyFilters.status


        sp_sell.adapter = ArrayAdapter(requireActivity(), R.layout.item_spinner_simple_white_text_agent, cats)
        // Recolours the selected item's text white on every layout pass; selectedView is cast to
        // TextView, so the item layout's root must be a TextView.
        sp_sell.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val spinner = sp_sell.selectedView as TextView
                spinner.setTextColor(Color.WHITE)
            }
        })

        sp_sell.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Saved on every selection, so the next instance starts from this category.
                AppUtils.agentSelectedListingType = cats[sp_sell.selectedItemPosition]
                // Apply the preselected type and status once, then fall back to the spinners' values
                if(mType.isNotEmpty() && mStatus.isNotEmpty()) {
                    Log.d( "TYOE_STATUS", mType+mStatus)

                    val type = mType
                    val status = mStatus
                    // Cleared before setSelection, so the callbacks that selection triggers (at
                    // once on some hosts) take the else branch and read the spinners.
                    mType = ""
                    mStatus = ""
                    subSaleFragment.filterSubSaleList(type, status)
                    // The saved status may be lowercased (the default is "published"), so it is
                    // matched ignoring case; -1 still means the value is not in the list.
                    sp_draft.setSelection(draftStatus.indexOfFirst { it.equals(status, true) })
                    // Looks up the position of the saved type in cats: with cats [A, B] and type B
                    // it selects position 1.
                    sp_sell.setSelection(cats.indexOf(type))
                }else subSaleFragment.filterSubSaleList(cats[sp_sell.selectedItemPosition], sp_draft?.selectedItem.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        firstLayout.setOnClickListener(this)


        // Empty fallback used when RoomRentalCreator.countries is null.
        val country = ArrayList<String>()
        // Runs only when the inflated layout contains a country spinner.
        sp_listing_country?.let {
            sp_listing_country.adapter = ArrayAdapter<String>(
                activity!!, R.layout.item_simple_spinner,  RoomRentalCreator.countries ?: country
            )
        }

        // Lists the PropertyFilters.status values, which are the same list the preselection above
        // searches.
        sp_draft.adapter = ArrayAdapter(
            activity!!,
            R.layout.item_spinner_simple_black_text_agent,
            draftStatus
        )
        sp_draft.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Saves the status for later instances, then filters again using the category
                // spinner's current position.
                AppUtils.agentSelectedListingStatus = sp_draft?.selectedItem.toString()
                subSaleFragment.filterSubSaleList(
                    cats[sp_sell.selectedItemPosition],
                    sp_draft?.selectedItem.toString()
                )

            }

        }

    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Loading and error callbacks do nothing in this fragment.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {}

    /**
     * These callbacks do nothing; the pager and tabs stay in sync through the listeners added in
     * afterViews.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {


    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
