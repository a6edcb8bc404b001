/*
 * Shows a number field and an agency field, both filled from server responses, as one step of a
 * multi-fragment flow hosted by KYCActivity. afterViews wires the back and next buttons and asks
 * AgentPresenter for the agency list and the stored number, and the presenter calls back into
 * onAgenciesSuccess and onRENSuccess. A CreateKYCBus object carries values across steps: it is
 * received as a sticky EventBus event and posted again when Next is pressed. Its field is
 * overwritten on each post, so the next fragment always gets the number as last typed here.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.rendetails

import android.view.View

import androidx.fragment.app.Fragment

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.AutoAgencyModel
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.PhotoInstructionFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.adapter.AutoAgencyAdapter
import com.beltenor.starcore.models.advertiser.models.agencies.AgenciesResponse
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateKYCBus
import com.beltenor.starcore.models.advertiser.models.kyc.getREN.RENResponse

import kotlinx.android.synthetic.main.fragment_kyc_ren_agent.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

class AgentFragment : BaseFragmentMVP<AgentPresenter>(), AgentView, View.OnClickListener {

    /**
     * Replaced by the object delivered in onMessageEvent, so a later post also carries along any
     * fields other steps set, with only ren changed.
     */
    private var eventBus = CreateKYCBus()

    private lateinit var kycActivity: KYCActivity
    private lateinit var adapter: AutoAgencyAdapter

    private var agencyList = ArrayList<AutoAgencyModel>()
    private var agencyNameList = ArrayList<String>()

    private var search = true

   private var searchKeywords = ""
    private var agencyId: Int = 0

    val placeholder = ""

    var ren: String = ""
    var rea: String = ""
    var agency: String = ""

    /**
     * Called from the presenter's success callback; whichever of this or a sticky event arrives
     * last decides what the number field shows.
     */
    override fun onRENSuccess(renResponse: RENResponse) {
        et_ren_number.setText(renResponse.data.ren)
        sp_agency.setText(renResponse.data.agency.name)
    }

    /**
     * Compares by reference against the two synthetic button views.
     */
    override fun onClick(v: View?) {
        if (v == iv_back) {
            kycActivity.onBackPressed()
        } else if (v == iv_next) {
            // Must run before changeFragment so the sticky event already holds the current number
            // when the next step reads it.
            setUpBus()
            kycActivity.changeFragment(PhotoInstructionFragment() as Fragment)
        }
    }

    /**
     * With two agencies returned, agencyNameList and agencyList each end up with three entries, a
     * placeholder first (id 0 in agencyList), while the adapter holds only the two real agencies.
     */
    override fun onAgenciesSuccess(agenciesResponse: AgenciesResponse) {
        val array = JSONArray(agenciesResponse.data)
        adapter = AutoAgencyAdapter(ArrayList<AutoAgencyModel>(), kycActivity)
        // The argument is only an initial capacity; the list starts empty.
        agencyList = ArrayList(array.length())

        agencyNameList.clear()
        // first entry is an empty placeholder row
        agencyNameList.add(placeholder)
        agencyList.add(AutoAgencyModel(0, "", ""))

        if (agenciesResponse.data.isNotEmpty()) {
            agenciesResponse.data.forEach {
                agencyList.add(AutoAgencyModel(it.id, it.name, it.ecode))
                adapter.add(AutoAgencyModel(it.id, it.name, it.ecode))

                agencyNameList.add(it.name)
            }
            adapter.notifyDataSetChanged()
        }

        // The agency field is made non-interactive, so its text comes only from onRENSuccess.
        sp_agency.isClickable = false
        sp_agency.isEnabled = false


    }

    private fun setUpBus() {
        eventBus.ren = et_ren_number.text.toString()
        // A sticky post is kept by EventBus, so a subscriber that registers later still receives
        // this object.
        EventBus.getDefault().postSticky(eventBus)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateKYCBus) {
        eventBus = event
        et_ren_number.setText(event.ren)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts until onDestroy, so repeated onStart calls would otherwise register
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            this.let { EventBus.getDefault().register(this) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.let { EventBus.getDefault().unregister(this) }

    }


    override fun instantiatePresenter(): AgentPresenter {
        return AgentPresenter(this)
    }

    override fun afterViews() {
        // Casting here requires the host activity to be a KYCActivity.
        kycActivity = activity as KYCActivity

        iv_back.setOnClickListener(this)
        iv_next.setOnClickListener(this)

        presenter.getAgencies(kycActivity)
        presenter.getREN(kycActivity)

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

    override fun getLayoutId(): Int {
        return R.layout.fragment_kyc_ren_agent
    }


}
