/*
 * Presenter for the review moderation screen: it fetches pending reviews, turns them into row
 * models bound to the screen's list, and sends approve, reject and reply requests, reporting each
 * success back to the view. Every request goes through the shared ApiReviewRating instance, and
 * only a success callback is implemented for each.
 */
package com.beltenor.ibilik.ui.advertiser.activities.reviewmanage.listing

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.ui.advertiser.activities.reviewmanage.ReviewManageListView
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.adapters.ReviewManageListAdapter
import com.beltenor.ibilik.view.listeners.ReviewManagerListener
import com.beltenor.ibilik.viewmodel.user.ReviewListViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiReviewRating
import com.beltenor.starcore.models.advertiser.models.pendingreviews.Data
import kotlinx.android.synthetic.main.activity_review_manage_list.*

class ReviewManageListPresenter(manageListView: ReviewManageListView) :
    BasePresenter<ReviewManageListView>(manageListView) {
    fun setUserReviews(
        activity: ReviewManageListActivity,
        pendingReviews: List<Data>,
        listener: ReviewManagerListener
    ) {
        // Each pending review becomes one row model; the fifth argument is always empty, and the
        // booking id is turned into a string that later identifies the row in approve, reject and
        // reply calls.
        val mList = ArrayList<ReviewListViewModel>()
        for (review in pendingReviews) {
            mList.add(ReviewListViewModel(review.title,
                review.review,
                review.createdAt,
                review.rating,
                "",
                review.bookingId.toString()
            )
            )
        }

        // A new adapter is created on every call, replacing whatever the list showed before.
        val mAdapter = ReviewManageListAdapter(mList, listener)
        activity.rv_review_manage.layoutManager = LinearLayoutManager(activity,
            RecyclerView.VERTICAL,
            false)
        activity.rv_review_manage.adapter = mAdapter
        // Declares that changes in the adapter's contents do not alter the list's own size.
        activity.rv_review_manage.setHasFixedSize(true)
    }

    fun getPendingReviews(activity: Activity) {
        ApiReviewRating.getInstance().getPendingReviews(activity, object :
            ApiReviewRating.PendingReviewsCallBack {
            override fun gotReviews(reviewList: List<Data>) {
                view.pendingReviews(reviewList)
            }
        })
    }


    fun rejectReview(activity: Activity, bookingId: String) {
        // Rejecting sends the visibility value "hide"; approveReview below sends "show" for the
        // same kind of booking id.
        ApiReviewRating.getInstance().updateReviewVisibility(activity, bookingId, "hide", object :
            ApiReviewRating.ReviewSubmitCallBack {
            override fun onSubmitted() {
                view.onReviewRejected()
            }
        })
    }


    fun approveReview(activity: Activity, bookingId: String) {
        ApiReviewRating.getInstance().updateReviewVisibility(activity, bookingId, "show", object :
            ApiReviewRating.ReviewSubmitCallBack {
            override fun onSubmitted() {
                view.onReviewApproved()
            }
        })
    }

    fun submitReply(activity: Activity, reply: String, bookingId: String) {
        // The booking id goes before the reply text here, the reverse of this method's parameter
        // order.
        ApiReviewRating.getInstance().submitReplyReview(activity,
            bookingId,
            reply,
            object : ApiReviewRating.ReviewSubmitCallBack {
                override fun onSubmitted() {
                    view.onReviewReply()
                }
            })
    }
}
