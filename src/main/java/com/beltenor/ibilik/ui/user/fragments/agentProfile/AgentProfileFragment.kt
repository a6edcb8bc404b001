/*
 * Shows an agent's profile. After the views are built, it asks the presenter to fetch the profile
 * for the agent ID stored in preferences, and the presenter returns the response through
 * gotAgentProfile. That method fills in the name, company, mobile, status badge, REN code,
 * introduction, avatar and listing summary, and hides rows whose values are missing. When the
 * status is false it shows a dialog with the server message instead. The phone number saved in
 * agentPhone is what the click handler later passes to the dialer or SMS action.
 */
package com.beltenor.ibilik.ui.user.fragments.agentProfile

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.models.user.agentProfile.AgentProfileResponse
import com.beltenor.starcore.utils.DialogUtils

class AgentProfileFragment : BaseFragmentMVP<AgentProfilePresenter>(), AgentProfileView, View.OnClickListener {
    /**
     * Set by gotAgentProfile and stays empty until a successful response arrives, so any call or
     * SMS action before then gets an empty number.
     */
    var agentPhone = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_agent_profile
    }

    override fun instantiatePresenter(): AgentProfilePresenter {
        return AgentProfilePresenter(this)
    }

    /**
     * The stored agentID must be present, because !! throws if the preference lookup returns null.
     * Only the back listener is set here; the call listener waits for the profile.
     */
    override fun afterViews() {
        getPresenter()
            .getProfileData(
                requireActivity(),
                this,mPreference.getString("agentID", "")!!
            )
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    /**
     * Error, loading and hide-loading callbacks do nothing, so this screen shows no progress or
     * error state of its own.
     */
    override fun showError(error: String) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
    override fun gotAgentProfile(agentProfileResponse: AgentProfileResponse) {
        // A false status skips all field binding and shows the server message instead.
        if (agentProfileResponse.status) {
            requireView().findViewById<TextView>(R.id.tv_name).text = agentProfileResponse.data?.name
            requireView().findViewById<TextView>(R.id.tv_company).text = agentProfileResponse.data?.companyName
            requireView().findViewById<TextView>(R.id.tv_mobile).text = "Mobile ${agentProfileResponse.data?.mobileNo}"
            // Both status and its colorCode must be non-null, and the code must be parseable by
            // Color.parseColor, or this throws. The same color tints the badge image.
            ImageViewCompat.setImageTintList(requireView().findViewById<ImageView>(R.id.iv_rectangular),
                ColorStateList.valueOf(Color.parseColor(agentProfileResponse.data!!.status!!.colorCode)))
            requireView().findViewById<TextView>(R.id.tv_verified).text = agentProfileResponse.data!!.status!!.title
            requireView().findViewById<ImageView>(R.id.iv_rectangular).setBackgroundColor(Color.parseColor(agentProfileResponse.data!!.status!!.colorCode))
            // This drawable replaces the plain color background set on the line above, while the
            // tint set earlier stays.
            requireView().findViewById<ImageView>(R.id.iv_rectangular).setBackgroundResource(R.drawable.rounded_border_greens)
            // a missing value turns into the text "null" once converted to a string
              if (agentProfileResponse.data?.renCode.toString().isNotEmpty() && agentProfileResponse.data?.renCode.toString() != "null"){
                requireView().findViewById<TextView>(R.id.tv_ren00839).text = agentProfileResponse.data?.renCode.toString()
            }else{
                requireView().findViewById<TextView>(R.id.tv_ren00839).visibility = View.GONE
            }
            // A null mobileNo leaves agentPhone empty, and the check below then hides the call
            // icon and the mobile text.
            agentPhone = agentProfileResponse.data!!.mobileNo?.toString() ?: ""
            requireView().findViewById<ImageView>(R.id.iv_call).setOnClickListener(this)
            if (agentPhone.isEmpty()){
                // INVISIBLE keeps their space in the layout, unlike the GONE used for the REN and
                // introduction rows.
                requireView().findViewById<ImageView>(R.id.iv_call).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_mobile).visibility = View.INVISIBLE
            }
            // The introduction, its heading and its divider are hidden together when the text is
            // null, empty or the literal string null.
            if (!agentProfileResponse.data?.introduction.isNullOrEmpty() && agentProfileResponse.data?.introduction != "null")  {

                requireView().findViewById<TextView>(R.id.tv_desc_profile).text = agentProfileResponse.data?.introduction

            }else{
                requireView().findViewById<TextView>(R.id.tv_desc_profile).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_profile).visibility = View.GONE
                requireView().findViewById<View>(R.id.profile_divider).visibility = View.GONE
            }
            // A null avatarUrl becomes the text null, so the load fails and Glide's error option
            // shows the placeholder.
            loadImage(agentProfileResponse.data?.avatarUrl.toString())
            // The summary is parsed as HTML, and a null summary renders as empty text.
            requireView().findViewById<TextView>(R.id.tv_listed).text = Html.fromHtml(agentProfileResponse.data?.summaryListing ?: "")
        }else{
            makeDialogMessage(agentProfileResponse.message.toString())
        }
    }


    override fun onClick(v: View?) {
        // Clicks are matched by looking each view up again and comparing references.
        if (v == requireView().findViewById<ImageView>(R.id.iv_back)){
            requireActivity().onBackPressed()
        }else if (v == requireView().findViewById<ImageView>(R.id.iv_call)){
            AppUtils.openDialer(requireActivity(), agentPhone)
        }else if (v == requireView().findViewById<ImageView>(R.id.ivNewConversation)){
            AppUtils.shareSMS(requireActivity(), agentPhone, "")
        }
    }
    /**
     * Pressing OK leaves the screen, so a failed lookup does not stay on an unfilled profile.
     */
    private fun makeDialogMessage(message: String){
        val title = getString(R.string.app_name)
        DialogUtils.singleButtonDialogWithCallback(requireActivity(), title, message, object : DialogUtils.DialogCallBack{
            override fun onOkClicked() {
                requireActivity().onBackPressed()
            }
        })
    }
    private fun loadImage(image: String){
        // The image is decoded as a bitmap and cropped to a circle, and the placeholder shows both
        // while loading and on error.
        Glide.with(requireContext())
            .asBitmap().load(image).apply(RequestOptions().placeholder(R.drawable.profile_placeholder).error(
                R.drawable.profile_placeholder)).apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById<ImageView>(R.id.iv_profile))
    }
}
