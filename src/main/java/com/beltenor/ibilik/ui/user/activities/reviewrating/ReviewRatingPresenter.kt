package com.beltenor.ibilik.ui.user.activities.reviewrating

import android.widget.EditText
import androidx.appcompat.widget.AppCompatRatingBar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.starcore.calls.user.ApiReviewRating

/**
 * This is presenter class for ReviewRatingActivity
 *
 * This class holds the instance of ReviewRatingView , and helps to call the further implementation of ReviewRatingActivity
 */
class ReviewRatingPresenter(reviewRatingView: ReviewRatingView) : BasePresenter<ReviewRatingView>(reviewRatingView) {
    /**
     * The rating is sent as the rating bar's float in text form, e.g. 4 stars gives "4.0". The
     * booking id is read from ShortStaySearchUtils, so it must be set before submitting.
     */
    fun submitReview(activity: ReviewRatingActivity) {
        ApiReviewRating.getInstance().submitReview(activity, activity.findViewById<AppCompatRatingBar>(R.id.rb_rate_booking).rating.toString(), activity.findViewById<EditText>(R.id.et_write_review).text.toString(),
                ShortStaySearchUtils.getBookingId(), object : ApiReviewRating.ReviewSubmitCallBack {
            override fun onSubmitted(msg: String) {
                view.reviewSubmitted(msg)
            }
        })
    }
}
