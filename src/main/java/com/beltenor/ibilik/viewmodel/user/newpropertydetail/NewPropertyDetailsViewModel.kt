/*
 * Turns a NewPropertyDetailResponse into display-ready strings and lists for a new-property detail
 * screen. The response constructor reads the response's data once. It formats prices, sizes and
 * counts as it copies them, and it keeps the defaults wherever data or a nullable field is absent.
 * The no-argument constructor keeps every default. The get methods build further text from the
 * stored fields on each call, so they follow any later reassignment of those public vars.
 */
package com.beltenor.ibilik.viewmodel.user.newpropertydetail

import androidx.lifecycle.ViewModel
import com.beltenor.starcore.models.user.newpropertydetails.Data
import com.beltenor.starcore.models.user.newpropertydetails.Facility
import com.beltenor.starcore.models.user.newpropertydetails.NewPropertyDetailResponse
import com.beltenor.starcore.utils.AwsUtils
import kotlin.math.roundToInt

class NewPropertyDetailsViewModel : ViewModel {
    var auction:Int=0
    var agentId:String = ""
    var agentCompany:String = ""
    var agentLicense:String = ""
    var agentRen:String = ""
    var agentName:String = ""
    var agentEmail:String = ""
    var agentContact:String = ""

    var propertyName: String = ""
    var imageList: ArrayList<String> = ArrayList()

    var floorPlanImages: List<String> = listOf()
    var image: String = ""

    var description: String = ""
    var furnishing: String = ""
    var listing: String = ""
    var tenure: String = ""

    var category:String = ""

    var pricePsf:String = ""
    var priceTotal:String =""
    var size: String = ""
    var numberOfUnits:String = ""



    var completionDate:String =""
    var developer:String = ""

    var bedroom: String = ""
    var carpark: String = ""
    var bath: String = ""
    var locationsName: String = ""

    var latitude: String = ""
    var longitude: String = ""
    var mDetailPrice: String = ""
    /**
     * These badge texts are never set from the response, so they keep these fixed values unless a
     * caller reassigns them.
     */
    var mViewScore: String = "97%"
    var mVerified: String = "Verified"
    var mExclusiveListing: String = "Exclusive Listing"
    var mHighLoan: String = "High Loan"
    var mKeywords: String = ""
    var mLaunchedDate: String = ""
    var mSecurityFacility: List<Facility> = listOf()
    var mNormalFacility: List<Facility> = listOf()
    var galleryImages: List<String> = listOf()
    var mReview: String = ""
    var shareContent: String = ""
    var mDeveloperImage: String = ""
    var mDeveloperName: String = ""
    var mDeveloperAddress: String = ""
    var mDeveloperPhone: String = ""
    var mDeveloperWebsite: String = ""
    var mBuiltUpFrom: String = ""
    var mBuilUpTo: String = ""
    var id:Int = 0
    /**
     * Every nullable field goes through let, so a null in the response keeps the field's default
     * instead of writing "null" text.
     */
    constructor(newPropertyDetailsResponse: NewPropertyDetailResponse) : super() {
        val data:Data? = newPropertyDetailsResponse.data
        if(data != null) {
            val developerInfo = data.developerInfo
            id = data.id
                        data.name?.let { propertyName = it }

                        data.thumbnailUrl?.let { image = it.toString() }

                        data.description?.let { description = it }

                        if(data.property_review_en.length > 0)
                        {
                           mReview = data.property_review_en
                        }


                        data.tenure?.let { tenure = it }

                        data.category?.let { category = it }

                        // The formatted priceTo gets a " psf" suffix. priceTotal below gets the
                        // same formatting without a suffix.
                        data.priceTo?.let { pricePsf = "${AwsUtils.currencyFormatting(it)} psf"}

                        data.highestPrice?.let {  priceTotal ="${AwsUtils.currencyFormatting(it)}" }


                        data.builtUpFrom?.let { size = "${it} sqft" }


                        // The rounded value here is replaced further down by noOfBathroomsFrom.
                        bath = data.noOfBathroomsTo.toDouble().roundToInt().toString()

                        data.locationState?.let { locationsName = it }


                        data.lat?.let { latitude = it }


                        data.lng?.let { longitude = it }


                        // A unit count of 0 is shown as one unit, so getUnits yields "1 units"
                        // rather than "0 units".
                        numberOfUnits = if (data.noOfUnits == 0) "1" else data.noOfUnits.toString()

                        data.estimateCompletion?.let { completionDate = it.toString() }


                        // The range text is only built when priceFrom is non-empty, for example
                        // "500000 - 800000". Otherwise mDetailPrice stays empty.
                        if(data.priceFrom.length>0){
                            mDetailPrice = "${data.priceFrom} - ${data.priceTo}"
                        }

                        mKeywords = data.keywords

                        mLaunchedDate = data.launchDate.toString()


                        mDeveloperImage = developerInfo.developerLogo
                        mDeveloperName = developerInfo.developerName
                        mDeveloperAddress = developerInfo.developerAddress
                        floorPlanImages = data.floorPlan_gallery


                        // imageList is appended to rather than replaced, and it starts empty for
                        // each instance, so after this loop it holds the gallery URLs in their
                        // original order.
                        galleryImages = data.gallery
                        if (data.gallery.isNotEmpty()) {
                            for(photo in data.gallery){
                                imageList.add(photo)
                            }
                        }

                        bedroom = "${data.noOfBedroomsFrom}"
                        bath = "${data.noOfBathroomsFrom}"
                        mSecurityFacility = data.security_facilities
                        mNormalFacility = data.normal_facilities
                        mDeveloperWebsite = developerInfo.developerWebsite
                        mDeveloperPhone = developerInfo.developer_phones
                        mBuiltUpFrom = data.builtUpFrom.toString()
                        mBuilUpTo = data.builtUpTo.toString()
                        shareContent = data.share_content

        }
    }

