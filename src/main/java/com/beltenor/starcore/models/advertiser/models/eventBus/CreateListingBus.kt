/*
 * Holds a property listing's values as mutable fields: details, location, price, photos, text and
 * a set of boolean check flags. The two filling constructors set different subsets of fields, so
 * which fields keep their defaults depends on the constructor used. No constructor sets the flags
 * or removePhotos. The three ForEdit methods each turn a list into one comma-separated string, and
 * the blurbs version also drops exact repeats.
 */
package com.beltenor.starcore.models.advertiser.models.eventBus

class CreateListingBus {
    /**
     * Starts at -1, as locationId and price do, until a constructor or a direct assignment changes
     * it.
     */
    var draftId = -1
    var listingType = ""
    var propertyStatus = ""
    var propertyType = ""
    var landTitle = ""
    var builtUp = ""
    var landArea = ""
    var bedrooms = 0
    var bathrooms = 0
    var carParks = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var propertyName: String = ""
    var address: String = ""
    var locationId = -1
    var facilities = arrayListOf<String>()
    var keywords = listOf<String>()
    var price = -1L
    var mDescription = ""
    /**
     * Defaults to "-" rather than an empty string, so a shout-out that was never set is not blank.
     */
    var shoutOut = "-"
    var classifiedPackage = ""
    var classifiedPhotos = arrayListOf<String>()
    var coverPhoto = ""
    var blurbs = arrayListOf<String>()
    var removePhotos = arrayListOf<String>()
    /**
     * Neither constructor touches these flags, so they start false and change only through direct
     * assignment.
     */
    var propertyDetailsCheck = false
    var locationCheck = false
    var photoCheck = false
    var listTypeCheck = false
    var pricingCheck = false
    var photosUploaded = false
    var blurbsCheck = false
    var packageCheck = false

    constructor()

    /**
     * Sets locationId and coverPhoto but leaves propertyName, address, latitude, longitude and
     * blurbs at their defaults.
     */
    constructor(draftId: Int,listingType: String, propertyStatus: String, propertyType: String, landTitle: String,
                buildUp: String, landArea: String, bedRooms: Int, bathRooms: Int, carParks: Int,
                locationId: Int, facelities: ArrayList<String>, keyWords: List<String>, price: Long,
                description: String, shoutOut: String, packageSelection: String, selectedPhotos: ArrayList<String>, coverPhoto: String){
        this.draftId = draftId
        this.listingType = listingType
        this.propertyStatus = propertyStatus
        this.propertyType = propertyType
        this.landTitle = landTitle
        this.builtUp = buildUp
        this.landArea = landArea
        this.bedrooms = bedRooms
        this.bathrooms = bathRooms
        this.carParks = carParks
        this.locationId = locationId
        // The caller's list objects are stored, not copied, so later changes made through either
        // reference show up in both.
        this.facilities = facelities
        this.keywords = keyWords
        this.price = price
        this.mDescription = description
        this.shoutOut = shoutOut
        this.classifiedPackage = packageSelection
        this.classifiedPhotos = selectedPhotos
        this.coverPhoto = coverPhoto
    }
    /**
     * Sets name, address, coordinates and blurbs instead, leaving locationId at -1 and coverPhoto
     * empty.
     */
    constructor(draft: Int, lType: String, pStatus: String, pType: String, lTitle: String,
                bUp: String, lArea:String, bed:Int, bath: Int, car:Int, pName: String, add: String,
                lat: Double, lng: Double, fac: ArrayList<String>,
                key: List<String>, pri: Long, description: String, so: String, pack: String,pic: ArrayList<String>, blurbs: ArrayList<String>){
        this.draftId = draft
        this.listingType = lType
        this.propertyStatus = pStatus
        this.propertyType = pType
        this.landTitle = lTitle
        this.builtUp = bUp
        this.landArea = lArea
        this.bedrooms = bed
        this.bathrooms = bath
        this.carParks = car
        this.propertyName = pName
        this.address = add
        this.latitude = lat
        this.longitude = lng
        this.facilities = fac
        this.keywords = key
        this.price = pri
        this.mDescription = description
        this.shoutOut = so
        this.classifiedPackage = pack
        this.classifiedPhotos = pic
        this.blurbs = blurbs
    }

    /**
     * Appends each keyword followed by a comma, then strips one final comma. For example,
     * ["a","b"] builds "a,b," and returns "a,b", and an empty list returns "".
     */
    fun getkeyWordsForEdit() : String {
        var ret = ""
        if(keywords.isNotEmpty()) {
            for (i in keywords) {
                ret += i + ","
            }
            // removeSuffix drops only one comma, so a last keyword that itself ends in a comma
            // keeps it: ["a,"] builds "a,," and returns "a,".
            ret = ret.removeSuffix(",")
        }
        return ret
    }

    /**
     * Joins facilities the same way as keywords, keeping duplicates and returning "" for an empty
     * list.
     */
    fun getFacilitiesForEdit() : String {
        var ret = ""
        if(facilities.isNotEmpty()) {
            for (i in facilities) {
                ret += i + ","
            }
            ret = ret.removeSuffix(",")
        }
        return ret
    }
    /**
     * Returns "" for an empty list; otherwise each blurb is kept only at the index where it first
     * appears.
     */
    fun getBlurbsForEdit() : String {
        var ret = ""
        if(blurbs.isNotEmpty()) {
            // skip blurbs that repeat an earlier blurb exactly
            for ((i, keyword) in blurbs.withIndex()) {
                // This is an exact match against earlier blurbs. So ["swimming pool","pool"] gives
                // "swimming pool,pool", while ["pool","pool"] gives "pool": only the repeat is
                // dropped.
                if(blurbs.indexOf(keyword) == i){
                    ret += keyword + ","
                }

            }
            // Trims only the comma added after the last kept blurb.
            ret = ret.removeSuffix(",")
        }
        return ret
    }
}
