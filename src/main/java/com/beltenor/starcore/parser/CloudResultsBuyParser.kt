/*
 * Turns a cloud search response for sale listings into a list of PropertyListing objects, one per
 * hit that has fields. parseBuyResults walks the hits in order and reads each hit's fields into
 * local defaults. It then normalises bath, layout, location, price, package rank and agent text,
 * and builds one PropertyListing from those values and the hit's coordinates. No state is kept
 * between calls, and every local is set again for each hit, so one hit's values never carry into
 * the next. Several values are unwrapped with !!, so a hit whose fields lack price, lat, long,
 * size or id throws and ends the whole call.
 */
package com.beltenor.starcore.parser

import com.beltenor.starcore.models.user.PropertyListing
import com.beltenor.starcore.models.user.search.AWSSearchResponse
import com.beltenor.starcore.utils.AwsUtils
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Holds the parsing functions as companion members, so callers use them without creating an
 * instance.
 */
class CloudResultsBuyParser {

    companion object {

        /**
         * Returns an empty list when hits or the hit list is null or empty; otherwise the result
         * follows the order of the hits, minus any whose fields are null.
         */
        fun parseBuyResults(awsSearchResponse: AWSSearchResponse): ArrayList<PropertyListing>{
            val propertyListing = ArrayList<PropertyListing>()
            // The rank is reset to 3 for each hit, so a hit whose package is null or empty gets 3.
            var rank = 3
            if(awsSearchResponse.hits != null && awsSearchResponse.hits!!.hit != null && !awsSearchResponse.hits!!.hit!!.isEmpty()){
                for (listing in awsSearchResponse.hits!!.hit!!) {
                    rank = 3
                    // Every hit must be non-null. A missing fields or taggableType is logged as
                    // null, and the fields check below skips the hit.
                    Timber.tag("results").d("Cloud Results Parser:" + listing!!.fields?.taggableType)
                    // Defaults for when a field is null or empty: "0" for bath, carpark and
                    // layout, and empty strings for the text fields.
                    var keywords = ArrayList<String>()
                    var bath = "0"
                    var carpark = "0"
                    var layOut = "0"

                    var imageUrl = ""
                    var agentUdcn = ""
                    var agentDesc = ""
                    var agentHeadline = ""
                    var agentBlurb = ""
                    var coverPage = ""
                    var agentCompany = ""
                    var agentEcode = ""
                    var agentRenCode = ""
                    var created = ""

                    if(listing.fields != null){
                        if(listing.fields.propertyKeywords != null && !listing.fields.propertyKeywords!!.isEmpty()){
                            for (keyword in listing.fields.propertyKeywords!!) {
                                // Each keyword must be non-null, or !! throws.
                                keywords.add(keyword!!)
                            }
                        }

                        if(listing.fields.bath != null && !listing.fields.bath.isEmpty()){
                            // Bath is parsed as a number and rounded to a whole count, so "2.5"
                            // becomes "3" and "1.4" becomes "1"; a non-numeric value throws
                            // NumberFormatException.
                            bath = listing.fields.bath!!.toDouble().roundToInt().toString()
                        }

                        if(listing.fields.layout != null && !listing.fields.layout.isEmpty()){
                            val prefix = listing.fields.layout.substring(0,1)
                            // A layout starting with S is kept whole, and any other keeps only its
                            // first character, so "S2" stays "S2" but "3+1" becomes "3".
                            if(prefix == "S"){
                                layOut = listing.fields.layout
                            }else{
                                layOut = listing.fields.layout.substring(0,1)
                            }
                        }

                        if(listing.fields.carpark != null && !listing.fields.carpark.isEmpty()){
                            carpark = listing.fields.carpark
                        }


                        // priceTotal, lat and long must all be present here, and lat and long must
                        // parse as doubles, or the call throws.
                        val priceTotal = "RM " + AwsUtils.currencyFormatting(listing.fields.priceTotal!!)
                        val lat:Double = listing.fields.lat!!.toDouble()
                        val lng = listing.fields.jsonMemberLong!!.toDouble()
                        Timber.tag(" Location:").d(" DK " + lat + " " + lng)
                        var location = ""
                        if(listing.fields.locationsName != null && !listing.fields.locationsName.isEmpty()){
                            // Location names are joined in reverse order, leaving out the third one
                            var index = 0
                            // Example: names [A, B, C, D] are read as D, C, B, A, and index 2 (B)
                            // is dropped, giving "D C A " with a trailing space; lists of two or
                            // fewer names keep every name.
                            for (loc in listing.fields.locationsName.reversed()) {
                                if(index != 2){
                                    location += loc + " "
                                }
                                index++
                            }
                        }
                        val plan = listing.fields.jsonMemberPackage
                        val title = listing.fields.propertyName
                        var propertyTitle = ""

                        if(title != null && !title.isEmpty()){
                            propertyTitle = title
                        }

                        if(plan != null && !plan.isEmpty()){
                            // Premium and Premium Plus both map to 2, Deluxe to 3, and any other
                            // non-empty package to 1.
                            when(plan!!){
                                "Premium" ->{
                                    rank = 2
                                }
                                "Deluxe" ->{
                                    rank = 3
                                }
                                "Premium Plus" -> {
                                    rank = 2
                                }
                                else -> {
                                    rank = 1
                                }
                            }
                        }

                        val amount = listing.fields.userName

                        if(amount != null && !amount.isEmpty()){
                            agentUdcn = amount
                        }

                        // Only the exact string "1" marks an auction; null or any other value
                        // gives false.
                        val isAuction = listing.fields.auction != null && listing.fields.auction == "1"

                        if(listing.fields.createdOn != null && !listing.fields.createdOn.isEmpty()){
                            created = listing.fields.createdOn
                        }else{
                            // A missing creation time falls back to a fixed timestamp, so created
                            // is never empty.
                            created = "2017-07-30T08:01:32Z"
                        }

                        if(listing.fields.agentBlurbs != null && !listing.fields.agentBlurbs.isEmpty()){
                            val agentBlurbs = listing.fields.agentBlurbs
                            val size = agentBlurbs.size

                            // With two or more blurbs the first is the headline and the second the
                            // body, and later ones are ignored; with one blurb it becomes the body
                            // and the headline stays empty. The entries used must be non-null.
                            if(size >=2 ){
                                agentHeadline = agentBlurbs[0]!!
                                agentBlurb = agentBlurbs[1]!!
                            }else{
                                agentBlurb = agentBlurbs[0]!!
                                agentHeadline = ""
                            }
                        }

                        if(listing.fields.agentShoutOut != null && !listing.fields.agentShoutOut.isEmpty()){
                            agentDesc = listing.fields.agentShoutOut
                        }else{
                            agentDesc = ""
                        }

                        if(listing.fields.agentImage != null && !listing.fields.agentImage.isEmpty()){
                            coverPage = listing.fields.agentImage
                        }else{
                            coverPage = ""
                        }

                        if(listing.fields.agentCompany != null && !listing.fields.agentCompany.isEmpty()){
                            agentCompany = listing.fields.agentCompany
                        }else{
                            agentCompany = ""
                        }

                        if(listing.fields.agentECode != null && !listing.fields.agentECode.isEmpty()){
                            agentEcode = listing.fields.agentECode
                        }else{
                            agentEcode = ""
                        }

                        if(listing.fields.agentRenCode != null && !listing.fields.agentRenCode.isEmpty()){
                            agentRenCode = listing.fields.agentRenCode
                        }else{
                            agentRenCode = ""
                        }

                        // size must be non-null and is suffixed as given, so "1200" becomes "1200
                        // Sqft".
                        val areaSize = listing.fields.size!! + " Sqft"

                        if(listing.fields.image != null && !listing.fields.image.isEmpty()){
                            imageUrl = listing.fields.image
                        }

                        // The cover image takes precedence over the listing image
                        if(listing.fields.coverImage != null && !listing.fields.coverImage.isEmpty()){
                            imageUrl = listing.fields.coverImage
                        }

                        // A null id throws here, after all other fields are read, so the call
                        // fails rather than skipping the hit.
                        val id = listing.fields.id!!

                        // Arguments are positional, so their order must match the PropertyListing
                        // constructor; the literal true and the two false flags are the same for
                        // every hit.
                        propertyListing.add(PropertyListing(id,imageUrl,propertyTitle,priceTotal,location,layOut,bath,carpark,areaSize,rank,
                                agentHeadline,agentBlurb,true,coverPage, agentUdcn, agentRenCode,agentCompany,agentDesc,agentEcode,keywords,lat,lng,
                                isAuction,false,false,created))


                    }
                }
            }

            return  propertyListing
        }

        fun parseAuctionResults(propertyListing: ArrayList<PropertyListing>): ArrayList<PropertyListing>{
            val listings = ArrayList<PropertyListing>()

            return  listings
        }

        fun parseSubSaleResults(propertyListing: ArrayList<PropertyListing>): ArrayList<PropertyListing>{
            val listings = ArrayList<PropertyListing>()

            return  listings
        }

        fun parseNewResults(propertyListing: ArrayList<PropertyListing>): ArrayList<PropertyListing>{
            val listings = ArrayList<PropertyListing>()

            return  listings
        }

    }
}
