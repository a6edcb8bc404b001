/*
 * Callback contract with one method per review action (reply, approve, reject), each passing that
 * review's view model.
 */
package com.beltenor.ibilik.view.listeners

import com.beltenor.ibilik.viewmodel.user.ReviewListViewModel

interface ReviewManagerListener {

    fun onReply(review: ReviewListViewModel)

    fun onApproved(review: ReviewListViewModel)

    fun onRejected(review: ReviewListViewModel)
}
