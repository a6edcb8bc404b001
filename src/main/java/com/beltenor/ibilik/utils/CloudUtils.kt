/*
 * Turns search responses into PropertyListingViewModel lists and caches them in Paper, with one
 * key per buy section and one for rent. A first page replaces the cached list and later pages are
 * appended to it, while the caller gets back only the current page. The reset methods empty those
 * keys, and the remaining helpers read the hit total and turn zero values into empty strings.
 */
package com.beltenor.ibilik.utils

import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel
import com.beltenor.starcore.models.user.search.AWSSearchResponse
import com.beltenor.starcore.parser.CloudResultsBuyParser
import com.beltenor.starcore.parser.CloudResultsRentParser

import io.paperdb.Paper

import timber.log.Timber

class CloudUtils {

    companion object {

        /**
         * Empties all four buy keys; BuyResultsNew is written only by the reset methods and never
         * filled by setBuyData.
         */
        fun resetAllBuyData() {
            Paper.book().write("BuyResultsAll", ArrayList<PropertyListingViewModel>())
            Paper.book().write("BuyResultsNew", ArrayList<PropertyListingViewModel>())

            Paper.book().write("BuyResultsSubsale", ArrayList<PropertyListingViewModel>())
            Paper.book().write("BuyResultsAuction", ArrayList<PropertyListingViewModel>())
        }

        /**
         * Section 0 also clears BuyResultsNew, section 1 clears only new, section 2 clears subsale
         * plus new, and section 3 clears only auction; any other number leaves storage unchanged.
         */
        fun resetAllBuyData(section : Int) {
            if(section == 0) {
                Paper.book().write("BuyResultsAll", ArrayList<PropertyListingViewModel>())
                Paper.book().write("BuyResultsNew", ArrayList<PropertyListingViewModel>())
            }
            else if(section == 1) {
                Paper.book().write("BuyResultsNew", ArrayList<PropertyListingViewModel>())
            }
            else if(section == 2) {
                Paper.book().write("BuyResultsSubsale", ArrayList<PropertyListingViewModel>())
                Paper.book().write("BuyResultsNew", ArrayList<PropertyListingViewModel>())
            }
            else if(section == 3) {
                Paper.book().write("BuyResultsAuction", ArrayList<PropertyListingViewModel>())
            }
        }

        fun resetAllRentData() {
            Paper.book().write("RentResultsAll", ArrayList<PropertyListingViewModel>())
        }

        /**
         * Section 0 keeps every parsed result, section 2 also keeps every result but caches it as
         * subsale, and section 3 keeps only results with isAuction set; any other section,
         * including 1, builds and stores nothing and returns an empty list.
         */
        fun setBuyData(awsResults: AWSSearchResponse, hasPaging: Boolean, section: Int): ArrayList<PropertyListingViewModel> {

            var allPropertyData: ArrayList<PropertyListingViewModel> = ArrayList()
            val newPropertyData: ArrayList<PropertyListingViewModel> = ArrayList()
            val subsalePropertyData: ArrayList<PropertyListingViewModel> = ArrayList()
            val auctionPropertyData: ArrayList<PropertyListingViewModel> = ArrayList()

            val buyResults = CloudResultsBuyParser.parseBuyResults(awsResults)

            // A null parse result leaves all lists empty, so a first page then overwrites the
            // cache with an empty list and a paged call appends nothing.
            if (buyResults != null) {

                if (section == 0) {
                    for (src in buyResults) {
                        Timber.tag("Jordan Parse").d("Jordan Parse " + src.listingType)
                        allPropertyData.add(PropertyListingViewModel(src))
                    }
                }

                if (section == 2) {
                    for (src in buyResults) {
                        subsalePropertyData.add(PropertyListingViewModel(src))
                    }
                }

                if (section == 3) {
                    for (src in buyResults) {
                        if (src.isAuction) auctionPropertyData.add(PropertyListingViewModel(src))
                    }
                }

            }

            // Paging appends only when a list is already stored; if the key was never written, the
            // page is left out of the cache but still returned. Example: 20 cached plus a page of
            // 10 stores 30 and returns the 10.
            if (hasPaging) {

                if (section == 0) {
                    val currentNewData =
                        Paper.book().read<ArrayList<PropertyListingViewModel>>("BuyResultsAll")
                    if (currentNewData != null) {
                        currentNewData.addAll(allPropertyData)
                        Paper.book().write("BuyResultsAll", currentNewData)
                    }
                }

                if (section == 2) {
                    //for subsale
                    val currentSubsaleData =
                        Paper.book().read<ArrayList<PropertyListingViewModel>>("BuyResultsSubsale")
                    if (currentSubsaleData != null) {
                        currentSubsaleData.addAll(subsalePropertyData)
                        Paper.book().write("BuyResultsSubsale", currentSubsaleData)
                    }
                }

                if (section == 3) {
                    //for auction
                    val currentAuctionData =
                        Paper.book().read<ArrayList<PropertyListingViewModel>>("BuyResultsAuction")
                    if (currentAuctionData != null) {
                        currentAuctionData.addAll(auctionPropertyData)
                        Paper.book().write("BuyResultsAuction", currentAuctionData)
                    }
                }


            } else {

                if (section == 0) {

                    Paper.book().write("BuyResultsAll", allPropertyData)
                }
                if (section == 2) {
                    Paper.book().write("BuyResultsSubsale", subsalePropertyData)
                }
                if (section == 3) {
                    Paper.book().write("BuyResultsAuction", auctionPropertyData)
                }
            }

            // The return value is always the current page for the chosen section, never the
            // accumulated cache, so callers that need every page must read the Paper key.
            if (section == 2) {
                allPropertyData = subsalePropertyData
            }
            if (section == 3) {
                allPropertyData = auctionPropertyData
            }

            return allPropertyData
        }

        /**
         * Same first-page and paging rules as setBuyData, applied to the single RentResultsAll key
         * with no filtering.
         */
        fun setRentData(awsResults: AWSSearchResponse, hasPaging: Boolean): ArrayList<PropertyListingViewModel> {
            val allPropertyData : ArrayList<PropertyListingViewModel> = ArrayList()

            val rentResults = CloudResultsRentParser.parseRentResults(awsResults)
            if (rentResults != null) {
                for (src in rentResults) {
                    allPropertyData.add(PropertyListingViewModel(src))
                }
            }

            if(hasPaging) {
                val currentData  = Paper.book().read<ArrayList<PropertyListingViewModel>>("RentResultsAll")
                if (currentData != null) {
                    currentData.addAll(allPropertyData)
                    Paper.book().write("RentResultsAll", currentData)
                }
            }
            else {
                Paper.book().write("RentResultsAll", allPropertyData)
            }

            return allPropertyData
        }

        /**
         * Returns hits.found, or 0 when either hits or found is null, so a response without hits
         * and one with zero hits look the same.
         */
        fun getTotalHits(awsResults: AWSSearchResponse) : Int {
            if(awsResults.hits != null && awsResults.hits!!.found != null)
            {
                return awsResults.hits!!.found!!
            }
            return 0;
        }

        /**
         * Only the exact string "0" becomes empty; values such as "0.00" or "" pass through
         * unchanged.
         */
        fun getNewPropertyStringNum(price : String) : String {
            if(price == "0"){
                return ""
            }
            return price;
        }

        /**
         * Zero becomes an empty string; any other value, negatives included, becomes its decimal
         * text, e.g. 3 gives "3".
         */
        fun getNewPropertyIntNum(countableItem : Int) : String {
            if(countableItem == 0){
                return ""
            }
            return countableItem.toString()
        }

    }
}
