/*
 * Shows a welcome-back screen with a name taken from a shared static field, and switches the
 * status bar to the primary colour.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.welcomeback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.beltenor.ibilik.R

class WelcomeScreenFragment : Fragment() {

    companion object {
        /**
         * Read only when the view is created, so it must be set beforehand. Later changes do not
         * update a screen already shown.
         */
        var userName: String = ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_welcome_back, container, false)

        view.findViewById<TextView>(R.id.tv_welcome_back_name).text = userName

        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        return view
    }

}
