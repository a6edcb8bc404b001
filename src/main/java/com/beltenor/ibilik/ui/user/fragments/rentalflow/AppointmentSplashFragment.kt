/*
 * Inflates the appointment splash layout and registers itself as the click listener for the next
 * and save-to-calendar views. Unlike the other screens here, it extends Fragment directly, so no
 * presenter and no afterViews hook are involved.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.beltenor.ibilik.R

import kotlinx.android.synthetic.main.fragment_appointment_splash.view.*

class AppointmentSplashFragment : Fragment(), View.OnClickListener {
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?,
                              savedInstanceState : Bundle?) : View {
        val view = inflater.inflate(R.layout.fragment_appointment_splash, container, false)

        view.iv_next.setOnClickListener(this)
        view.tv_save_calendar.setOnClickListener(this)

        return view
    }

    override fun onClick(v : View?) {
    }
}
