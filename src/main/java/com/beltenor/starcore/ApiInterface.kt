/*
 * Declares the server's HTTP endpoints as a Retrofit service. Retrofit builds the implementation
 * of ApiInterface at runtime, and each method turns its arguments into one request. The path comes
 * from the annotation, and values go into the query string, into a raw @Body, or, in
 * changePassword, into a form-encoded body. Every method returns a Call that has not run yet, so
 * nothing is sent until the caller runs execute or enqueue, and a Call object runs only once.
 * Bodies come back as untyped ResponseBody for callers to parse. Many methods end with a date and
 * vc pair of query values that the caller supplies on each request.
 */
package com.beltenor.starcore

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only the strings inside the annotations reach the server; Kotlin parameter names never do, so
 * the parameter vs is sent under the key vc and renaming a parameter changes nothing on the wire.
 * Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
interface ApiInterface {
    /**
     * Query keys follow the declared parameter order, so date 42 with vs "a" yields
     * search/states?date=42&vc=a.
     */
    @GET("search/states")
    fun getStateFilter(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * Retrofit percent-encodes the keyword, so text with spaces or ampersands still arrives as a
     * single value; an empty string is still sent, as keyword= with nothing after it.
     */
    @GET("agent/agency_list")
    fun getAgencies(@Query("keyword") key: String, @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * The Int is converted with toString, so stateId 5, date 42 and vs "a" build
     * search/areas?state_id=5&date=42&vc=a.
     */
    @GET("search/areas")
    fun getAreaFilter(@Query("state_id") stateId: Int, @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @GET("agent/profile")
    fun getAgentProfile(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>


    @POST("agent/update_ren")
    fun updateREN(@Query("ren_number") ren: String, @Query("agency") id: Int): Call<ResponseBody>

    /**
     * Takes the same three parameters as getPackagesList further down but targets
     * purchased_package; type is passed through verbatim with no client-side check.
     */
    @GET("purchased_package")
    fun getPackagesSelectionList(@Query("type") type: String, @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @POST("agent/edit_profile")
    fun postEditAgent(
        @Query("first_name") firstName: String,
        @Query("last_name") lastName: String,
        @Query("email") email: String,
        @Query("nric") nric: String,
        @Query("contact") contact: String,
        @Query("dob") dob: String,
        @Query("about_me") aboutMe: String,
        @Query("gender") gender: String,
        @Query("nationality") nationality: String,
        @Query("occupation") occupation: String,
        @Query("income") income: String,
        @Query("agency_id") agencyId: Int,
        @Query("job_title") job: String,
        @Body requestBody: RequestBody,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Shares the agent/edit_profile path with postEditAgent, but the GET verb and the lack of a
     * body keep the two requests distinct.
     */
    @GET("agent/edit_profile")
    fun getEditAgent(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * No date or vc pair is attached, so the request is only search/propertyDetail?id= followed by
     * the Long in decimal.
     */
    @GET("search/propertyDetail")
    fun getNewPropertyDetails(@Query("id") id: Long): Call<ResponseBody>

    /**
     * Paging values are Strings, so callers format them; limit "10" and offset "20" give
     * id=…&limit=10&offset=20, and nothing on the client rejects non-numeric text.
     */
    @GET("search/relatedProperty")
    fun relatedNewProperty(
        @Query("id") id: String,
        @Query("limit") limit: String,
        @Query("offset") offset: String
    ): Call<ResponseBody>

    /**
     * Differs from relatedNewProperty by path and by the added date and vc pair; id is a String
     * here, so a caller holding a number converts it first.
     */
    @GET("search/relatedClassified")
    fun relatedProperty(
        @Query("id") id: String,
        @Query("limit") limit: String,
        @Query("offset") offset: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Every value goes in the query string of this POST, so mId "12" and mType "t" produce
     * type_id=12&type=t followed by date and vc, with an empty body.
     */
    @POST("bookmark/add")
    fun bookMark(
        @Query("type_id") mId: String,
        @Query("type") mType: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("bookmark/get-idsv2")
    fun getBookMarkIds(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * promotionId is a String sent as id, so an empty string still produces id= rather than
     * omitting the key.
     */
    @GET("agent/promotion_details")
    fun getPromotionDetail(
        @Query("id") promotionId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("payment_account/selection")
    fun getPaymentSelections(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * detailID is sent as package_detail_id; being non-null, it always appears in the URL.
     */
    @GET("package_checkout_details")
    fun getPackageCheckout(
        @Query("package_detail_id") detailID: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * deletePhoto is an Int, so 0 or 1 is sent as the digit itself under delete_img. The account
     * fields stay in the query string, where they are percent-encoded, while requestBody carries
     * the caller's payload.
     */
    @POST("payment_account/update")
    fun updatePaymentInfo(
        @Query("delete_img") deletePhoto: Int, @Query("country") country: String,
        @Query("channel") channel: String, @Query("email") email: String, @Body requestBody: RequestBody,
        @Query("bank_name") bankName: String, @Query("account_name") accountName: String,
        @Query("account_number") accountNumber: String, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("payment_account/delete_payment_account_image")
    fun removePaymentDetailImage(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * A second getPaymentInfo further down targets rental/payment_info and adds a room id; with
     * only date and vs, Kotlin resolves to this overload and payment_account/get.
     */
    @GET("payment_account/get")
    fun getPaymentInfo(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * packageId is nullable, and Retrofit leaves out a query parameter whose value is null, so a
     * null id sends only type, date and vc.
     */
    @POST("subscribe_free_package")
    fun subscribeFreePackage(
        @Query("type") type: String,
        @Query("package_detail_id") packageId: String?,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Same parameters as getPackagesSelectionList, but against package_list.
     */
    @GET("package_list")
    fun getPackagesList(
        @Query("type") type: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("selection/phone_country_code")
    fun getCountryCode(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @GET("nationalities")
    fun getCountryList(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @GET("agent/kyc_profile")
    fun getKYCProfile(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @GET("user_kyc/status")
    fun getKYCStatus(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>


    /**
     * type and image_side label the upload in the URL, while the file bytes ride in requestBody;
     * this interface sets no media type, so the caller's RequestBody must carry one.
     */
    @POST("user_kyc/upload_photo")
    fun uploadPhoto(
        @Query("type") type: String,
        @Query("image_side") imageSide: String,
        @Body requestBody: RequestBody,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * numbers travels as plain query text beside the body, so it appears in the request URL rather
     * than inside the uploaded content.
     */
    @POST("agent/upload_kyc_vid")
    fun uploadVideo(
        @Query("numbers") numbers: String,
        @Body requestBody: RequestBody,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    @GET("agent/kyc_rand_numbers")
    fun getRNG(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @GET("agent/kyc_ren_details")
    fun getREN(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * Parameters are declared limit, offset, id, and the URL follows that order: "5", "0" and "9"
     * give limit=5&offset=0&id=9.
     */
    @GET("search/related_articles_newprop")
    fun getNewPropertyArticles(
        @Query("limit") limit: String, @Query("offset") offset: String,
        @Query("id") id: String
    ): Call<ResponseBody>

    /**
     * Same parameter shape as getNewPropertyArticles, differing only in path.
     */
    @GET("search/related_articles")
    fun getClassifiedArticles(
        @Query("limit") limit: String, @Query("offset") offset: String,
        @Query("id") id: String
    ): Call<ResponseBody>

    /**
     * getAboutProperty is overloaded on the id type; this String version and the Int version below
     * build the same query, since "9" and 9 both become id=9.
     */
    @GET("search/aboutproperty")
    fun getAboutProperty(
        @Query("id") id: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Exists so callers holding an Int need no conversion; Kotlin picks it when the first argument
     * is an Int.
     */
    @GET("search/aboutproperty")
    fun getAboutProperty(
        @Query("id") id: Int,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * id is a non-null String, so the id key is always sent, even when the value is empty.
     */
    @GET("agent/aboutagent")
    fun getAboutAgent(
        @Query("id") id: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Sends dashboard/home with no query string at all.
     */
    @GET("dashboard/home")
    fun getDashboard(): Call<ResponseBody>

    /**
     * Hits the same path as getDashboard but appends the date and vc pair, so the server sees two
     * differently shaped requests.
     */
    @GET("dashboard/home")
    fun dashboardContent(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * This short overload takes offset as a String and limit as an Int; offset "0" and limit 10
     * yield offset=0&limit=10 plus date and vc.
     */
    @GET("search/newproperty")
    fun getNewProperties(
        @Query("offset") offset: String, @Query("limit") limit: Int,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * The full filter form. Every parameter is non-null, so all twenty-two keys are sent on each
     * call, and an unused filter appears with an empty value such as bedroom= rather than being
     * dropped. The coordinates are Strings, so the caller controls their formatting.
     */
    @GET("search/newproperty")
    fun getNewProperties(
        @Query("location_name") locationName: String,
        @Query("property_name") propertyName: String,
        @Query("area_ids") areaId: String,
        @Query("type") type: String, @Query("price_from") priceFrom: String,
        @Query("price_to") priceTo: String, @Query("bedroom") bedroom: String,
        @Query("bathroom") bathroom: String, @Query("tenure") tenure: String,
        @Query("build_up_from") builUpFrom: String,
        @Query("build_up_to") buildUpTo: String,
        @Query("offset") offset: String,
        @Query("limit") limit: Int,
        @Query("loan_ability") loanAbility: String,
        @Query("property_id") propertyId: String,
        @Query("location_id") locationId: String,
        @Query("latitude") lat: String,
        @Query("longitude") lng: String,
        @Query("searchType") searchType: String,
        @Query("radius") radius: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Four getPropertyDetails overloads span two paths, and Kotlin tells them apart only by
     * parameter types. A (Long, Int) call lands here and sends id and month without date or vc.
     */
    @GET("search/classifieds")
    fun getPropertyDetails(
        @Query("id") id: Long, @Query("month") month: Int
    ): Call<ResponseBody>

    /**
     * The Long goes out as draftId, not id, so search/classifieds receives a different key than in
     * the overload above.
     */
    @GET("search/classifieds")
    fun getPropertyDetails(
        @Query("draftId") id: Long,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * draftId is an Int here, unlike the Long sent as draftId in getPropertyDetails.
     */
    @GET("agent/property/preview")
    fun getPreviewListing(
        @Query("draftId") id: Int,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    @GET("user/profile")
    fun getProfile(
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    /**
     * The whole update rides in requestBody; no query values, not even date or vc, are attached.
     */
    @POST("user/profile")
    fun updateProfile(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * Like updateProfile, this sends only the caller's body, with no query string.
     */
    @POST("user/upload_profile_image")
    fun updateProfilePhoto(@Body requestBody: RequestBody): Call<ResponseBody>


    /**
     * A POST whose empty body leaves only date and vc for the server to read.
     */
    @POST("user/logout")
    fun logOut(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * All five values are query strings that the interface does not check, so an empty token still
     * goes out as token=.
     */
    @POST("notification/add_token")
    fun addToken(
        @Query("token") token: String, @Query("device_type") deviceType: String,
        @Query("device_id") deviceId: String, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * A GET carrying four String ids and no date or vc pair.
     */
    @GET("chat/insertUser")
    fun addChatToUser(
        @Query("group_chat_id") groupChatId: String, @Query("agent_id") agentId: String,
        @Query("classified_id") classifiedId: String, @Query("user_id") userId: String
    ): Call<ResponseBody>


    /**
     * This GET and the next two take no parameters, so each URL is just its path.
     */
    @GET("rental/get_room_types")
    fun getRoomTypes(): Call<ResponseBody>

    @GET("rental/get_accomodations")
    fun getAccommodations(): Call<ResponseBody>


    @GET("rental/get_preferences")
    fun getPreferencesFilter(): Call<ResponseBody>

    /**
     * id is nullable, so a null upp_id is left out and only date and vc are sent.
     */
    @POST("rental/selectPackageStep")
    fun selectRoomPackage(@Query("upp_id") id: String?, @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * limit is an Int while offset is a String, so limit 10 and offset "0" give limit=10&offset=0;
     * country_domain is sent as given.
     */
    @GET("rental/draft_listing")
    fun getRoomDraftListing(
        @Query("type") type: String, @Query("limit") limit: Int,
        @Query("offset") offset: String, @Query("country_domain") country: String, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>


    @GET("rental/draft_info")
    fun getRoomDraft(
        @Query("room_id") roomId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * One POST saves four location values at once; all are non-null, so each key is always
     * present.
     */
    @POST("rental/saveBasicInfo")
    fun editRoomLocation(
        @Query("loc_prop_id") locPropId: String,
        @Query("room_id") roomId: String,
        @Query("room_type") roomType: String,
        @Query("share_type") shareType: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * rental is a String, so the caller chooses the number format, and "1200.50" is sent exactly
     * as typed.
     */
    @POST("rental/saveRoomDetails")
    fun editRoomDetails(
        @Query("room_id") roomId: String,
        @Query("title") title: String,
        @Query("description") description: String,
        @Query("rental") rental: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Each preference is a single String key, so a list of choices has to be joined into one
     * string by the caller before this call.
     */
    @POST("rental/savePreferences")
    fun editRoomPreferences(
        @Query("room_id") roomId: String,
        @Query("prefered_tenant") tenant: String,
        @Query("other_preferences") otherPrefs: String,
        @Query("nationality") nationality: String,
        @Query("occupation") occupation: String,
        @Query("races") races: String,
        @Query("lease_term") leaseTerm: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * rental, deposit and utilities_amount are free-form Strings; there is no numeric parsing
     * here.
     */
    @POST("rental/saveCosts")
    fun editRoomPricing(
        @Query("room_id") roomId: String,
        @Query("rental") rental: String,
        @Query("deposit") deposit: String,
        @Query("utilities_amount") utilities: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Parameters are wrapped over two lines but form the same room_id, date and vc query as the
     * surrounding GETs.
     */
    @GET("rental/get_room_contract")
    fun getContract(@Query("room_id") id: String,
                    @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * The rental overload of getPaymentInfo; Kotlin chooses it because the call starts with a
     * String room id.
     */
    @GET("rental/payment_info")
    fun getPaymentInfo(@Query("room_id") roomId: String,
                       @Query("date") date: Long,
                       @Query("vc") vs: String): Call<ResponseBody>
    @GET("rental/user_steps_status")
    fun getUserStepsStatus(
        @Query("room_id") roomId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("rental/get_trusted_info")
    fun getTrustedRoomInfo(
        @Query("room_id") strId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Follows the updatePaymentInfo pattern: delete_img as an Int digit and room_id in the URL,
     * with the payload in requestBody.
     */
    @POST("rental/update_trusted")
    fun updateRoomTrustedImage(
        @Query("delete_img") photoDelete: Int, @Query("room_id") roomId: String,
        @Body requestBody: RequestBody, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>


    @GET("rental/photo_tags")
    fun getRoomPhotoTags(
        @Query("room_id") roomId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    /**
     * photoIds is one String, so the new order is whatever sequence the caller encodes into it;
     * the interface does not split or check it.
     */
    @POST("rental/set_photo_order")
    fun saveRentalPhotoSort(
        @Query("room_id") roomId: String, @Query("photo_ids") photoIds: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * is_original is declared after the body but still lands in the query string; only the query
     * parameters' relative order affects the URL.
     */
    @POST("rental/upload_photo")
    fun uploadRoomPhoto(
        @Query("room_id") roomId: String,
        @Query("photoable_tag") photoTag: String,
        @Query("photo_id") photoId: String,
        @Body requestBody: RequestBody,
        @Query("is_original") isOriginal: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("rental/check_photo_tag")
    fun checkRoomTags(
        @Query("room_id") strId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    /**
     * The Kotlin parameter photo_tag maps to photoable_tag; only the annotation string is sent.
     */
    @POST("rental/update_photo_tag")
    fun editRoomPhototag(
        @Query("photo_id") photoId: String, @Query("photoable_tag") photo_tag: String,
        @Query("room_id") roomId: String, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>


    /**
     * The photo id alone identifies the target; no room id is sent.
     */
    @POST("rental/delete_photo")
    fun deleteRoomPhoto(@Query("photo_id") photoId: String,
                        @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @GET("rental/get_photos")
    fun getRoomImageGallery(
        @Query("room_id") roomId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    /**
     * Selecting the cover takes only a photo id, so the server works out which listing it belongs
     * to.
     */
    @POST("rental/select_cover_photo")
    fun selectRoomCoverPhoto(
        @Query("photo_id") photoId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * roomName is sent under the key name and percent-encoded, so partial text with spaces is
     * passed intact.
     */
    @GET("rental/suggest_locProp")
    fun getRoomSuggest(
        @Query("name") roomName: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * accommodationsIds is a single String, so multiple ids have to be combined by the caller.
     */
    @POST("rental/saveAccomodations")
    fun addAccommodations(
        @Query("accomodation_ids") accommodationsIds: String,
        @Query("room_id") roomId: String, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Same shape as addAccommodations but under str/, keyed by str_id; the Kotlin parameter keeps
     * the name roomId.
     */
    @POST("str/saveAccomodations")
    fun addStrAccommodations(
        @Query("str_id") roomId: String,
        @Query("accomodation_ids") accommodationsIds: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * contactIds is one String holding whatever list encoding the caller chose.
     */
    @POST("rental/saveContacts")
    fun saveRoomContacts(
        @Query("contact_ids") contactIds: String,
        @Query("room_id") roomId: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * The str/ counterpart of saveRoomContacts, keyed by str_id instead of room_id.
     */
    @POST("str/saveContacts")
    fun saveStrContacts(
        @Query("contact_ids") contactIds: String,
        @Query("str_id") roomId: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>


    /**
     * Here the body is declared last and the code travels as verification_code; date and vc still
     * end up in the query string even though they come before the body.
     */
    @POST("user_kyc/upload_video")
    fun postVideo(
        @Query("verification_code") numbers: String, @Query("date") date: Long, @Query("vc") vs: String,
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    @GET("user_kyc/generate_verification_code")
    fun generateCode(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @GET("user_kyc/user_details")
    fun getUserDetails(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * Overloads getUserDetails above; adding a String user id makes Kotlin pick this one and adds
     * user_id to the same path.
     */
    @GET("user_kyc/user_details")
    fun getUserDetails(@Query("user_id") id: String, @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * user_id is an Int here, whereas getUserDetails takes it as a String.
     */
    @GET("user_kyc/get_user_kyc")
    fun getVideo(@Query("user_id") id: Int, @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>


    /**
     * room_id is an Int in this call, while most room calls in this interface pass it as a String.
     */
    @GET("rental/tenancy_contract_summary")
    fun getSummary(
        @Query("room_id") id: Int,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("rental/payment_status")
    fun getRentalStatus(
        @Query("room_id") roomId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("rental/transaction_notice")
    fun getTransactionInfo(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>


    /**
     * The room id is in the URL and the receipt content is in requestBody, whose media type the
     * caller sets.
     */
    @POST("rental/upload_receipt")
    fun uploadReceipt(
        @Query("room_id") rentalId: String,
        @Body requestBody: RequestBody,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * A POST with an empty body; the room id, date and vc carry all the data.
     */
    @POST("rental/release_payment")
    fun releasePayment(@Query("room_id") roomId: String,
                       @Query("date") date: Long,
                       @Query("vc") vs: String): Call<ResponseBody>

    /**
     * Two methods POST to rental_appointment/create: this one puts every field in the query
     * string, while createRentalAppointment below sends a caller-built body; both append date and
     * vc.
     */
    @POST("rental_appointment/create")
    fun createAppointment(
        @Query("user_id") userId: String,
        @Query("advertiser_id") advertId: String,
        @Query("group_chat_id") groupId: String,
        @Query("classified_ad_id") adId: String,
        @Query("scheduled_at") scheduledAt: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * The body-based form; its content must hold whatever fields the server reads, since no query
     * value other than date and vc is added.
     */
    @POST("rental_appointment/create")
    fun createRentalAppointment(
        @Body requestBody: RequestBody,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * The group chat id is the only lookup key besides date and vc.
     */
    @GET("rental_appointment/get_by_chat")
    fun getAppointmentByChat(
        @Query("group_chat_id") groupId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("rental_appointment/get")
    fun getAppointment(
        @Query("rental_appointment_id") appointId: String,
        @Query("group_chat_id") groupId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Query-string form of accept; acceptRentalAppointment below posts the same path with a body
     * instead.
     */
    @POST("rental_appointment/accept")
    fun acceptAppointment(
        @Query("rental_appointment_id") appointId: String,
        @Query("group_chat_id") groupId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("rental_appointment/accept")
    fun acceptRentalAppointment(
        @Body requestBody: RequestBody,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Query-string form of decline; declineRentalAppointment below is the body-based twin.
     */
    @POST("rental_appointment/decline")
    fun declineAppointment(
        @Query("rental_appointment_id") appointId: String,
        @Query("group_chat_id") groupId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("rental_appointment/decline")
    fun declineRentalAppointment(
        @Body requestBody: RequestBody,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    /**
     * Doubles are written with toString, so 3.15 and 101.7 give latitude=3.15&longitude=101.7;
     * distance is an Int sent as digits.
     */
    @POST("rental_appointment/check_in_by_appointment")
    fun appointmentCheckIn(
        @Query("rental_appointment_id") appointId: String,
        @Query("group_chat_id") groupId: String,
        @Query("latitude") lat: Double, @Query("longitude") longitude: Double,
        @Query("distance") distance: Int,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Called with three arguments, this overload sends only group_chat_id, latitude and longitude,
     * with no date or vc.
     */
    @POST("rental_appointment/check_in")
    fun directCheckIn(
        @Query("group_chat_id") groupId: String,
        @Query("latitude") lat: Double, @Query("longitude") longitude: Double
    ): Call<ResponseBody>

    /**
     * The six-argument directCheckIn adds the appointment id and the date and vc pair to the same
     * check_in path.
     */
    @POST("rental_appointment/check_in")
    fun directCheckIn(
        @Query("group_chat_id") groupId: String,
        @Query("latitude") lat: Double, @Query("longitude") longitude: Double,
        @Query("rental_appointment_id") appointId: String, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Only the caller's body is sent; there is no query string.
     */
    @POST("enquiry/create")
    fun enquireNow(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * Paging here uses start rather than offset, so "20" is sent as start=20.
     */
    @GET("search/smartContent")
    fun searchSmartContent(
        @Query("keyword") keyWord: String,
        @Query("limit") limit: String,
        @Query("start") start: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Every contact field is a non-null String, so all seven keys appear in the URL on each call.
     */
    @POST("user/add_contact")
    fun addNewContact(
        @Query("contact_type") type: String, @Query("mobile_no") number: String,
        @Query("country_code") countryCode: String, @Query("contact_preferences") pref: String,
        @Query("name") name: String, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("user/get_contacts")
    fun getUserContacts(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * Same fields as addNewContact plus contact_id, which selects the contact being replaced.
     */
    @POST("user/edit_contact")
    fun editContact(
        @Query("contact_type") type: String, @Query("mobile_no") number: String,
        @Query("country_code") countryCode: String, @Query("contact_preferences") pref: String,
        @Query("name") name: String, @Query("contact_id") contactId: String, @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("user/delete_contact")
    fun removeContact(@Query("contact_id") contactId: String,
                      @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * Two getChatGroupId overloads share this path; this two-argument form sends classified_id and
     * user_id only.
     */
    @GET("rental_chat/get_chat_by_type_id")
    fun getChatGroupId(
        @Query("classified_id") classifiedId: String, @Query("user_id") userId: String
    ): Call<ResponseBody>

    @GET("rental_chat/user_groupChats")
    fun getChatList(): Call<ResponseBody>

    @GET("bookmark/room_listing")
    fun getBookmarkedRentalList(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @GET("bookmark/str_listing")
    fun getBookmarkedSTRList(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * Twenty-three keys are built from the declared order. keyword is the only nullable value, so
     * passing null drops it and sends twenty-two, while empty Strings for the other filters still
     * appear as key=.
     */
    @GET("rental/room_search")
    fun getRoomSearchResults(
        @Query("property_id") propertyId: String,
        @Query("location_id") locationId: String,
        @Query("latitude") lat: String,
        @Query("longitude") lng: String,
        @Query("searchType") searchType: String,
        @Query("radius") radius: String,
        @Query("min_price") minPrice: String,
        @Query("max_price") maxPrice: String,
        @Query("room_type") roomType: String,
        @Query("race") race: String,
        @Query("accomodations") accommodations: String,
        @Query("lease_term") leaseTerm: String,
        @Query("about_yourself") aboutYourSelf: String,
        @Query("preferences") preferences: String,
        @Query("occupation") occupation: String,
        @Query("keyword") keywords: String?,
        @Query("offset") offset: String,
        @Query("limit") limit: String,
        @Query("group_search") groupSearch: String,
        @Query("sortType") sortType: String,
        @Query("nationality") nationality: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Mirrors getRoomSearchResults but with stay dates and pax in place of the tenant fields; all
     * are non-null Strings, so each key is always sent.
     */
    @GET("str/room_search")
    fun getShortStaysSearchResults(
        @Query("property_id") propertyId: String,
        @Query("location_id") locationId: String,
        @Query("latitude") lat: String,
        @Query("longitude") lng: String,
        @Query("searchType") searchType: String,
        @Query("radius") radius: String,
        @Query("min_price") minPrice: String,
        @Query("max_price") maxPrice: String,
        @Query("room_type") roomType: String,
        @Query("check_in") checkIn: String,
        @Query("check_out") checkOut: String,
        @Query("accomodations") facilities: String,
        @Query("pax") pax: String,
        @Query("preferences") preferences: String,
        @Query("offset") offset: String,
        @Query("limit") limit: String,
        @Query("group_search") groupSearch: String,
        @Query("sortType") sortType: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Sends the raw query q and a return value naming the fields to include, with no date or vc.
     */
    @GET("aws/classified")
    fun searchKeyword(@Query("q") query: String, @Query("return") returnFields: String): Call<ResponseBody>

    /**
     * The search parameters live entirely in the caller's body.
     */
    @POST("aws/classified_with_params")
    fun searchFromAws(@Body requestBody: RequestBody): Call<ResponseBody>


    /**
     * The (String, String, Int, Int) overload; size and start are Ints, so 10 and 0 give
     * size=10&start=0 after q and q.parser.
     */
    @GET("aws/classified")
    fun getPropertyDetails(
        @Query("q") query: String,
        @Query("q.parser") parserType: String,
        @Query("size") size: Int,
        @Query("start") startIndex: Int
    ): Call<ResponseBody>

    /**
     * Adding a fifth String argument selects this overload, which appends sort after start.
     */
    @GET("aws/classified")
    fun getPropertyDetails(
        @Query("q") query: String,
        @Query("q.parser") parserType: String,
        @Query("size") size: Int,
        @Query("start") startIndex: Int,
        @Query("sort") sortType: String
    ): Call<ResponseBody>

    /**
     * Autofill uses the same aws/classified path but sends no start value, so every request begins
     * from the first result.
     */
    @GET("aws/classified")
    fun getSearchAutofill(
        @Query("q") query: String,
        @Query("q.parser") parserType: String,
        @Query("size") size: Int
    ): Call<ResponseBody>

    /**
     * Carries the same filters as getRoomSearchResults with search_type in front, so a saved
     * search can be replayed with those filters; keyword stays nullable and is dropped when null.
     */
    @POST("bookmark/searchv2")
    fun bookmarkRoomSearch(
        @Query("search_type") saveType: String,
        @Query("property_id") propertyId: String,
        @Query("location_id") locationId: String,
        @Query("latitude") lat: String,
        @Query("longitude") lng: String,
        @Query("searchType") searchType: String,
        @Query("radius") radius: String,
        @Query("min_price") minPrice: String,
        @Query("max_price") maxPrice: String,
        @Query("room_type") roomType: String,
        @Query("race") race: String,
        @Query("accommodations") accommodations: String,
        @Query("lease_term") leaseTerm: String,
        @Query("about_yourself") aboutYourSelf: String,
        @Query("preferences") preferences: String,
        @Query("occupation") occupation: String,
        @Query("keyword") keywords: String?,
        @Query("offset") offset: String,
        @Query("limit") limit: String,
        @Query("group_search") groupSearch: String,
        @Query("sortType") sortType: String,
        @Query("nationality") nationality: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * The str/ search saved under the same bookmark/searchv2 path, told apart by the values the
     * caller puts in search_type.
     */
    @POST("bookmark/searchv2")
    fun bookmarkStrSearch(
        @Query("search_type") saveType: String,
        @Query("property_id") propertyId: String,
        @Query("location_id") locationId: String,
        @Query("latitude") lat: String,
        @Query("longitude") lng: String,
        @Query("searchType") searchType: String,
        @Query("radius") radius: String,
        @Query("min_price") minPrice: String,
        @Query("max_price") maxPrice: String,
        @Query("room_type") roomType: String,
        @Query("check_in") checkIn: String,
        @Query("check_out") checkOut: String,
        @Query("accommodations") facilities: String,
        @Query("pax") pax: String,
        @Query("preferences") preferences: String,
        @Query("offset") offset: String,
        @Query("limit") limit: String,
        @Query("group_search") groupSearch: String,
        @Query("sortType") sortType: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * A GET on bookmark/searchv2, so the verb separates reading saved searches from the two POSTs
     * above.
     */
    @GET("bookmark/searchv2")
    fun getSaveHistory(
        @Query("search_type") searchType: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * longitude is declared first, so 101.7 and 3.1 yield long=101.7&lat=3.1 before date and vc.
     */
    @GET("search/coordinates")
    fun getCoordinates(
        @Query("long") longitude: Double,
        @Query("lat") latitude: Double,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * location is one String, so the caller formats any coordinate pair into it; radius is a
     * String too.
     */
    @GET("search/nearby")
    fun starNearByLocations(
        @Query("location") location: String,
        @Query("radius") radius: String, @Query("type") type: String,
        @Query("keyword") keyword: String, @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Only the room id is in the URL; the signature data is entirely in requestBody.
     */
    @POST("rental/upload_signature")
    fun uploadSignature(
        @Query("room_id") id: String, @Body requestBody: RequestBody,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Registration and login both send only a body, with no date or vc pair.
     */
    @POST("user/register")
    fun registration(@Body requestBody: RequestBody): Call<ResponseBody>

    @POST("user/login")
    fun login(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * forgotPassword and resetPassword share this path and signature, so the server can tell them
     * apart only by the body each caller builds.
     */
    @POST("user/forgot_password")
    fun forgotPassword(@Body requestBody: RequestBody): Call<ResponseBody>

    @POST("user/forgot_password")
    fun resetPassword(@Body requestBody: RequestBody): Call<ResponseBody>

    @FormUrlEncoded
    @POST("api/updatePassword.php")
    fun changePassword(
        @Field("oldpass") oldPassword: String,
        @Field("newpass") newPassword: String,
        @Query("token") token: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("search/filter")
    fun getTypeTenureFilters(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * location is sent as typed and percent-encoded, so partial input works as a query value.
     */
    @GET("search/location")
    fun getLocationKeywords(
        @Query("location") location: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("selection/states")
    fun getStates(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>


    @GET("selection/lease_selection")
    fun getLease(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * The upload is carried in requestBody; no id is sent alongside it.
     */
    @POST("agent/ren_image_upload")
    fun uploadREN(
        @Body requestBody: RequestBody,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    /**
     * The str/ version of updateRoomTrustedImage, with delete_img as an Int and str_id in the URL.
     */
    @POST("str/update_trusted")
    fun updateStrTrustedImage(
        @Query("delete_img") photoDeleted: Int, @Query("str_id") strId: String,
        @Body requestBody: RequestBody, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("agent/insight")
    fun getInsight(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @GET("agent/dashboardV2")
    fun getAgentDashboard(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>


    /**
     * limit is a String in this call, unlike the Int limit used by getPopular and the draft
     * listings.
     */
    @GET("agentv3/property/draft")
    fun getPropertyList(
        @Query("limit") limit: String,
        @Query("type") type: String,
        @Query("status") status: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * The draft id is an Int sent as id.
     */
    @GET("agentv3/property/draft/preview")
    fun previewDraft(
        @Query("id") id: Int,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("search/job_titles")
    fun getJobs(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * limit is an Int, so 5 gives limit=5.
     */
    @GET("agent/popularity_list")
    fun getPopular(
        @Query("limit") limit: Int,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * booking_id is nullable, so a null id is left out of the URL while reason, date and vc are
     * still sent.
     */
    @POST("str/reject_booking")
    fun rejectIncoming(
        @Query("booking_id") id: String?, @Query("reason") reason: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Sent as a GET, so the booking id and reason travel in the URL rather than a body; an empty
     * reason still appears as reason=.
     */
    @GET("booking/cancel")
    fun cancelBooking(
        @Query("booking_id") bookingId: String, @Query("reason") reason: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * check_in and check_out are nullable and are dropped when null; the other nine keys,
     * including date and vc, are always present.
     */
    @POST("str/book_room")
    fun bookStr(
        @Query("name") name: String,
        @Query("mobile_no") mobileNum: String,
        @Query("nric") nric: String,
        @Query("email") email: String,
        @Query("note") note: String,
        @Query("check_in") checkIn: String?,
        @Query("check_out") checkOut: String?,
        @Query("str_id") strId: String,
        @Query("booking_for") bookingFor: String,
        @Query("purpose") purpose: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Shares the nullable check_in and check_out behaviour of bookStr, so omitting either date
     * drops its key.
     */
    @GET("str/booking_room_details")
    fun getBookingDetails(
        @Query("str_id") strId: String,
        @Query("check_in") checkIn: String?,
        @Query("check_out") checkOut: String?,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("str/get_reviews_for_host")
    fun getPendingReviews(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * dates is one String, so several days have to be encoded into it by the caller.
     */
    @POST("str/deleteBlockedCalendar")
    fun removeBlockedDates(
        @Query("dates") dates: String,
        @Query("str_id") roomId: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("str/deleteHighPriceCalendar")
    fun removeHighPriceDates(
        @Query("dates") dates: String,
        @Query("str_id") roomId: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * The range is two Strings whose format the server has to accept; nothing here parses or
     * orders them.
     */
    @POST("str/saveCalendarBlock")
    fun saveBlockedDates(
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
        @Query("str_id") roomId: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Like saveBlockedDates, with an added rental String for the price over the range.
     */
    @POST("str/saveCalendarHighPrice")
    fun saveHighPriceDates(
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String, @Query("rental") rental: String,
        @Query("str_id") roomId: String, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("str/booking_history")
    fun getBookingHistory(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * The Kotlin parameter starts is sent as stars; its value is a String, such as "4".
     */
    @POST("str/add_review")
    fun submitReview(
        @Query("stars") starts: String,
        @Query("review") review: String,
        @Query("booking_id") bookingId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("str/reply_review")
    fun submitHostReply(
        @Query("booking_id") bookingId: String,
        @Query("review") review: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * visibility_type is passed through as given, with no fixed set of values checked here.
     */
    @POST("str/review_visibility")
    fun changeReviewVisibility(
        @Query("booking_id") bookingId: String,
        @Query("visibility_type") visibleType: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("payment/update_order_tracer")
    fun addPaymentTrace(@Query("booking_id") bookingId: String,
                        @Query("date") date: Long,
                        @Query("vc") vs: String): Call<ResponseBody>

    /**
     * Unlike getBookingDetails, check_in and check_out are non-null here, so both keys are always
     * sent.
     */
    @GET("str/selection_review")
    fun getBookingReview(
        @Query("str_id") strId: String,
        @Query("check_in") checkIn: String,
        @Query("check_out") checkOut: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("str/booking_summary")
    fun getBookingSummary(
        @Query("booking_id") bookingId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("str/payment_status")
    fun getStrBookingStatus(
        @Query("booking_id") bookingId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("str/get_existing_guests")
    fun getGuestList(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>


    @GET("str/get_guest_info")
    fun getGuestInfo(
        @Query("user_id") guestId: String, @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    /**
     * The Kotlin parameter status is sent under the key type, matching the query shape of
     * getRoomDraftListing under str/.
     */
    @GET("str/draft_listing")
    fun getStsDraftListing(
        @Query("type") status: String, @Query("limit") limit: Int,
        @Query("offset") offset: String, @Query("country_domain") country: String, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>


    @GET("str/add_room_selections")
    fun getStsSearchFilterSelection(
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("str/draft_info")
    fun getStsDraft(
        @Query("str_id") roomId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Saves three basic values for one str_id in a single POST with an empty body.
     */
    @POST("str/saveBasicInfo")
    fun editStrBasic(
        @Query("loc_prop_id") locPropId: String,
        @Query("str_id") roomId: String,
        @Query("room_type") roomType: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("str/savePreferences")
    fun editStsPreferences(
        @Query("str_id") roomId: String,
        @Query("other_preferences") otherPrefs: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Ten listing fields are sent as Strings, so numeric ones such as min_stay and weekly_rental
     * keep the caller's formatting; all are non-null, so every key appears.
     */
    @POST("str/saveRoomDetails")
    fun editStrRoomDetails(
        @Query("str_id") roomId: String,
        @Query("title") title: String,
        @Query("description") description: String,
        @Query("rental") rental: String,
        @Query("min_stay") minStay: String,
        @Query("max_guest") maxGuest: String,
        @Query("inventory") inventory: String,
        @Query("weekly_rental") weeklyRental: String,
        @Query("deposit") deposit: String,
        @Query("max_stay") maxStay: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("str/photo_tags")
    fun getStrPhotoTags(
        @Query("str_id") strId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    /**
     * The str/ counterpart of uploadRoomPhoto, with the same query keys apart from str_id
     * replacing room_id.
     */
    @POST("str/upload_photo")
    fun uploadStsPhoto(
        @Query("str_id") roomId: String,
        @Query("photoable_tag") photoTag: String,
        @Query("photo_id") photoId: String,
        @Body requestBody: RequestBody,
        @Query("is_original") isOriginal: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    @GET("str/check_photo_tag")
    fun checkStrTags(
        @Query("str_id") strId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Mirrors editRoomPhototag under str/, keyed by str_id.
     */
    @POST("str/update_photo_tag")
    fun editStsPhototag(
        @Query("photo_id") photoId: String, @Query("photoable_tag") photo_tag: String,
        @Query("str_id") roomId: String, @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("str/delete_photo")
    fun deleteStsPhoto(@Query("photo_id") photoId: String,
                       @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>


    @GET("rental/get_photos")
    fun getStsImageGallery(@Query("room_id") roomId: String): Call<ResponseBody>

    /**
     * Gets the gallery for a str_id along with the date and vc pair.
     */
    @GET("str/get_photos")
    fun getStrImageGallery(
        @Query("str_id") roomId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Reads the ranges that saveHighPriceDates writes, for a single str_id.
     */
    @GET("str/highPriceCalendar")
    fun getStsHighPriceDates(
        @Query("str_id") strId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Reads the ranges that saveBlockedDates writes.
     */
    @GET("str/blockedCalendar")
    fun getStsBlockedDates(
        @Query("str_id") strId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * year and month are Strings, so "2" and "02" are sent differently and the caller picks the
     * format.
     */
    @GET("get_holiday_calendar")
    fun getStsHolidays(
        @Query("year") year: String, @Query("month") month: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("addStr/date_selections")
    fun getStsHolidayDates(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    /**
     * photoIds is one String that carries the caller's chosen order, as in saveRentalPhotoSort.
     */
    @POST("str/set_photo_order")
    fun saveStrPhotoSort(
        @Query("str_id") strId: String, @Query("photo_ids") photoIds: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>


    @POST("str/select_cover_photo")
    fun selectStsCoverPhoto(
        @Query("photo_id") photoId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * A null upp_id is omitted, as in selectRoomPackage.
     */
    @POST("str/selectPackageStep")
    fun selectStrPackage(
        @Query("upp_id") id: String?,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Each listing action comes as a str/ and a rental/ pair that differ only in path and id key;
     * this pair pauses a listing.
     */
    @POST("str/pause_listing")
    fun pauseStrDraft(
        @Query("str_id") id: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("rental/pause_listing")
    fun pauseRoomDraft(
        @Query("room_id") id: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    /**
     * The delete pair follows the same split: str_id under str/ and room_id under rental/.
     */
    @POST("str/delete_draft")
    fun deleteStrDraft(
        @Query("str_id") draftId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("rental/delete_draft")
    fun deleteRoomDraft(
        @Query("room_id") draftId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * room_id is an Int here, so 7 becomes room_id=7.
     */
    @GET("rental/review_key_terms")
    fun getKeyTerms(@Query("room_id") id: Int, @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @GET("str/room_details")
    fun getShortStaysDetails(
        @Query("str_id") strId: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>


    @GET("rental/room_details")
    fun getRoomDetails(
        @Query("room_id") id: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * The publish pair, again split between str_id and room_id.
     */
    @POST("str/publish_draft")
    fun publishStr(
        @Query("str_id") id: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @POST("rental/publish_draft")
    fun publishRoom(
        @Query("room_id") id: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * The three selection GETs below differ only in path; each takes just date and vc.
     */
    @GET("str/selections")
    fun getStrSearchFilterSelection(
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("rental/selections")
    fun getRoomSearchFilterSelection(
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    @GET("rental/add_room_selections")
    fun getAgentRoomSearchFilterSelection(
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Takes no parameters, like the rental room-type call near the top.
     */
    @GET("str/get_room_types")
    fun getShortStayRoomTypes(): Call<ResponseBody>

    @GET("dashboard/smartContent")
    fun getSmartContent(@Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>



    /**
     * All six report fields are non-null Strings in the query string of a POST with an empty body.
     */
    @POST("external/report_room")
    fun reportRoom(@Query("name") name: String, @Query("email") email: String,
                   @Query("mobile_no") mobile: String, @Query("reason") reason: String,
                   @Query("type_id") typeId: String, @Query("type") type: String, @Query("date") date: Long, @Query("vc") vs: String): Call<ResponseBody>

    @GET("user/get_settings")
    fun getSetting(@Query("date") date: Long,
                   @Query("vc") vs: String): Call<ResponseBody>

    /**
     * notification is an Int, so the setting is sent as a digit such as notification=1.
     */
    @POST("user/update_settings")
    fun updateSetting(@Query("notification") notification: Int,
                      @Query("date") date: Long,
                      @Query("vc") vs: String): Call<ResponseBody>

    /**
     * varifyMobileNo and verifymobileno both post only a caller-built body to
     * user/verify-mobile-no, so the two produce the same request for the same body.
     */
    @POST("user/verify-mobile-no")
    fun varifyMobileNo(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * A POST carrying only date and vc, with an empty body.
     */
    @POST("user/resend_activation")
    fun sendEmailActivation( @Query("date") date: Long,
                      @Query("vc") vs: String) : Call<ResponseBody>

    @POST("user/verify-mobile-no")
    fun verifymobileno(@Body requestBody: RequestBody): Call<ResponseBody>


    @GET("str/get_trusted_info")
    fun getTrustedStrInfo(@Query("str_id") strId: String,
                       @Query("date") date: Long,
                       @Query("vc") vs: String): Call<ResponseBody>

    /**
     * This access check and the one below share a signature and differ only in their rental/ or
     * str/ path.
     */
    @GET("rental/access_checker")
    fun checkRoomUserAccess(@Query("date") date: Long,
                            @Query("vc") vs: String): Call<ResponseBody>

    @GET("str/access_checker")
    fun checkUserAccess(@Query("date") date: Long,
                        @Query("vc") vs: String): Call<ResponseBody>

    /**
     * Only group_chat_id is sent; there is no date or vc pair.
     */
    @GET("rental_chat/chat_detail")
    fun chatInfo(@Query("group_chat_id") groupChatId: String): Call<ResponseBody>

    /**
     * Because the annotation holds a full URL, Retrofit sends this request to that host instead of
     * the base URL. origin, destination and key are plain query Strings, and the date and vc pair
     * is appended as on the other calls.
     */
    @GET("https://maps.googleapis.com/maps/api/directions/json")
    fun googleDirections(
        @Query("origin") location: String,
        @Query("destination") destination: String,
        @Query("key") key: String,
        @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * This path is relative, so it resolves against the base URL of whichever Retrofit instance
     * creates the interface. sensor is a Boolean sent as true or false, and the nullable type
     * argument only changes how Kotlin types the body.
     */
    @GET("maps/api/place/nearbysearch/json")
    fun googleNearbyLocations(
        @Query("location") location: String,
        @Query("radius") radius: String, @Query("type") type: String,
        @Query("sensor") sensor: Boolean, @Query("key") key: String, @Query("date") date: Long,
        @Query("vc") vs: String
    ): Call<ResponseBody?>

    /**
     * Adds keyword between sensor and key; the other values match googleNearbyLocations.
     */
    @GET("maps/api/place/nearbysearch/json")
    fun googleNearbyLocationsByKeyword(
        @Query("location") location: String,
        @Query("radius") radius: String, @Query("type") type: String,
        @Query("sensor") sensor: Boolean,
        @Query("keyword") keyword: String, @Query("key") key: String,
        @Query("date") date: Long, @Query("vc") vs: String
    ): Call<ResponseBody>

    /**
     * Six String ids go into one GET; type_id comes from the parameter named classifiedId.
     */
    @GET("rental_chat/insertUser")
    fun addChatToUserRoom(
        @Query("group_chat_id") groupChatId: String, @Query("type") type: String,
        @Query("agent_id") agentId: String,
        @Query("type_id") classifiedId: String, @Query("user_id") userId: String, @Query("booking_id") bookingId: String): Call<ResponseBody>

    /**
     * This call and sendNotiEmail below take the same two ids and differ only in path.
     */
    @POST("rental_chat/chat_alert")
    fun sendAlertEmail(
        @Query("classified_id") classifiedId: String, @Query("user_id") userId: String): Call<ResponseBody>

    @POST("rental_chat/chat_noti")
    fun sendNotiEmail(
        @Query("classified_id") classifiedId: String, @Query("user_id") userId: String): Call<ResponseBody>


    /**
     * Passing four Strings selects this overload of getChatGroupId, which sends type_id, user_id,
     * booking_id and type.
     */
    @GET("rental_chat/get_chat_by_type_id")
    fun getChatGroupId(
        @Query("type_id") typeId: String,
        @Query("user_id") userId: String, @Query("booking_id") bookingId: String,
        @Query("type") type: String): Call<ResponseBody>

    /**
     * limit is the only value sent, with no date or vc.
     */
    @GET("search/featuredListing")
    fun featuredListing(@Query("limit") limit: String): Call<ResponseBody>

    @GET("str/incoming_booking")
    fun getIncomingBookings(@Query("date") date: Long,
                            @Query("vc") vs: String): Call<ResponseBody>

    @GET("str/incoming_booking_info")
    fun getIncomingBookingInfo(@Query("booking_id") bookingId: String,
                           @Query("date") date: Long,
                           @Query("vc") vs: String): Call<ResponseBody>

    /**
     * generateSMS and verifySMS share form_name, mobile_no and country_code, so both calls in a
     * pair have to carry matching values; verifySMS adds pin.
     */
    @POST("external/generate_sms_pin")
    fun generateSMS(@Query("form_name") formName: String,
                    @Query("mobile_no") mobileNumber: String,
                    @Query("country_code") countryCode: String,
                    @Query("date") date: Long,
                    @Query("vc") vs: String): Call<ResponseBody>

    @POST("external/validate_sms_pin")
    fun verifySMS(@Query("form_name") formName: String,
                  @Query("pin") pinNumber: String,
                  @Query("mobile_no") mobileNumber: String,
                  @Query("country_code") countryCode: String,
                  @Query("date") date: Long,
                  @Query("vc") vs: String): Call<ResponseBody>

    /**
     * date and vc come first in this declaration, so they lead the query string, followed by the
     * device and version details, such as os and os_version, as the caller passes them.
     */
    @POST("setting/base_config")
    fun getBaseConfig(@Query("date") date: Long,
                      @Query("vc") vs: String,
                      @Query("device_id") deviceId: String,
                      @Query("device_manufacture") manufacture: String,
                      @Query("device_model") model: String,
                      @Query("os") os: String,
                      @Query("os_version") osVersion: String,
                      @Query("version_name") vName : String): Call<ResponseBody>

}
