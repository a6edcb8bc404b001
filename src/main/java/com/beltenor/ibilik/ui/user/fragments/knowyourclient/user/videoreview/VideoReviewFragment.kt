/*
 * Lets the user replay a recorded video, go back to record again, or submit it. The file path
 * comes from the Paper key "VideoFile", and the video string is built once when the fragment is
 * constructed. On submit the presenter uploads it, and success moves the host activity to
 * InProgressFragment. Going back first asks for a fresh random code, which is stored under "random
 * code".
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.videoreview

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.InProgressFragment
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video.TakeVideoActivity
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.models.user.knowyourclient.uploadvideo.VideoResponse
import com.beltenor.starcore.models.user.knowyourclient.verificationcode.RandomResponse
import io.paperdb.Paper
import java.io.File

class VideoReviewFragment : BaseFragmentMVP<VideoReviewPresenter>(), VideoReviewView, View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_kyc_video_review
    }

    private lateinit var vid: VideoView
    var isContinuously = false
    var codestring : String = ""
    /**
     * These are read and encoded at construction, before any view exists, so the path must already
     * be stored under "VideoFile" when this fragment is created.
     */
    private val videoFile = Paper.book().read<String>("VideoFile")
    val video = File(videoFile)
    var video64 = AppUtils.getVideoBase64(video)

    override fun instantiatePresenter(): VideoReviewPresenter {
        return VideoReviewPresenter(this)
    }

    override fun afterViews() {

        // vid is lateinit and is only assigned here, so onClick and the completion listener need
        // afterViews to have run first.
        vid = requireView().findViewById(R.id.iv_review_video)

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_retake_video).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)
        val ivPlay: ImageView = requireView().findViewById(R.id.iv_play)
        ivPlay.setOnClickListener(this)

        // Restarts playback on completion while continuous mode is on
        vid.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer) {
                if (isContinuously)
                    vid.start()
                else
                    ivPlay.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Each click looks the views up again by id and matches them against v; back and retake follow
     * the same path.
     */
    override fun onClick(v: View) {
        if (v == requireView().findViewById<ImageView>(R.id.iv_back)){
            // The reply is handled by onRandomNumberSuccess, which only stores the code.
            presenter.getVerificationCode(activity!!)
            vid.stopPlayback()
            activity?.onBackPressed()
        } else if (v == requireView().findViewById<TextView>(R.id.tv_retake_video)){
            presenter.getVerificationCode(activity!!)
            vid.stopPlayback()
            activity?.onBackPressed()
        } else if (v == requireView().findViewById<TextView>(R.id.tv_submit)){

            // This sends the data encoded at construction time with the fixed code "-", not the
            // stored random code.
            presenter.uploadVideo(activity!!,video64,"-")

        }
        else if (v == requireView().findViewById<ImageView>(R.id.iv_play)){

            // Turns looping off, so when playback ends the completion listener shows the play
            // button again.
            isContinuously = false

            requireView().findViewById<ImageView>(R.id.iv_play).visibility = View.INVISIBLE

            vid.setVideoPath(videoFile)
            vid.requestFocus()
            vid.start()

        }
    }

    override fun uploadVideoSuccess(videoResponse: VideoResponse) {
        // A false status does not reach here: ApiKYC.uploadVideo shows its message in a dialog.
        if (videoResponse.status){
            // The cast that follows requires the host to be TakeVideoActivity, and the swap adds
            // no back-stack entry.
            AppUtils.showSnack(activity!!,"Video successfully uploaded")
            (activity as TakeVideoActivity).changeFragment(InProgressFragment())
        }
    }

    override fun onRandomNumberSuccess(randomResponse: RandomResponse) {
        // This is the same conversion as in the activity: entries 4, 7, 1 replace the stored code
        // with "4-7-1", and the screen does not change.
        val value1 = randomResponse.data[0].toInt()
        val value2 = randomResponse.data[1].toInt()
        val value3 = randomResponse.data[2].toInt()

        val randomNum = "$value1-$value2-$value3"
        Paper.book().write("random code",randomNum)

    }

}
