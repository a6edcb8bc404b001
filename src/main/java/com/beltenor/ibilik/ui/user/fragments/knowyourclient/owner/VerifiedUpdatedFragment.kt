/*
 * Shows a confirmation screen inside KYCActivity. After three seconds it opens ProfileActivity as
 * the root of a new task, clearing the old task, and finishes the KYC activity. The timer is
 * started in onCreateView and cancelled in onDestroyView, so if the view is destroyed before the
 * three seconds pass, no redirect happens.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.user.activities.profile.ProfileActivity

class VerifiedUpdatedFragment : Fragment() {

    private lateinit var kycActivity: KYCActivity
    private var timer: CountDownTimer? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root    = inflater.inflate(R.layout.fragment_kyc_verified_updated, container, false)
        // This cast throws a ClassCastException if the fragment is hosted by any activity other
        // than KYCActivity.
        kycActivity = activity as KYCActivity
        // The tick interval equals the total duration, so onTick does no work and only onFinish
        // acts.
        timer = object : CountDownTimer(3000, 3000) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                val intent = Intent(kycActivity, ProfileActivity::class.java)
                // CLEAR_TASK together with NEW_TASK leaves ProfileActivity as the only activity in
                // its task.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                kycActivity.finish()
            }
        }.start()
        return root
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}
