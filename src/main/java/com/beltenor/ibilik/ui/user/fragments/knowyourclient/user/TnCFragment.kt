/*
 * Shows the terms screen. Its forward icon moves on only while the st_understand switch is on,
 * handing a new PersonalFragment to whichever host is attached, KYCActivity or TakeVideoActivity.
 * Otherwise it shows a snackbar asking for agreement.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.personalInfo.PersonalFragment
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video.TakeVideoActivity
import com.beltenor.ibilik.utils.AppUtils

class TnCFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_kyc_tnc, container, false)

        // The switch is captured once here and read inside the click listener, so each tap sees
        // its current state.
        val terms: SwitchCompat = view.findViewById(R.id.st_understand)

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity?.onBackPressed()
        }

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (terms.isChecked) {
                // Under any host other than these two, a tap with the switch on does nothing.
                if (activity is KYCActivity) (activity as KYCActivity).changeFragment(PersonalFragment())
                else if(activity is TakeVideoActivity) (activity as TakeVideoActivity).changeFragment(PersonalFragment())
            } else {
                // The !! throws if the fragment is detached while the switch is off.
                AppUtils.showSnack(activity!!, "Please agree to the terms and conditions before continuing")
            }
        }

        return view
    }

}
