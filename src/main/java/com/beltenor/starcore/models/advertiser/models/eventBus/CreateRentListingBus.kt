/*
 * Holds the fields of a rent listing as one mutable object, so they can be filled in step by step
 * and read back elsewhere. The empty constructor leaves every default in place. The two filled
 * constructors each set a different subset of fields, and any field they skip keeps its default.
 * The three getters turn list fields into single comma-joined strings for editing.
 */
package com.beltenor.starcore.models.advertiser.models.eventBus

class CreateRentListingBus {
    /**
     * draftId, locationId and price start at -1 and keep that value until a constructor or caller
     * assigns them, while bedrooms, bathrooms and carParks start at 0.
     */
    var draftId: Int = -1
    var listingType: String = "Rent"
    var propertyStatus: String = ""
    var propertyType: String = ""
    var landTitle: String = ""
    var builtUp: String = ""
    var landArea: String = ""
    var mFurnishType: String = ""
    var mDescription: String = ""
    var propertyName: String = ""
    var address: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var locationId: Int = -1
    var bedrooms: Int = 0
    var bathrooms: Int = 0
    var carParks: Int = 0
    /**
     * Constructors store the caller's list objects by reference, so later changes made through
     * either reference show up in both.
     */
    var facilities: ArrayList<String> = ArrayList()
    var keywords: List<String> = emptyList()
    var price: Int = -1
    var mLease: Int = 1
    var shoutOut: String = "-"
    var classifiedPackage: String = ""
    var classifiedPhotos: ArrayList<String> = ArrayList()
    var coverPhoto: String = ""
    var blurbs: ArrayList<String> = ArrayList()
    var photosUploaded: Boolean = false
    var removePhotos: ArrayList<String> = ArrayList()
    /**
     * The seven check flags start false, and no code in this class sets them.
     */
    var listTypeCheck: Boolean = false
    var propertyDetailsCheck:Boolean = false
    var locationCheck:Boolean = false
    var pricingCheck:Boolean = false
    var photoCheck: Boolean = false
    var packageCheck: Boolean = false
    var blurbsCheck: Boolean = false


    constructor()

    /**
     * Sets coordinates, property name, address and blurbs, but leaves locationId and coverPhoto at
     * their defaults.
     */
    constructor(
        draft:Int,lType: String, pStatus: String, pType: String, lTitle: String,
        bUp: String, lArea: String, bed:Int,bath:Int,car:Int, pName: String,
        add: String,lat:Double,lng:Double,
        fac: ArrayList<String>, key: List<String>, pri: Int,
        so: String, pack: String, pic: ArrayList<String> ,blurbs:ArrayList<String>
    ) {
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
        this.shoutOut = so
        this.classifiedPackage = pack
        this.classifiedPhotos = pic
        this.blurbs = blurbs
    }

    /**
     * Sets locationId and coverPhoto instead of coordinates, name, address and blurbs, which stay
     * at their defaults; the buildUp argument is stored in builtUp.
     */
    constructor(
        draftId:Int,listingType:String,propertyStatus:String,
        propertyType: String,
        landTitle: String,
        buildUp: String,
        landArea: String,
        bedRooms: Int,
        bathRooms: Int,
        carParks: Int,
        locationId: Int,
        facelities: ArrayList<String>,
        keyWords: List<String>,
        price: Int,
        shoutOut: String,
        packageSelection: String,
        selectedPhotos: ArrayList<String>,
        coverPhoto: String
    ) {
        this.draftId=draftId
        this.listingType=listingType
        this.propertyStatus=propertyStatus
        this.propertyType = propertyType
        this.landTitle = landTitle
        builtUp = buildUp
        this.landArea = landArea
        this.bedrooms = bedRooms
        this.bathrooms = bathRooms
        this.carParks = carParks
        this.locationId=locationId
        this.facilities = facelities
        this.keywords=keyWords
        this.price=price
        this.shoutOut=shoutOut
        classifiedPackage = packageSelection
        classifiedPhotos = selectedPhotos
        this.coverPhoto = coverPhoto
    }

    /**
     * Appends a comma after each keyword and then trims the final one, so ["a","b"] builds "a,b,"
     * and returns "a,b". An empty list returns an empty string, never null, despite the nullable
     * return type.
     */
    fun getkeyWordsForEdit(): String? {
        var keywordsForEdit = ""
        if (keywords.isNotEmpty()){
            for (word in keywords){
                keywordsForEdit = keywordsForEdit + word + ","
            }
            keywordsForEdit = keywordsForEdit.removeSuffix(",")
        }
        return keywordsForEdit
    }

    /**
     * Uses the same joining as for keywords, applied to the facilities list.
     */
    fun getFacilitiesForEdit(): String? {
        var facilityId = ""
        if (facilities.isNotEmpty()){
            for (facility in facilities){
                facilityId = facilityId + facility + ","
            }
            facilityId = facilityId.removeSuffix(",")
        }
        return facilityId
    }

    /**
     * Uses the same joining again for blurbs, and an empty list gives an empty string.
     */
    fun getBlurbsForEdit(): String? {
        var blurbsForEdit = ""
        if (blurbs.isNotEmpty()){
            for (blurb in blurbs){
                blurbsForEdit = blurbsForEdit + blurb + ","
            }
            blurbsForEdit = blurbsForEdit.removeSuffix(",")
        }
        return blurbsForEdit
    }
}
