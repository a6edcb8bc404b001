/*
 * Turns a cloud search response for rental listings into a list of PropertyListing objects,
 * following the same steps as the sale parser with a few differences. parseRentResults walks the
 * hits in order and skips any whose fields are null. For each remaining hit it builds one
 * PropertyListing from normalised bath, layout, location, price, package ranking and agent text.
 * Layout always keeps just its first character, and the auction flag is read only from a non-empty
 * value. Nothing is shared between calls, and values unwrapped with !! make the whole call throw
 * if any hit lacks them.
 */
package com.beltenor.starcore.parser

import com.beltenor.starcore.models.user.PropertyListing
import com.beltenor.starcore.models.user.search.AWSSearchResponse
import com.beltenor.starcore.utils.AwsUtils
import timber.log.Timber
import kotlin.math.roundToInt

class CloudResultsRentParser {

    companion object {

        /**
         * Returns an empty list when hits or the hit list is null or empty; otherwise the output
         * order follows the hits.
         */
        fun parseRentResults(awsSearchResponse: AWSSearchResponse): ArrayList<PropertyListing>{
            val propertyListing = ArrayList<PropertyListing>()
            // The ranking is reset for each hit, so a hit without a package gets 1.
            var ranking = 1
            if(awsSearchResponse.hits != null && awsSearchResponse.hits!!.hit != null && !awsSearchResponse.hits!!.hit!!.isEmpty()){
                for (listing in awsSearchResponse.hits!!.hit!!) {
                    ranking = 1
                    // Every hit must be non-null, or this line throws.
                    Timber.tag("results").d("Cloud Results Parser:" + listing!!.fields?.taggableType)
                    // Defaults for when a field is null or empty: "0" for bath, carpark and
                    // layout, and empty strings for the text fields.
                    var keywords = ArrayList<String>()
                    var bath = "0"
                    var carpark = "0"
                    var layOut = "0"

                    var agentDesc = ""
                    var agentHeadline = ""
                    var agentBlurb = ""
                    var created = ""
                    var agentUdcn = ""
                    var imageUrl = ""

                    // A hit with null fields adds nothing to the result.
                    if(listing.fields != null){
                        if(listing.fields.propertyKeywords != null && !listing.fields.propertyKeywords!!.isEmpty()){
                            for (keyword in listing.fields.propertyKeywords!!) {
                                // Each keyword must be non-null, or !! throws.
                                keywords.add(keyword!!)
                            }
                        }

                        if(listing.fields.bath != null && !listing.fields.bath.isEmpty()){
                            // Bath is rounded to a whole number, so "3.6" becomes "4"; a
                            // non-numeric value throws NumberFormatException.
                            bath = listing.fields.bath!!.toDouble().roundToInt().toString()
                        }

                        if(listing.fields.layout != null && !listing.fields.layout.isEmpty()){
                            // Unlike the sale parser, only the first character is ever kept, so
                            // "S2" becomes "S" and "3+1" becomes "3".
                            layOut = listing.fields.layout.substring(0,1)
                        }

                        if(listing.fields.carpark != null && !listing.fields.carpark.isEmpty()){
                            carpark = listing.fields.carpark
                        }


                        // priceTotal, lat and long must be present, and lat and long must parse as
                        // doubles, or the call throws.
                        val price = "RM " + AwsUtils.currencyFormatting(listing.fields.priceTotal!!)
                        val lat:Double = listing.fields.lat!!.toDouble()
                        val lng = listing.fields.jsonMemberLong!!.toDouble()
                        var areaLocation = ""

                        if(listing.fields.locationsName != null && !listing.fields.locationsName.isEmpty()){
                            // Location names are joined in reverse order, leaving out the third one
                            var index = 0
                            // Example: names [A, B, C, D, E] are read as E, D, C, B, A, and index
                            // 2 (C) is dropped, giving "E D B A " with a trailing space.
                            for (area in listing.fields.locationsName.reversed()) {
                                if(index != 2){
                                    areaLocation += area + " "
                                }
                                index++
                            }
                        }

                        val memberPackage = listing.fields.jsonMemberPackage

                        val tempTitle = listing.fields.propertyName
                        var title = ""

                        if(tempTitle != null && !tempTitle.isEmpty()){
                            title = tempTitle
                        }

                        if(memberPackage != null && !memberPackage.isEmpty()){
                            // Premium and Premium Plus map to 2 and Deluxe to 3; any other package
                            // gives 1, the same value as having no package.
                            when(memberPackage!!){
                                "Premium" ->{
                                    ranking = 2
                                }
                                "Deluxe" ->{
                                    ranking = 3
                                }
                                "Premium Plus" -> {
                                    ranking = 2
                                }
                                else -> {
                                    ranking = 1
                                }
                            }
                        }

                        if(listing.fields.userName != null && !listing.fields.userName.isEmpty()){
                            agentUdcn = listing.fields.userName
                        }

                         var isAuction = false
                        // A null or empty auction value leaves isAuction false; only the exact
                        // string "1" sets it true.
                        if(listing.fields.auction != null && !listing.fields.auction.isEmpty()){
                            val auction = listing.fields.auction
                            isAuction = auction == "1"
                        }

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

                        // Each agent field starts empty and is overwritten only by a non-empty
                        // value.
                        var coverPage = ""
                        if(listing.fields.agentImage != null && !listing.fields.agentImage.isEmpty()){
                            coverPage = listing.fields.agentImage
                        }

                        var agentCompany = ""
                        if(listing.fields.agentCompany != null && !listing.fields.agentCompany.isEmpty()){
                            agentCompany = listing.fields.agentCompany
                        }

                        var agentEcode = ""
                        if(listing.fields.agentECode != null && !listing.fields.agentECode.isEmpty()){
                            agentEcode = listing.fields.agentECode
                        }

                        var agentRenCode = ""
                        if(listing.fields.agentRenCode != null && !listing.fields.agentRenCode.isEmpty()){
                            agentRenCode = listing.fields.agentRenCode
                        }

                        if(listing.fields.image != null && !listing.fields.image.isEmpty()){
                            imageUrl = listing.fields.image
                        }
                        // listingImage is kept separate from imageUrl, so imageUrl still holds the
                        // plain image when coverImage replaces it below; with neither set, the
                        // listing gets an empty string.
                        var listingImage = imageUrl

                        // The cover image takes precedence over the listing image
                        if(listing.fields.coverImage != null && !listing.fields.coverImage.isEmpty()){
                            listingImage = listing.fields.coverImage
                        }

                        // size must be non-null and is suffixed as given, so "850" becomes "850
                        // Sqft".
                        val areaSize = listing.fields.size!! + " Sqft"

                        // A null id throws here, after all other fields are read, so the call
                        // fails rather than skipping the hit.
                        val id = listing.fields.id!!

                        // Arguments are positional, so their order must match the PropertyListing
                        // constructor; the literal true and the two false flags are the same for
                        // every hit.
                        propertyListing.add(PropertyListing(id,listingImage,title,price,areaLocation,layOut,bath,carpark,areaSize,ranking,
                                agentHeadline,agentBlurb,true,coverPage, agentUdcn, agentRenCode,agentCompany,agentDesc,agentEcode,keywords,lat,lng,
                                isAuction,false,false,created))


                    }
                }
            }

            return  propertyListing
        }


    }
}
