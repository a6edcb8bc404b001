/*
 * Turns featured content, related article and smart content records into display items, and lets a
 * holder instance publish a list of them through LiveData. Each constructor reads the first entry
 * of every field list in its record, so each of those lists must hold at least one entry.
 * Permalink is the only field whose null or empty list is accepted. postInfo then combines the
 * stored date and author into a caption.
 */
package com.beltenor.ibilik.viewmodel.user

import android.text.format.DateUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.starcore.models.user.dashboard.FeaturedContent
import com.beltenor.starcore.models.user.relatedarticles.Data
import com.beltenor.starcore.models.user.smartcontent.DataX

import java.text.SimpleDateFormat
import java.util.ArrayList

class DashboardFeaturedContentViewModel : ViewModel {

    var id: String = ""
    var image: String = ""
    var title: String = ""
    var subTitle: String = ""
    var mContent: String = ""
    var mDesc: String = ""
    var mDate: String = ""
    var mAuthor: String = ""
    var mUrl: String = ""

    var propertyListMutable = MutableLiveData<ArrayList<DashboardFeaturedContentViewModel>>()
    var propertyList = ArrayList<DashboardFeaturedContentViewModel>()

    constructor() : super()

    constructor(featuredContent: FeaturedContent) : super() {
        this.id = featuredContent.id[0]
        this.image = featuredContent.image[0]
        this.title = featuredContent.title[0]
        this.mContent = featuredContent.content[0]
        this.mDesc = featuredContent.desc[0]
        this.mAuthor = featuredContent.author[0]
        this.mDate = featuredContent.date[0]
        
        // A null or empty permalink list leaves mUrl as the empty string.
        if (featuredContent.permalink != null && !featuredContent.permalink.isEmpty()) {
            this.mUrl = featuredContent.permalink[0]
        }
    }

    constructor(featuredContent: Data) : super() {
        this.id = featuredContent.id[0]
        this.image = featuredContent.image[0]
        this.title = featuredContent.title[0]
        this.mContent = featuredContent.content[0]
        this.mDesc = featuredContent.desc[0]
        this.mAuthor = featuredContent.author[0]
        this.mDate = featuredContent.date[0]

        if (featuredContent.permalink != null && !featuredContent.permalink.isEmpty()) {
            this.mUrl = featuredContent.permalink[0]
        }
    }

    constructor(featuredContent: DataX) : super() {
        this.id = featuredContent.id[0]

        // Unlike the other constructors, a null or empty first image keeps the default empty
        // string instead of being assigned.
        if (!featuredContent.image[0].isNullOrEmpty()) {
            this.image = featuredContent.image[0]
        }

        this.title = featuredContent.title[0]
        this.mContent = featuredContent.content[0]
        this.mDesc = featuredContent.desc[0]
        this.mAuthor = featuredContent.author[0]
        this.mDate = featuredContent.date[0]

        if (featuredContent.permalink != null && !featuredContent.permalink.isEmpty()) {
            this.mUrl = featuredContent.permalink[0]
        }
    }

    fun getFeaturedContentList(propertyList: ArrayList<DashboardFeaturedContentViewModel>):
            MutableLiveData<ArrayList<DashboardFeaturedContentViewModel>> {

        this.propertyList = propertyList
        this.propertyListMutable.value = propertyList

        return this.propertyListMutable
    }

    val postInfo: String get() {

        // Without a date there is nothing to measure from, so the caption is empty even when an
        // author is set.
        if (mDate.isNotEmpty()) {
            // The date is parsed in the device's default time zone and locale. DateUtils then
            // renders it relative to now at minute resolution, so a post from five minutes ago by
            // author admin reads like "5 minutes ago - admin".
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = df.parse(mDate)
            val timeAgo = DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
            return "$timeAgo - $mAuthor"
        }

        return ""
    }
}
