/*
 * Screen where an advertiser moderates pending reviews, acting as the view its presenter calls
 * back and as the listener for list rows and the reply dialog. On start it asks the presenter to
 * fetch pending reviews, and the result comes back through pendingReviews, which has the presenter
 * bind the list with this activity as row listener. Approve, reject and reply taps become
 * presenter calls keyed by the row's booking id, and each success is reported as a snackbar.
 */
package com.beltenor.ibilik.ui.advertiser.activities.reviewmanage.listing

import android.view.View
import androidx.core.content.ContextCompat
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.reviewmanage.ReviewManageListView
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.view.listeners.ReviewManagerListener
import com.beltenor.ibilik.viewmodel.user.ReviewListViewModel
import com.beltenor.starcore.models.advertiser.models.pendingreviews.Data
import kotlinx.android.synthetic.main.activity_review_manage_list.*

class ReviewManageListActivity : BaseActivityMVP<ReviewManageListPresenter>(), ReviewManageListView,
    View.OnClickListener, ReviewManagerListener, DialogUtils.DialogHostReplyCallBack {
    override fun instantiatePresenter(): ReviewManageListPresenter {
        return ReviewManageListPresenter(this)
    }


    override fun afterViews() {
        presenter.getPendingReviews(this)
        iv_back.setOnClickListener(this)

        /** set status bar color*/
        window.statusBarColor = ContextCompat.getColor(this,
            R.color.colorPrimary)
    }

    override fun onClick(view: View?) {
        // Matches by view, so a click on any view other than iv_back falls through and does
        // nothing.
        when (view) {
            iv_back -> {
                finish()
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_review_manage_list

    /*Show Reviews*/
    override fun pendingReviews(pendingReviews: List<Data>) {
        // This activity is passed twice: once as host of the list view, once as listener for row
        // actions.
        presenter.setUserReviews(this, pendingReviews, this)
    }

    override fun onReviewRejected() {
        // Only a message is shown; the list is not reloaded here.
        AppUtils.showSnack(this, "Review rejected")
    }

    override fun onReviewApproved() {
        AppUtils.showSnack(this, "Review approved")
    }

    override fun onReviewReply() {
        AppUtils.showSnack(this, "Reply submitted")
    }


    // region @ Listener
    override fun onApproved(review: ReviewListViewModel) {
        presenter.approveReview(this, review.bookingID)
    }

    override fun onRejected(review: ReviewListViewModel) {
        presenter.rejectReview(this, review.bookingID)
    }

    override fun onCancel() {
    }

    override fun onReply(review: ReviewListViewModel) {
        // Opens the reply dialog with this activity as its callback and the row's booking id; the
        // typed text comes back through the String overload of onReply below.
        DialogUtils.showReviewReplyDialog(this, this, review.bookingID)

    }

    override fun onReply(replyText: String, bookingId: String) {
        presenter.submitReply(this, replyText, bookingId)
    }
    // endregion @ Listener

}
