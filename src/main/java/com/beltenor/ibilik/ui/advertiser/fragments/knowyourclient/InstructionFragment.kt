package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity

/**
 * An instruction page of the advertiser KYC flow: it explains the coming step, and Continue opens
 * that step in KYCActivity.
 */
abstract class InstructionFragment(@StringRes private val instruction: Int) : Fragment() {

    protected abstract fun next(kycActivity: KYCActivity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_kyc_instruction_agent, container, false)
        view.findViewById<TextView>(R.id.tv_instruction).setText(instruction)
        view.findViewById<TextView>(R.id.tv_next).setOnClickListener { next(activity as KYCActivity) }
        return view
    }
}
