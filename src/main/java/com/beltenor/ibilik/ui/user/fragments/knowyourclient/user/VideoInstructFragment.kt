/*
 * Shows the video instructions inside TakeVideoActivity. On the forward icon, it fetches three
 * numbers through ApiKYC.getRNG and stores them as a dash-joined code under the Paper key "random
 * code". Only then does it ask the activity to switch to video. TakeVideoFragment reads that key
 * when it builds its view, so the write comes before the switch.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video.TakeVideoActivity
import com.beltenor.starcore.calls.user.ApiKYC
import com.beltenor.starcore.models.user.knowyourclient.verificationcode.RandomResponse
import io.paperdb.Paper

class VideoInstructFragment : Fragment() {

    private lateinit var kycActivity: TakeVideoActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_kyc_video_instruct, container, false)

        // The cast throws unless the host is a TakeVideoActivity, so this fragment only works
        // there.
        kycActivity = activity as TakeVideoActivity

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            kycActivity.onBackPressed()
        }

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            getRandomNumbers(kycActivity)
        }

        return view
    }

    /**
     * The activity switch happens only inside onSuccess, so the screen stays put unless that
     * callback runs. The !! throws if getInstance returns null.
     */
    fun getRandomNumbers(activity: Activity) {
        val api = ApiKYC.getInstance()!!
        api.getRNG(activity, object : ApiKYC.GetVerificationCode {
            override fun onSuccess(randomResponse: RandomResponse) {
                // For example, data [4, 17, 9] gives "4-17-9". Each of the first three elements
                // must be an Int at runtime, or the cast throws, and data must hold at least three
                // of them.
                val compile: String = (randomResponse.data[0] as Int).toString() + "-" +
                        (randomResponse.data[1] as Int).toString() + "-" +
                        (randomResponse.data[2] as Int).toString()

                Paper.book().write("random code", compile)
                // This calls the stored kycActivity field rather than the activity parameter.
                kycActivity.changeToVideo()
            }
        })
    }

}
