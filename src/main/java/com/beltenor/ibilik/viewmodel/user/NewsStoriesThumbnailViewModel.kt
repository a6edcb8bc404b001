/*
 * A news row model built from either a NewsModel or a LatestNew. A plain instance publishes story
 * lists through LiveData. postInfo formats a post's age relative to now and appends the author.
 */
package com.beltenor.ibilik.viewmodel.user

import android.text.format.DateUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.ibilik.model.user.NewsModel
import com.beltenor.starcore.models.user.dashboard.LatestNew

import java.text.SimpleDateFormat

class NewsStoriesThumbnailViewModel() : ViewModel() {

    var id: String = ""
    var image: String = ""
    var title: String = ""
    var subTitle: String = ""

    var mContent: String = ""
    var mDesc: String = ""
    var mAuthor: String = ""
    var mDate: String = ""
    var mUrl: String = ""

    var propertyListMutable: MutableLiveData<ArrayList<NewsStoriesThumbnailViewModel>> =
        MutableLiveData()
    var propertyList = arrayListOf<NewsStoriesThumbnailViewModel>()

    constructor(newsModel: NewsModel) : this() {
        id = newsModel.id
        image = newsModel.image
        title = newsModel.title
        subTitle = newsModel.subTitle
    }

    constructor(latestNews: LatestNew) : this() {
        // Each LatestNew field is a list, and only its first element is taken, so an empty list
        // throws IndexOutOfBoundsException. The NewsModel constructor leaves mDate empty, so
        // postInfo returns an empty string for such rows.
        id = latestNews.id[0]
        image = latestNews.imageMedium[0]
        title = latestNews.title[0]
        mContent = latestNews.content[0]
        mDesc = latestNews.desc[0]
        mAuthor = latestNews.author[0]
        mDate = latestNews.date[0]
        mUrl = latestNews.permalink[0]
    }

    fun getNewsStoriesList(
        list: ArrayList<NewsStoriesThumbnailViewModel>
    ): MutableLiveData<ArrayList<NewsStoriesThumbnailViewModel>> {
        propertyList = list
        propertyListMutable.value = propertyList
        return propertyListMutable
    }


    // Relative post time followed by the author, e.g. "5 minutes ago - author"
    val postInfo: String get() {
        if (mDate.isNotEmpty()) {
            // Parsing uses the default locale and time zone. Text not matching yyyy-MM-dd HH:mm:ss
            // makes parse throw ParseException.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateR = formatter.parse(mDate)

            // Minutes are the finest unit, so seconds never appear in the output.
            return DateUtils.getRelativeTimeSpanString(
                dateR!!.time,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS
            ).toString() + " - " + mAuthor
        }
        // With no date, the author is omitted as well.
        return ""
    }
}
