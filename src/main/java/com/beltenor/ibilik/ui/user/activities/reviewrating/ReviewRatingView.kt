package com.beltenor.ibilik.ui.user.activities.reviewrating

import com.beltenor.ibilik.ui.user.base.BaseView

/**
 * Passive view of ReviewRatingActivity
 */
interface ReviewRatingView : BaseView {
    /**
     * Displays the message while review is submitted successfully
     *
     * @param msg Review response
     */
    fun reviewSubmitted(msg: String)
}
