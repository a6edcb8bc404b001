/*
 * Declares the callbacks a presenter uses to hand pending reviews to the screen and to confirm
 * each moderation action.
 */
package com.beltenor.ibilik.ui.advertiser.activities.reviewmanage

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.pendingreviews.Data

interface ReviewManageListView : BaseView {
    fun pendingReviews(
        pendingReviews: List<Data>
    )

    fun onReviewRejected()
    fun onReviewApproved()
    fun onReviewReply()
}
