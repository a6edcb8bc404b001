/*
 * Hosts the tenancy contract steps as fragments stacked in one container, starting with
 * KeyTermsFragment. Fragments move forward through changeFragment, and Back pops each step. The
 * companion holds shared key strings, status labels and a paymentConfirmed flag common to every
 * instance in the process.
 */
package com.beltenor.ibilik.ui.user.activities.tenancy

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R

class TenancyContractActivity : AppCompatActivity(), View.OnClickListener {

    companion object{
        val GROUP_CHAT_ID = "groupchatId"
        val AGENT_ID = "agentId"
        val AGENT_NAME = "agentName"
        val AGENT_EMAIL = "agentEmail"
        val AGENT_PHOTO = "agentPhoto"
        val PROPERTY_ID = "propertyId"
        val PROPERTY_NAME = "propertyName"
        val PROPERTY_IMAGE = "propertyImage"
        val PROPERTY_PRICE = "propertyPrice"
        var STATUS_PENDING = "Pending"
        var STATUS_COMPLETED = "Completed"
        var paymentConfirmed = false
    }

    private var groupId = ""
    private var agentId = ""
    private var agentName = ""
    private var agentEmail = ""
    private var agentPhoto = ""
    var propertyId = ""
    private var propertyName = ""
    private var propertyImage = ""
    private var propertyPrice = ""

    val REQUEST_PAYMENT = 111

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tenancy_contract)
        if (savedInstanceState == null) {
            // Runs only on a fresh start, because after recreation the fragment manager restores
            // the existing fragments and adding again would stack a duplicate.
            supportFragmentManager.beginTransaction().add(R.id.main_container_tenancy, KeyTermsFragment()).commit()
        }
    }

    fun changeFragment(fragment: Fragment?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Uses add, not replace, so the earlier fragment stays underneath, and the back stack
        // entry lets Back pop this one. A null fragment throws at the !!.
        fragmentTransaction.add(R.id.main_container_tenancy, fragment!!)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    fun paymentConfirmedCallBack() {

    }

    override fun onClick(p0: View?) {

    }


}
