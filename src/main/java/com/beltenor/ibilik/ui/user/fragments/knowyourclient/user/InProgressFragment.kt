/*
 * Shows an in-progress screen with two exits: the back icon hands off to the host's back handling,
 * and the close icon finishes the whole host activity.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R

class InProgressFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_kyc_in_progress, container, false)
        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // When the fragment is detached, activity is null and the tap is ignored.
            activity?.onBackPressed()
        }

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            activity?.finish()
        }

        return view
    }

}
