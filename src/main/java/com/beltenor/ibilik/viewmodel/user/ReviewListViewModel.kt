/*
 * Holds the display fields of one review: reviewer, text, date, star rating, host reply and an
 * optional booking id. The five-argument constructor leaves bookingID empty, and the six-argument
 * one also sets it.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.ViewModel

import com.beltenor.starcore.models.user.reviewrating.ReviewListResponse

class ReviewListViewModel(): ViewModel() {

    var userName: String = ""
    var date: String = "18/05/2020"
    var replyDate: String = ""
    var review: String = ""
    var responseFromHost : String = ""
    var bookingID: String = ""
    /**
     * The constructors store the rating exactly as given, with no range check.
     */
    var ratingValue:Int = 0


    constructor(data: ReviewListResponse) : this()

    constructor(userName: String, review: String, date: String, rateStar:Int, hostReply:String ) : this() {
        this.userName = userName
        this.review = review
        this.date = date
        this.ratingValue = rateStar
        this.responseFromHost = hostReply
    }

    constructor(userName: String, review: String, date: String, rateStar:Int, hostReply:String ,bookingID:String) : this() {
        this.userName = userName
        this.review = review
        this.date = date
        this.ratingValue = rateStar
        this.responseFromHost = hostReply
        this.bookingID = bookingID
    }

}
