/*
 * Plays back a recorded know-your-client video, then either uploads it with a stored code or
 * returns to recording. Construction reads the file path and the dash-separated code from the
 * Paper store, so both must exist before this fragment is created. Clicks go through the
 * presenter, whose callbacks return through the view methods: a new code is saved, or a successful
 * upload moves the activity to the in-progress screen.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.videoreview

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.InProgressFragment
import com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.agentvideo.VideoFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.models.advertiser.models.kyc.getRNG.RandomResponse
import com.beltenor.starcore.models.advertiser.models.kyc.postKYCVideo.UploadVideoResponse

import io.paperdb.Paper

import java.io.File

class VIdeoReviewFragment : BaseFragmentMVP<VideoReviewPresenter>(), VideoReviewView, View.OnClickListener {
    var isContinuously = false
    private lateinit var kycActivity: KYCActivity
    private lateinit var vid: VideoView
    val codestring: String
    /**
     * Path of the recorded file. It is read before the init block runs because Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    private val videoFile = Paper.book().read<String>("VideoFile")
    var video64 = ""
    val video: File
    override fun onRandomNumberSuccess(randomResponse: RandomResponse) {
        // Joins the first three values as integers with dashes, so 3, 7 and 12 give "3-7-12".
        // Fewer than three entries throws.
        val s =  randomResponse.data.get(0).toInt().toString() + "-"+  randomResponse.data.get(1).toInt().toString()+ "-"+   randomResponse.data.get(2).toInt().toString()
        // The init block reads this key, so the next review fragment uses this code and the
        // current one keeps its own.
        Paper.book().write("random code", s)

    }

    override fun uploadVideoSuccess(uploadVideoResponse: UploadVideoResponse)
    {
        // A false status leaves the screen unchanged and shows no message.
        if (uploadVideoResponse.status) {

            AppUtils.showSnack(kycActivity, "Video Successfully Uploaded")
            kycActivity.changeFragment(InProgressFragment())


        }

    }

    override fun instantiatePresenter(): VideoReviewPresenter {
        return VideoReviewPresenter(this)
    }

    override fun afterViews() {
        kycActivity = activity as KYCActivity
        vid = view!!.findViewById(R.id.iv_review_video)
        view!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_retake_video).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)
        (view!!.findViewById(R.id.iv_play) as ImageView).setOnClickListener(this)

        vid.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp:MediaPlayer) {
                if (isContinuously) {
                    vid.start()
                }
            }
        })
        // The video is encoded once here, so submit sends the string that is already built.
        video64 = AppUtils.getVideoBase64(video)
    }

    override fun onClick(v: View?) {
            // Back and retake behave the same: they request a new code, stop playback and return
            // to the recording screen.
            if (v == view!!.findViewById<ImageView>(R.id.iv_back)) {
                presenter.getRandoms(kycActivity)

                vid.stopPlayback()

                kycActivity.changeVideoFragment(VideoFragment())
            } else if (v == view!!.findViewById<TextView>(R.id.tv_retake_video)) {
                presenter.getRandoms(kycActivity)
                vid.stopPlayback()
                kycActivity.changeVideoFragment(VideoFragment())
            }

            else if (v == view!!.findViewById<TextView>(R.id.tv_submit)) {


                // Sends the code without dashes and the Base64 video. The result arrives through
                // uploadVideoSuccess.
                presenter.uploadVideo(kycActivity,codestring, video64)

            }
            else if (v == view!!.findViewById(R.id.iv_play) as ImageView) {
                // With the flag false, the completion listener does not restart the video, so it
                // plays once.
                isContinuously = false
                vid.setVideoPath(videoFile)
                vid.requestFocus()
                vid.start()
            }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_kyc_video_review
    }

    init {
        val randomcode = Paper.book().read<String>("random code")
        // Removes the dashes, so "3-7-12" becomes "3712". It throws if no code has been stored.
        codestring = randomcode!!.replace("-", "")
       video = File(videoFile)
    }
}
