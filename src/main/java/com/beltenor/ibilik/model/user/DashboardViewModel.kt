/*
 * Holds what a dashboard screen shows: four lists of item view models, a section title for each
 * list, KYC, email and mobile verification flags, and a verification message. The no-argument
 * constructor leaves every list and string empty and every flag false. The full constructor sets
 * all of these fields from its arguments. It also hands its success and failed strings to AppUtils
 * instead of storing them, so building an instance this way has an effect outside the object.
 */
package com.beltenor.ibilik.model.user

import androidx.lifecycle.ViewModel
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel
import com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel
import java.util.ArrayList

class DashboardViewModel: ViewModel {

    var featuredPropertyList = ArrayList<PropertyThumbnailViewModel>()
    var newProjectsList = ArrayList<PropertyListingViewModel>()
    var latestNewsList = ArrayList<NewsStoriesThumbnailViewModel>()
    var featuredContentList = ArrayList<DashboardFeaturedContentViewModel>()

    var featuredPropertyTitle = ""
    var newProjectTitle = ""
    var latestNewsTitle = ""
    var featuredContentTitle = ""
    var verifyMessage = ""

    var showKYC = false
    var isKYCVerified = false
    var isEmailVerified = false
    var isMobileVerified = false

    constructor() : super()

    constructor(featuredProperty: ArrayList<PropertyThumbnailViewModel>,
                newProjectList: ArrayList<PropertyListingViewModel>,
                latestNews: ArrayList<NewsStoriesThumbnailViewModel>,
                featuredContent: ArrayList<DashboardFeaturedContentViewModel>,
                featuredTitle: String,
                newProjectTitle: String,
                latestNewsTitle: String,
                featuredContentTitle: String,
                showKYC: Boolean,
                isVerified: Boolean,
                isEmail: Boolean,
                isMobile: Boolean,
                success: String,
                failed: String,
                verifyMsg: String) : super() {
        // The lists are assigned by reference, so changes the caller later makes to the passed
        // lists show up here.
        this.featuredPropertyList = featuredProperty
        this.newProjectsList = newProjectList
        this.latestNewsList = latestNews
        this.featuredContentList = featuredContent

        this.featuredContentTitle = featuredContentTitle
        this.featuredPropertyTitle = featuredTitle
        this.newProjectTitle = newProjectTitle
        this.latestNewsTitle = latestNewsTitle

        this.showKYC = showKYC
        this.isKYCVerified = isVerified
        this.isEmailVerified = isEmail
        this.isMobileVerified = isMobile

        // These two strings are not kept on this object, so they cannot be read back from it; each
        // full construction passes them to AppUtils again.
        AppUtils.saveSuccessCallBack(success)
        AppUtils.saveFailedCallBack(failed)

        this.verifyMessage = verifyMsg
    }
}
