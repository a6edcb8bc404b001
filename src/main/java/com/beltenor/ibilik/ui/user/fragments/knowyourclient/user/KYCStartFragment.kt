/*
 * Shows the opening screen of the flow. Its forward icon hands a new TnCFragment to whichever of
 * the two host activities it sits in, through that host's own changeFragment.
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
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video.TakeVideoActivity

class KYCStartFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_kyc_start, container, false)

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity?.onBackPressed()
        }

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The host is checked in order, KYCActivity first and then TakeVideoActivity. Under
            // any other host, or when detached, the tap does nothing. Each tap builds a fresh
            // TnCFragment.
            if (activity is KYCActivity) (activity as KYCActivity).changeFragment(TnCFragment()) else if(activity is TakeVideoActivity) (activity as TakeVideoActivity).changeFragment(TnCFragment())
        }

        return view
    }

}
