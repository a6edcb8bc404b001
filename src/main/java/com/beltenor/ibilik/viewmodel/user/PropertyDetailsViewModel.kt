/*
 * Turns a PropertyDetailsResponse into flat display strings that views read straight from these
 * mutable fields. The response constructor first blanks every text field, then copies each value
 * that is present from the data block, its agent, location, property details and developer parts.
 * Some values are reshaped on the way: the total price is reformatted, size gets a unit, and zero
 * counts become empty. The no-argument constructor keeps the defaults, so every text field is
 * empty and every number is zero.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.ViewModel

import com.beltenor.starcore.models.user.details.propertyDetails.PropertyDetailsResponse
import com.beltenor.starcore.utils.AwsUtils

import kotlin.math.roundToInt

class PropertyDetailsViewModel : ViewModel {

    var agentId: String = ""
    var agentCompany: String = ""
    var agentLicense: String = ""
    var agentRen: String = ""
    var agentName: String = ""
    var agentEmail: String = ""
    var agentContact: String = ""

    var propertyName: String = ""

    var imageList: ArrayList<String> = ArrayList()
    var image: String = ""
    var description: String = ""
    var furnishing: String = ""
    var listing: String = ""
    var tenure: String = ""
    var category: String = ""
    var pricePsf: String = ""
    var priceTotal: String = ""
    var size: String = ""
    var numberOfUnits: String = ""
    var completionDate: String = ""
    var developer: String = ""
    var bedroom: String = ""
    var carpark: String = ""
    var bath: String = ""
    var auction: Int = 0

    var locationsName: String = ""
    var latitude: String = ""
    var longitude: String = ""

    var shareContent: String = ""

    var id: Int = 0

    constructor() : super()

    /**
     * Text fields are cleared before any parsing, so if the response has no data every string
     * stays empty; id and auction are not reset here and keep their default of 0.
     */
    constructor(propertyDetailsResponse: PropertyDetailsResponse) : super() {
        agentId = ""

        agentCompany = ""
        agentLicense = ""
        agentRen = ""
        agentName = ""
        agentEmail = ""
        agentContact = ""

        propertyName = ""

        imageList = ArrayList()
        image = ""
        description = ""
        furnishing = ""
        listing = ""
        tenure = ""
        category = ""
        pricePsf = ""
        priceTotal = ""
        size = ""
        numberOfUnits = ""
        completionDate = ""
        developer = ""
        bedroom = ""
        carpark = ""
        bath = ""
        shareContent = ""

        locationsName = ""
        latitude = ""
        longitude = ""

        // share_content, id and property are force-unwrapped below, so a response whose data lacks
        // any of them throws NullPointerException instead of building a partial model.
        propertyDetailsResponse.data?.let { data ->

            shareContent = data.share_content!!

            // Agent fields are set only when present; if there is no agentDetails block, all agent
            // strings stay empty.
            data.agentDetails?.let { agent ->
                agentId = "${agent.agentId}"

                if (agent.agentCompany != null) {
                    agentCompany = agent.agentCompany!!
                }

                if (agent.agentName != null) {
                    agentName = agent.agentName!!
                }

                if (agent.agentEmail != null) {
                    agentEmail = agent.agentEmail.toString()
                }

                if (agent.agentContact != null) {
                    agentContact = agent.agentContact.toString()
                }

                if (agent.agentContact != null) {
                    agentContact = agent.agentContact.toString()
                }

                if (agent.agentEcode != null) {
                    agentLicense = agent.agentEcode.toString()
                }

                if (agent.agentRenCode != null) {
                    agentRen = agent.agentRenCode.toString()
                }
            }

            id = data.id!!

            if (data.property!!.name != null) {
                propertyName = data.property!!.name!!
            }

            // The first entry becomes the single cover image and is also added to imageList, so a
            // list of three images gives image = first and imageList of size 3; a null entry or
            // null image URL throws.
            if (data.image != null && data.image!!.isNotEmpty()) {
                image = data.image!![0]!!.image!!

                data.image!!.forEach { imageList.add(it!!.image!!) }
            }

            if (data.description != null) {
                description = data.description!!
            }

            if (data.furnishing != null) {
                furnishing = data.furnishing!!
            }

            if (data.listing != null) {
                listing = data.listing!!
            }

            if (data.tenure != null) {
                tenure = data.tenure!!
            }

            if (data.category != null) {
                category = data.category!!
            }

            if (data.pricePsf != null) {
                var priceReplaceRM = ""
                if (data.pricePsf!!.toString().contains("RM")) {
                    priceReplaceRM = data.pricePsf!!.toString().replace("RM ", "")
                    if (priceReplaceRM.contains(",")) {
                        priceReplaceRM = priceReplaceRM.replace(",", "")
                    }
                } else {
                    priceReplaceRM = data.pricePsf!!.toString()
                }

                // pricePsf is stored exactly as received, with any RM prefix and commas kept.
                pricePsf = data.pricePsf!!
            }

            // Worked example: "RM 1,250,000" loses "RM " to give "1,250,000", then its commas to
            // give "1250000", which is formatted and prefixed again. A value with no "RM" in it
            // goes to formatting as it stands.
            if (data.priceTotal != null) {
                var priceReplaceRM = ""
                if (data.priceTotal!!.contains("RM")) {
                    priceReplaceRM = data.priceTotal!!.replace("RM ", "")
                    if (priceReplaceRM.contains(",")) {
                        priceReplaceRM = priceReplaceRM.replace(",", "")
                    }
                } else {
                    priceReplaceRM = data.priceTotal!!
                }

                priceTotal = "RM " + AwsUtils.currencyFormatting(priceReplaceRM)
            }

            // A size of 1200 becomes "1200 sqft", and a size whose text is exactly "0" becomes
            // empty.
            if (data.size != null) {
                size = data.size.toString() + " sqft"

                if (data.size.toString() == "0") {
                    size = ""
                }
            }

            // Only the first character of layout is kept, so "3R2B" gives "3".
            if (data.layout != null && !data.layout.isNullOrEmpty()) {
                bedroom = data.layout!!.substring(0, 1)
            }

            // The check ignores case, so a layout such as "Studio" gives "S" and this clears it,
            // leaving no bedroom count.
            if (bedroom.equals("s", true)) {
                bedroom = ""
            }

            if (data.carpark != null) {
                carpark = data.carpark.toString()

                if (data.carpark.toString() == "0") {
                    carpark = ""
                }
            }

            // Bath is rounded to a whole number with roundToInt, which rounds halves up: 2.5 shows
            // as "3" and 0.4 rounds to 0, which is then shown as empty.
            if (data.bath != null) {
                bath = data.bath!!.toDouble().roundToInt().toString()

                if (data.bath!!.toDouble().roundToInt() == 0) {
                    bath = ""
                }
            }

            if (data.auction != null) {
                auction = data.auction!!
            }

            // Location values are copied unchanged, so latitude and longitude stay as text.
            data.location?.let { loc ->

                if (loc.name != null) {
                    locationsName = loc.name!!
                }

                if (loc.lat != null) {
                    latitude = loc.lat!!
                }

                if (loc.lng != null) {
                    longitude = loc.lng!!
                }
            }

            // A unit count of 0 is shown as empty, and the completion date is kept as its string
            // form.
            data.propertyDetails?.let { details ->
                numberOfUnits = if (details.noOfUnits == 0) "" else "${details.noOfUnits}"

                if (details.estimateCompletion != null) {
                    completionDate = details.estimateCompletion!!.toString()
                }
            }

            // Developer is set only when the name is non-empty, so a blank name leaves the field
            // empty.
            if (data.developer?.name != null && !data.developer?.name.isNullOrEmpty()) {
                developer = "${data.developer!!.name}"
            }
        }
    }

}
