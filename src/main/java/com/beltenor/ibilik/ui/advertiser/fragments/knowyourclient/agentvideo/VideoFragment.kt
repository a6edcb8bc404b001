/*
 * Recording screen for the KYC video, built on Camera2Fragment: it shows the code stored in Paper
 * under "random code", and one button toggles recording through the superclass's isRecording,
 * startRecordingVideo and stopRecordingVideo. When recording stops, the path of currentFile is
 * written to Paper under "VideoFile", and then KYCActivity switches to VIdeoReviewFragment. The
 * superclass gets its output file from getVideoFile and its preview view from getTextureResource.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.agentvideo

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.videoreview.VIdeoReviewFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.view.custom.camera2video.Camera2Fragment
import io.paperdb.Paper
import java.io.File
import java.io.IOException
import java.util.Date

class VideoFragment: Camera2Fragment() {

    /**
     * Set in onCreateView and used by both click handlers, which can only fire after that.
     */
    private lateinit var activity: KYCActivity

    var tvRecord:TextView? = null
    var ivCircle: ImageView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_kyc_video, container, false)

        activity = getActivity() as KYCActivity
        // Paper returns null for a missing key, which leaves the code label empty.
        val randomCode: String? = Paper.book().read("random code")

        val tvRecording = view.findViewById<TextView>(R.id.tv_record)
        this.tvRecord = tvRecording

        val ivCircle= view.findViewById<ImageView>(R.id.iv_circle)
        this.ivCircle = ivCircle

        val tvCode = view.findViewById<TextView>(R.id.tv_code)

        tvCode.text = randomCode

       val btnRecord =  view.findViewById<ImageView>(R.id.btn_record)

            btnRecord.setOnClickListener { onCameraControlClick(btnRecord) }

            val llBack = view.findViewById<ImageView>(R.id.ll_back)

        llBack.setOnClickListener {
            activity.onBackPressed()
        }

        return view
    }

    /**
     * Names the file after the current time in milliseconds; createTempFile puts random digits
     * between that prefix and ".mp4". If it throws IOException, the plain name in the same folder
     * is used, so prefix "12345" gives "12345<digits>.mp4" or else "12345.mp4".
     */
    override fun getVideoFile(context: Context): File {

        var file: File
        try {
            file = File.createTempFile(Date().time.toString(), ".mp4", context.getExternalFilesDir("video"))
        } catch (e: IOException) {
            file = File(context.getExternalFilesDir("video"), Date().time.toString() + ".mp4")
        }

        return file
    }

    override fun getTextureResource() = R.id.camera_preview

    override fun onConfigurationFailed() {

    }

    override fun onIOException(ioe: IOException) {

    }

    override fun onCameraException(cae: CameraAccessException) {

    }

    override fun onInterruptedException(ie: InterruptedException) {

    }

    override fun onNullPointerException(npe: NullPointerException) {

    }

    private fun onCameraControlClick(btnRecord: ImageView) {

        // The same button both starts and stops recording, so this branch is the stop case.
        if (isRecording) {


            btnRecord.setImageResource(R.drawable.btn_record)
            stopRecordingVideo()

            // Written after stopRecordingVideo so that the stored path names the finished file,
            // and before the fragment is swapped.
            Paper.book().write("VideoFile", currentFile.path)

            AppUtils.showSnack(activity, "Recording Ended")
            tvRecord!!.clearAnimation()
            ivCircle!!.clearAnimation()
            requireView().findViewById<ImageView>(R.id.iv_circle).clearAnimation()


            activity.changeFragment(VIdeoReviewFragment())



        } else {
            btnRecord.setImageResource(R.drawable.btn_out_record)




            startRecordingVideo()
            AppUtils.showSnack(activity, "Recording Started")


        }
    }


}
