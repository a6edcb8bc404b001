/*
 * Shows the signed-in agent's profile inside DashboardActivity. afterViews wires the click targets
 * and asks ProfilePresenter for the profile. The presenter calls the profile API and hands the
 * response back through getProfileSuccess, which fills the text fields, hides the rows whose data
 * is missing and loads the avatar and company logo with Glide. mobileNum is shared between that
 * callback and the call button, so dialling only has a number after a successful response.
 * afterViews needs the fragment's view to exist and the host to be a DashboardActivity.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.activities.editagent.EditActivity
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.AppUtils
import com.beltenor.ibilik.view.advertiser.listener.DrawerListener
import com.beltenor.starcore.models.advertiser.models.profile.AgentProfile.ProfileResponse
import com.beltenor.starcore.utils.AppCore

class ProfileFragment : BaseFragmentMVP<ProfilePresenter>(), ProfileView,
    View.OnClickListener {
    /**
     * Empty until getProfileSuccess receives a non-empty mobile number; the call branch of onClick
     * reads it.
     */
    var mobileNum: String = ""
    /**
     * Set by whoever creates this fragment; the back icon dereferences it with !!, so it must be
     * assigned before that icon is tapped.
     */
    var drawerListener: DrawerListener? = null
    /**
     * Assigned in afterViews by casting the host activity, which throws ClassCastException if the
     * fragment is hosted anywhere else.
     */
    private lateinit var mainActivity: DashboardActivity
    override fun instantiatePresenter(): ProfilePresenter {
        return ProfilePresenter(this)
    }

    /**
     * Listeners are attached before the fetch starts, and the profile arrives later through the
     * presenter's callback into getProfileSuccess.
     */
    override fun afterViews() {
        mainActivity = activity as DashboardActivity
        requireView().findViewById<ImageView>(R.id.iv_edit).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivNewConversation).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_call).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cl_verification)
            .setOnClickListener(this)
        presenter.getProfile(requireActivity())

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener { drawerListener!!.onDrawerClicked() }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Uses the ProfileView default, which turns the resource id into a string through the context
     * and forwards it to the String overload below.
     */
    override fun showError(errorResId: Int) {
        super.showError(errorResId)
    }

    override fun showError(error: String) {
    }

    /**
     * Finds which target was tapped by comparing the clicked view with the views looked up again
     * from this fragment's layout.
     */
    override fun onClick(v: View?) {
        if (v == requireView().findViewById<ImageView>(R.id.iv_edit)) {
            startActivity(Intent(activity, EditActivity::class.java))
        } else if (v == requireView().findViewById<ImageView>(R.id.iv_call)) {
            // For example, a mobileNum of 0123 gives tel:0123; ACTION_DIAL opens the dialer with
            // that number filled in without placing the call.
            val uri = Uri.parse("tel:${mobileNum}")
            startActivity(Intent(Intent.ACTION_DIAL, uri))
        } else if (v == requireView().findViewById<ConstraintLayout>(R.id.cl_verification)) {
            startActivity(Intent(mainActivity, KYCActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_agent_profile
    }

    /**
     * data!! throws if the response has no data. Each section below either fills its widget or
     * hides it when the value is missing.
     */
    override fun getProfileSuccess(profileResponse: ProfileResponse) {
        val profile = profileResponse.data!!.agentProfile
        val company = profileResponse.data!!.agentCompany
        requireView().findViewById<TextView>(R.id.tv_name).text = profile.name

        // A null or empty mobileNo hides the call icon.
        if (profile.mobileNo != null && "${profile.mobileNo}".isNotEmpty()) {
            // String templating converts mobileNo to text whatever its declared type, and the
            // result is kept for the call button.
            mobileNum = "${profile.mobileNo}"
            requireView().findViewById<TextView>(R.id.tv_mobile).text =
                "Mobile: ${profile.mobileNo}"
        } else {
            requireView().findViewById<TextView>(R.id.tv_mobile).text = ""
            requireView().findViewById<ImageView>(R.id.iv_call).visibility = View.GONE
        }

        // Only null hides the about section; an empty aboutMe still shows its heading and divider
        // with blank text.
        if (profile.aboutMe != null) {
            requireView().findViewById<TextView>(R.id.tv_desc_profile).text =
                profile.aboutMe.toString()
        } else {
            requireView().findViewById<TextView>(R.id.tv_desc_profile).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_profile).visibility = View.GONE
            requireView().findViewById<View>(R.id.profile_divider).visibility = View.GONE
        }

        if (profile.status.title == "Verified Agent") {
            presenter.setKYCEnabled(mainActivity, false)
        } else {
            presenter.setKYCEnabled(mainActivity, false)
        }

        // The hidden flag is stored in AppUtils first and read back on the next line, so the badge
        // decision follows the latest response.
        AppUtils.setHideAgentStatus(profile.hideStatus)

        if (AppUtils.IsAgentStatusHidden()) {
            requireView().findViewById<ImageView>(R.id.iv_rectangular).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_rect_verification).visibility = View.GONE

        } else {
            // Both the header badge and the verification row show the same status title.
            requireView().findViewById<TextView>(R.id.tv_verified).text = profile.status.title
            requireView().findViewById<TextView>(R.id.tv_verification).text = profile.status.title
            if (profile.status.title == "Verified Agent") {
                requireView().findViewById<ImageView>(R.id.iv_verified).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_verification).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.iv_verified).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_verification).visibility = View.GONE
            }
        }

        // summaryListing is parsed as HTML, so any markup in it is shown as styled text rather
        // than raw tags.
        requireView().findViewById<TextView>(R.id.tv_listed).text =
            Html.fromHtml(profile.summaryListing)

        val profileUrl = profile.avatar
        // Glide shows the placeholder while loading and on failure and crops the avatar to a
        // circle; the default agent icon is hidden only when an avatar URL exists.
        if (!profileUrl.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(profileUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.profile_placeholder)
                        .error(R.drawable.profile_placeholder)
                ).apply(RequestOptions.circleCropTransform())
                .into(requireView().findViewById(R.id.iv_profile))
            requireView().findViewById<ImageView>(R.id.iv_agent).visibility = View.GONE
        }

        if (!company.logo.isNullOrEmpty()) {
            // Uses the application instance as the Glide context rather than the fragment; the !!
            // throws if that instance is null.
            Glide.with(AppCore.getInstance()!!)
                .load(company.logo)
                .into(requireView().findViewById(R.id.iv_company))
        }

        // For example, name ABC with ecode E1 shows ABC (E1); a name without an ecode hides
        // tv_company; a null name hides only tv_hgr.
        if (company.name != null) {
            requireView().findViewById<TextView>(R.id.tv_hgr).text = company.name
            if (!company.ecode.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_company).text =
                    "${company.name} (${company.ecode})"
            } else {
                requireView().findViewById<TextView>(R.id.tv_company).visibility = View.GONE
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_hgr).visibility = View.GONE
        }

        // Null or empty job titles and REN codes hide their rows instead of showing blank text.
        if (!profile.jobTitle.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_position).text =
                profile.jobTitle
        } else {
            requireView().findViewById<TextView>(R.id.tv_position).visibility = View.GONE
        }

        if (!profile.renCode.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_ren00839).text =
                profile.renCode
        } else {
            requireView().findViewById<TextView>(R.id.tv_ren00839).visibility = View.GONE
        }
    }

    companion object {
        /**
         * The getter builds a new fragment on every access instead of reusing one.
         */
        val instance: ProfileFragment
            get() = ProfileFragment()

        /**
         * The flag goes into the arguments bundle, which the framework restores when the fragment
         * is recreated.
         */
        fun getProfileInstance(edit: Boolean): ProfileFragment {
            val bundle = Bundle()
            bundle.putBoolean("go_profile", edit)
            val fragment = ProfileFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
