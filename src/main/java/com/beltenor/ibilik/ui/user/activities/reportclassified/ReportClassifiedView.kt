/*
 * Callbacks ReportClassifiedActivity implements for its presenter: one delivers the report
 * submission response, the other delivers the user details used to prefill the form.
 */
package com.beltenor.ibilik.ui.user.activities.reportclassified

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.knowyourclient.userdetails.UserDetailsResponse
import com.beltenor.starcore.models.user.reportclassified.ReportClassifiedResponse

interface ReportClassifiedView : BaseView{
    fun onReportClassified(reportClassifiedResponse: ReportClassifiedResponse)
    fun onGetUserDetailsSuccess(userDetail: UserDetailsResponse)
}