    /**
     * Leaves every field at its default, so the getters return their empty-case results such as "
     * " or "-".
     */
    constructor() : super() {

    }

    /**
     * The text is split on each single whitespace character, so "villa  pool" gives ["villa", "",
     * "pool"] with an empty entry. Empty keywords give an empty list.
     */
    fun getKeyWords():List<String>
    {
        var args = listOf<String>()

        if(mKeywords.isNotEmpty())
        {
            args = mKeywords.split("\\s".toRegex())
        }

        return  args
    }

    /**
     * The result is the first four characters of the first whitespace-separated token: "2019-05-01
     * 00:00:00" gives "2019". substring(0,4) needs that token to have at least four characters. A
     * missing date gives a single space.
     */
    fun getBuiltYear():String
    {
        if(mLaunchedDate.isEmpty())
        {
            return  " "
        }else
        {
            val values =  mLaunchedDate.split("\\s".toRegex())
            if(values.isNotEmpty())
            {
                return values[0].substring(0,4)
            }
            return " "
        }
    }

    /**
     * Both ends are needed: "800" and "1200" give "800-1200". If either one is empty, the result
     * is "-".
     */
    fun getBuiltUp():String
    {
        if(mBuiltUpFrom.isNotEmpty() && mBuilUpTo.isNotEmpty())
        {
            return  "$mBuiltUpFrom-$mBuilUpTo"
        }
        return  "-"
    }

    /**
     * Returns a single space rather than an empty string when no completion date was set.
     */
    fun getCompleteYear():String
    {
        if(completionDate.isEmpty())
        {
            return  " "
        }
        return  completionDate
    }

    /**
     * The text is split only when it contains a comma: "Condo,Apartment" gives "Condo". Text
     * without a comma, including empty text, is returned whole.
     */
    fun getFirstCategory():String
    {
        var values = listOf<String>()
        if(category.contains(","))
        {
            values = category.split(",".toRegex())
        }

        if(values.isNotEmpty())
        {
            return values[0]
        }
        return category
    }


    /**
     * numberOfUnits is only empty when the no-argument constructor was used, because the response
     * constructor always sets it.
     */
    fun getUnits():String
    {
        if(numberOfUnits.isNotEmpty())
        {
            return  "$numberOfUnits units"
        }
        return  ""
    }


    fun getIntro():String
    {
        if(description.isEmpty())
        {
            return  ""
        }
        return  description
    }

    /**
     * Returns the stored review with leading and trailing whitespace removed, or "" when no review
     * was set.
     */
    fun getReview():String
    {
        var review = ""
        if(mReview.isNotEmpty())
        {
            review = mReview.trim()
        }
        return  review
    }

}
