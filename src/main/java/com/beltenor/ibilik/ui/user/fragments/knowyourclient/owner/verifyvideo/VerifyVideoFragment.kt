/*
 * Plays the owner's verification video from the server, shows its code and lets the owner confirm.
 * afterViews looks up the VideoView, wires the clicks and asks VerifyVideoPresenter for the video
 * keyed by the stored token_id. The reply fills videoURL and code, loads the video and shows the
 * code. Play starts playback, and a completion listener restarts it while isContinuously is true.
 * Yes moves on to VerifiedUpdatedFragment.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.verifyvideo

import android.net.Uri
import android.view.View
import android.widget.VideoView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.VerifiedUpdatedFragment
import com.beltenor.starcore.models.user.knowyourclient.getuservideo.GetUserVideoResponse
import io.paperdb.Paper
import kotlinx.android.synthetic.main.fragment_kyc_verify_video.*
import java.io.File

class VerifyVideoFragment : BaseFragmentMVP<VerifyVideoPresenter>(), VerifyVideoView, View.OnClickListener {

    override fun onGetuserVideoSuccess(getUserVideoResponse: GetUserVideoResponse) {

        videoURL = getUserVideoResponse.data.video
        // The code's characters are separated by dashes, e.g. code 4821 becomes "4-8-2-1".
        code = getUserVideoResponse.data.code.toString().toList().joinToString("-")
        vid.setVideoPath(videoURL)
        tv_numbers.text = code

    }

    private lateinit var vid: VideoView

    override fun instantiatePresenter() = VerifyVideoPresenter(this)

    override fun getLayoutId() = R.layout.fragment_kyc_verify_video

    private lateinit var kycActivity: KYCActivity

    var isContinuously: Boolean = false
    /**
     * These Paper reads run when the fragment object is constructed, such as in IdentityFragment's
     * submit click. They do not run when the view is created. An owner who recorded no video of
     * their own has no VideoFile, hence the empty default.
     */
    val videoURI = Paper.book().read<Uri>("VideoUri")
    private val videoFile = Paper.book().read<String>("VideoFile", "")
    val video = File(videoFile)

    var video64 = ""

    var videoURL = ""
    var code = ""

    override fun afterViews() {

        kycActivity = activity as KYCActivity
        // vid is assigned before the request below is sent, so the success callback always finds
        // it set.
        vid = view!!.findViewById(R.id.iv_review_video)

        iv_back.setOnClickListener(this)
        iv_play.setOnClickListener(this)
        tv_no.setOnClickListener(this)
        tv_yes.setOnClickListener(this)

        // A token_id that doesn't parse as an Int, e.g. "abc", is sent as id 0.
        presenter.getUserVideo(kycActivity, getMPreference().getString("token_id").toString().toIntOrNull() ?: 0)

        // Restart playback when looping is enabled
        vid.setOnCompletionListener {
            if (isContinuously) {
                vid.start()
            }
        }

    }

    override fun onClick(v: View?) {

        when (v) {
            iv_back -> kycActivity.onBackPressed()
            iv_play-> {
                isContinuously = false
                vid.requestFocus()
                vid.start()
            }
            // Confirming replaces this screen with VerifiedUpdatedFragment through the host
            // activity.
            tv_yes -> kycActivity.changeFragment(VerifiedUpdatedFragment())
        }
    }


}
