/*
 * Lets the user rate and review a booking. The back icon closes the screen, and submit hands this
 * activity to ReviewRatingPresenter.submitReview, which reads the rating bar and the review text
 * from this activity's views. When the presenter's callback reports a message, reviewSubmitted
 * shows it in a dialog and the screen closes only after OK.
 */
package com.beltenor.ibilik.ui.user.activities.reviewrating

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.starcore.utils.DialogUtils

/**
 * This Activity enables user to give a rating and review for given booking
 *
 * The bookingId is required is this for giving rating and review.
 * @see ShortStaySearchUtils.getBookingId()
 */
class ReviewRatingActivity : BaseActivityMVP<ReviewRatingPresenter>(), ReviewRatingView, View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_review_rating
    }

    override fun instantiatePresenter(): ReviewRatingPresenter {
        return ReviewRatingPresenter(this)
    }

    override fun afterViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)

        //Setting status bar color
        @ColorInt val statusBarcolor = ContextCompat.getColor(this, R.color.colorPrimary)
        window.statusBarColor = statusBarcolor
    }

    override fun onClick(v: View?) {
        // The clicked view is matched against views looked up by id on each click; a view with
        // neither id does nothing.
        when (v) {
            findViewById<ImageView>(R.id.iv_back) -> {
                finish()
            }
            findViewById<TextView>(R.id.tv_submit) -> {
                // The activity itself is passed because the presenter reads rb_rate_booking and
                // et_write_review straight from it.
                presenter.submitReview(this)
            }
        }
    }

    override fun reviewSubmitted(msg: String) {
        // The dialog title is fixed; finish runs only from the OK callback, so the user sees the
        // message before the screen closes.
        DialogUtils.singleButtonDialogWithCallback(this, "Review", msg, object : DialogUtils.DialogCallBack {
            override fun onOkClicked() {
                finish()
            }
        })
    }
}
