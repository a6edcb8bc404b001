/*
 * Shows an instruction screen that must sit inside KYCActivity. Its back icon passes back handling
 * to that activity. Its two image options make the activity swap in either its frontCamera
 * fragment or its passportCamera fragment.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.knowyourclient.KYCActivity

class ImageInstructFragment : Fragment() {

    private lateinit var kycActivity: KYCActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_kyc_camera_instruct, container, false)

        // The cast throws if the host is not a KYCActivity, so this fragment can only be attached
        // there.
        kycActivity = activity as KYCActivity

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            kycActivity.onBackPressed()
        }

        view.findViewById<ImageView>(R.id.iv_ic).setOnClickListener {
            // The activity must have set frontCamera, and on the next option passportCamera,
            // before the tap, because a null value throws on the !!.
            kycActivity.changeFragment(kycActivity.frontCamera!!)
        }

        view.findViewById<ImageView>(R.id.iv_passport).setOnClickListener {
            kycActivity.changeFragment(kycActivity.passportCamera!!)
        }

        return view
    }

}
