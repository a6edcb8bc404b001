/*
 * Records the verification video on top of Camera2Fragment. The view shows the code that
 * VideoInstructFragment stored under the Paper key "random code", and one record button switches
 * between starting and stopping. Stopping saves the recorded file's path under "VideoFile", clears
 * the blink animations, sets the shared isVIDEO flag to false and opens VideoReviewFragment in
 * TakeVideoActivity with back navigation. The camera error callbacks here only write a log line.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video.TakeVideoActivity
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.videoreview.VideoReviewFragment
import com.beltenor.ibilik.view.custom.camera2video.Camera2Fragment
import io.paperdb.Paper
import java.io.File
import java.io.IOException
import java.util.Date

class TakeVideoFragment : Camera2Fragment() {

    var tvRecord: TextView? = null
    var ivCircle: ImageView? = null
    var tvCode: TextView? = null

    companion object {
        /**
         * The companion makes this one flag shared by every instance. It starts true, and this
         * class only ever sets it to false, after a recording stops.
         */
        var isVIDEO = true
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_kyc_video, container, false)
        // If nothing was written under this key, null is read and the code text shows empty.
        val retrievedString = Paper.book().read<String>("random code")
        tvCode = view.findViewById(R.id.tv_code)
        tvCode?.text = retrievedString

        tvRecord = view.findViewById(R.id.tv_record)
        ivCircle = view.findViewById(R.id.iv_circle)

        val ivRecord: ImageView? = view.findViewById(R.id.iv_record)
        ivRecord?.setOnClickListener {
            // The button is looked up again by id and passed in, so the handler can swap its
            // image.
            onCameraControlClick(view.findViewById(R.id.iv_record))
        }

        return view
    }

    override fun getVideoFile(context: Context?): File {
        return try {
            // The name starts with the current time in milliseconds. For example, 1700000000000
            // gives a temp file named 1700000000000, then random digits, then .mp4, in the
            // external video folder. If creation throws IOException, a File with exactly that name
            // is returned instead and is not created on disk.
            File.createTempFile(Date().time.toString(), ".mp4", context!!.getExternalFilesDir("video"))
        } catch (e: IOException) {
            File(context!!.getExternalFilesDir("video"), Date().time.toString() + ".mp4")
        }
    }

    override fun onNullPointerException(npe: NullPointerException?) {
        Log.i("VIDEO", "NULL")
    }

    override fun onConfigurationFailed() {
        Log.i("VIDEO", "FAILED")
    }

    override fun onCameraException(cae: CameraAccessException?) {
        Log.i("VIDEO", "CAMEXP")
    }

    override fun onIOException(ioe: IOException?) {
        Log.i("VIDEO", "IO")
    }

    override fun onInterruptedException(ie: InterruptedException?) {
        Log.i("VIDEO", "INTR")
    }

    private fun onCameraControlClick(view: ImageView) {
        // isRecording picks the branch, so the same tap both starts and stops recording.
        if (isRecording()) {
            view.setImageResource(R.drawable.btn_record)
            stopRecordingVideo()
            // This runs after stopRecordingVideo, and the path of currentFile is stored as a
            // String under VideoFile.
            Paper.book().write("VideoFile", currentFile.path)
            val tvRecording: TextView = this.view!!.findViewById(R.id.tv_recording)
            tvRecording.text = "Recording Ended"

            tvRecord!!.clearAnimation()
            ivCircle!!.clearAnimation()
            this.view!!.findViewById<ImageView>(R.id.iv_circle).clearAnimation()
            // The flag is cleared before moving on. The !! cast requires the host to be a
            // TakeVideoActivity, or it throws.
            isVIDEO = false
            (activity!! as TakeVideoActivity).changeFragmentWithBack(VideoReviewFragment())
        } else {
            val tvRecording: TextView = this.view!!.findViewById(R.id.tv_recording)
            tvRecording.text = "Recording"

            // Recording starts first, then setBlink animates the label and circle until the stop
            // branch clears them.
            startRecordingVideo()
            setBlink(tvRecord, ivCircle)
        }
    }

    /**
     * Tells the base class which view in this layout shows the camera preview.
     */
    override fun getTextureResource(): Int = R.id.camera_preview
}
