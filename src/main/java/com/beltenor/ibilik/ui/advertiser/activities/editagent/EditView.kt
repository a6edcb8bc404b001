/*
 * Contract the agent edit screen implements for EditPresenter. It receives success callbacks for
 * the profile, agency, job-title and post-edit requests, plus takePhoto and chooseFromGallery
 * hooks that the image dialog calls. The Int showError overload resolves a string resource and
 * forwards it to the String one.
 */
package com.beltenor.ibilik.ui.advertiser.activities.editagent

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.agencies.AgenciesResponse
import com.beltenor.starcore.models.advertiser.models.jobtitles.Response
import com.beltenor.starcore.models.advertiser.models.profile.GetEditAgent.GetEditAgentResponse
import com.beltenor.starcore.models.advertiser.models.profile.editProfile.PostEditResponse

interface EditView : BaseView {

    /**
     * The parameter is nullable even though EditPresenter passes the callback's non-null response.
     */
    fun onGetEditAgentSuccess(getEditAgentResponse: GetEditAgentResponse?)

    fun showLoading()

    fun hideLoading()

    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)

    fun onPostEditAgentSuccess(postEditResponse: PostEditResponse)

    fun onAgenciesSuccess(agenciesResponse: AgenciesResponse)

    fun takePhoto()

    fun chooseFromGallery()

    /**
     * Receives the "file:"-prefixed path of the camera output file before the camera is launched.
     */
    fun currentPhotoPath(photoPath: String)

    fun jobSuccess(response: Response)


}
