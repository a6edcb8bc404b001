/*
 * Holds the app's server base addresses and endpoint paths as companion constants, and keeps the
 * chosen base URL, per-server base URLs and search environment in the SharedPreferences file named
 * after the package. getBaseURL is where stored values are read: on a run where no CLEAR_VERSION
 * is set it wipes that file and sets the mark, then returns the stored BASE_URL or, if there is
 * none, the live or beta constant chosen by AppCore.isLive(). Each writer opens its own editor and
 * calls apply(), so new values are visible in memory at once while the disk write happens later.
 * The three-argument saveBaseURL stores the base URL with the CLEAR_VERSION mark and then the AWS
 * environment, which getAwsEnv reads back with a staging default.
 */
package com.beltenor.starcore.utils.constants

import android.content.Context
import android.content.Context.MODE_PRIVATE

import com.beltenor.starcore.utils.AppCore

class HttpConstants {
    /**
     * Every member sits in the companion object, so callers reach them as HttpConstants.NAME
     * without an instance; const val entries are compile-time constants that Kotlin inlines at
     * each use site.
     */
    companion object {
        const val BASE_URL_LIVE = "https://cms.rooms-app.example/api/"
        const val BASE_URL_BETA = "https://cms-beta.rooms-app.example/api/"
        /**
         * Serves only as the fallback of getStagingBaseURL; getBaseURL never falls back to it,
         * choosing between the live and beta constants instead.
         */
        const val BASE_URL_STAGING = "http://api-staging.partner-host.example/app/public/api/"
        /**
         * A full address rather than a relative path, and a plain val rather than const, so it is
         * not inlined and Java code reads it through a generated getter on the companion.
         */
        val URL_PAYMENT = "http://api-staging.partner-host.example/app/public/payment"
        /**
         * The default setter of a property named maps would have the JVM name setMaps(boolean),
         * which would clash with the explicit setMaps below; renaming the setter to maps keeps
         * both declarations compilable.
         */
        @set:JvmName("maps") var maps = false
        /**
         * Assigns through the property's setter, so this and a direct assignment to maps both end
         * in the same backing field.
         */
        fun setMaps(maps: Boolean) { this.maps = maps }
        const val BASE_URL_GOOGLE_PLACES = "https://maps.googleapis.com/"
        /**
         * Already a complete address, so it is used as is and not joined to any base URL.
         */
        const val URL_GOOGLE_DIRECTION = "https://maps.googleapis.com/maps/api/directions/json"
        /**
         * From here on, most URL_ values are paths relative to whichever base URL getBaseURL
         * returns, not full addresses.
         */
        const val URL_NEW_SEARCH = "aws/classified_with_params"
        const val URL_NEARBY_SEARCH = "search/nearby"
        const val URL_SEARCH = "aws/classified"
        const val URL_GOOGLE_NEARBY = "maps/api/place/nearbysearch/json"
        const val URL_GENERATE_SEARCH = "aws/generate_aws_query"
        const val URL_REGISTRATION = "user/register"
        const val URL_VERIFY_MOBILE_NO = "user/verify-mobile-no"
        const val URL_SEND_EMAIL_ACTIVATION = "user/resend_activation"
        const val URL_LOGIN = "user/login"
        /**
         * URL_GET_PROFILE and URL_UPDATE_PROFILE_DATA hold the same path; changing one leaves the
         * other as it was.
         */
        const val URL_GET_PROFILE = "user/profile"
        const val URL_UPDATE_PROFILE_DATA = "user/profile"
        const val URL_UPDATE_PROFILE_PHOTO = "user/upload_profile_image"
        const val URL_FORGOT_PASSWORD = "user/forgot_password"
        const val URL_GET_SETTINGS = "user/get_settings"
        const val URL_UPDATE_SETTINGS = "user/update_settings"
        const val URL_LOGOUT = "user/logout"
        const val URL_ADD_TOKEN = "notification/add_token"
        const val FIREWORKS_PASSWORD = "YOUR_PASSWORD_HERE"
        const val VCPASS = "YOUR_VCPASS_HERE"
        const val URL_COUNTRY_LIST = "nationalities"
        const val URL_UPDATE_PASSWORD = "api/updatePassword.php"
        const val URL_ROOM_RENTAL_SEARCH = "rental/room_search"
        const val URL_ROOM_RENTAL_DETAILS = "rental/room_details"

        /**
         * Holds the same path as URL_FORGOT_PASSWORD, so the two names reach one endpoint.
         */
        const val URL_RESET_PASSWORD = "user/forgot_password"
        const val URL_SHORT_STAYS_SEARCH = "str/room_search"
        const val URL_SHORT_STAYS_DETAILS = "str/room_details"
        const val URL_PROPERTY_DETAILS = "search/classifieds"
        const val URL_ARTICLES_CLASSIFIED = "search/related_articles"
        const val URL_ARTICLES_NEW_PROPERTY = "search/related_articles_newprop"
        const val URL_RELATED_PROPERTY = "search/relatedClassified"
        const val URL_POPULAR = "agent/popularity_list"
        const val URL_DASHBOARD = "dashboard/home"
        const val URL_DASHBOARD_TEST = "dashboardv2/home"
        /**
         * URL_BASE_CONFIG_AGENT and URL_ALERT_TYPES_AGENT repeat the values of their unsuffixed
         * counterparts rather than pointing at separate agent paths.
         */
        const val URL_BASE_CONFIG = "setting/base_config"
        const val URL_BASE_CONFIG_AGENT = "setting/base_config"
        const val URL_ALERT_TYPES = "setting/alert_types"
        const val URL_AGENCIES = "agent/agency_list"
        const val URL_GET_FILTER_AREA_BY_COORDINATE = "search/coordinates"
        const val URL_GET_FILTER_AREA_BY_STATE = "search/areas"
        const val URL_GET_FILTER_STATES = "search/states"
        const val URL_GET_FILTER_TYPE_TENURE = "search/filter"
        const val URL_BOOKMARK_STR = "bookmark/str_listing"
        const val URL_BOOKMARK_RENTAL = "bookmark/room_listing"
        const val URL_BOOKMARK_ADD = "bookmark/add"
        const val URL_BOOKMARK_IDS = "bookmark/get-idsv2"
        const val URL_NEW_PROPERTY = "search/newproperty"
        const val URL_NEW_PROPERTY_DETAILS = "search/propertyDetail"
        const val URL_NEW_PROPERTY_RELATED = "search/relatedProperty"
        const val URL_GET_KEYWORDS_LOCATION = "search/location"
        const val URL_SAVE_SEARCH = "bookmark/searchv2"
        const val URL_SMART_CONTENT = "dashboard/smartContent"
        const val URL_SMART_CONTENT_SEARCH = "search/smartContent"
        const val URL_SAVE_HISTORY = "search/bookmark_search_history"
        const val URL_STR_DRAFT_LISTING = "str/draft_listing"
        const val URL_STR_DELETE_DRAFT = "str/delete_draft"
        const val URL_ROOM_DRAFT_LISTING = "rental/draft_listing"
        const val URL_ROOM_DELETE_PHOTO = "rental/delete_photo"
        const val URL_ROOM_PAUSE = "rental/pause_listing"
        const val URL_STR_PAUSE = "str/pause_listing"
        const val URL_DELETE_DRAFT = "rental/delete_draft"
        const val URL_ROOM_CHECK_USER_STATUS = "rental/access_checker"
        const val URL_ROOM_DRAFT_INFO = "rental/draft_info"
        const val URL_DASHBOARD_AGENT = "agent/dashboardV2"
        const val URL_EDIT_AGENT = "agent/edit_profile"
        const val URL_LOGIN_AGENT = "agent/login"
        const val URL_KYC_PROFILE = "agent/kyc_profile"
        const val URL_KYC_STATUS = "user_kyc/status"
        const val URL_PROPERTY_AUTO_SUGGEST = "agentv3/property/get-property"
        /**
         * The _AGENT variants of the SMS pin generate and validate paths are equal to the plain
         * ones.
         */
        const val URL_SMS_GENERATE = "external/generate_sms_pin"
        const val URL_SMS_GENERATE_AGENT = "external/generate_sms_pin"
        const val URL_ROOM_AUTO_SUGGEST = "rental/suggest_locProp"
        const val URL_REPORT_CLASSIFIED = "external/report_room"
        const val URL_SMS_VALIDATE = "external/validate_sms_pin"
        const val URL_SMS_VALIDATE_AGENT = "external/validate_sms_pin"
        const val URL_GET_KEYWORDS = "agentv3/property/get_keywords"
        const val URL_GET_BLURBS = "agentv3/property/get_blurbs"
        const val URL_PUBLISH_LISTING = "agentv3/property/create"
        const val URl_PUBLISH_ROOM = "rental/publish_draft"
        const val URL_PREVIEW_LISTING = "agent/property/preview"
        const val URL_PREVIEW_DRAFT_LISTING = "agentv3/property/draft/preview"
        const val URL_STR_PUBLISH_ROOM = "str/publish_draft"
        const val URL_INSIGHT = "agent/insight"
        const val URL_MY_LISTINGS = "agent/listings"
        const val URL_MY_APPOINTMENTS = "agent/appointment"
        const val URL_APPOINTMENT_CHECK_IN = "rental_appointment/check_in_by_appointment"
        const val URL_DIRECT_CHECK_IN = "rental_appointment/check_in"
        const val URL_GET_CHAT_LIST = "rental_chat/user_groupChats"
        const val URL_KYC_GET_VIDEO = "user_kyc/get_user_kyc"
        const val URL_KYC_UPLOAD_PHOTO = "user_kyc/upload_photo"
        const val URL_KYC_CODE_GENERATE = "user_kyc/generate_verification_code"
        const val URL_KYC_UPLOAD_VIDEO = "user_kyc/upload_video"
        const val URL_KYC_USER_DETAILS = "user_kyc/user_details"
        const val URL_OWNER_KYC_USER_DETAILS = "user_kyc/user_details"
        const val URL_CHAT_EMAIL = "rental_chat/chat_noti"
        const val URL_GET_CONTACTS = "user/get_contacts"
        const val URL_REN_IMAGE_UPLOAD = "agent/ren_image_upload"
        const val URL_REN_DETAILS = "agent/kyc_ren_details"
        const val URL_ADD_CHAT_GROUP = "chat/insertUser"
        const val URL_GET_CHAT_GROUP = "rental_chat/get_chat_by_type_id"
        const val URL_ENQUIRE_NOW = "enquiry/create"
        const val URL_UPDATE_REN_DETAILS = "agent/update_ren"
        const val URL_ADD_NEW_CONTACT = "user/add_contact"
        const val URL_CONTACTS_EDIT = "user/edit_contact"
        const val URL_CONTACTS_REMOVE = "user/delete_contact"
        const val URL_ROOM_SAVE_CONTACTS = "rental/saveContacts"
        const val URL_STR_DRAFT_INFO = "str/draft_info"
        const val URL_STR_CHECK_USER_STATUS = "str/access_checker"
        const val URL_ALERT_TYPES_AGENT = "setting/alert_types"
        const val URL_PROPERTY_TYPES = "agentv3/property/type"
        const val URL_GET_PROPERTY_LOCATION = "agentv3/property/location"
        const val URL_TYPE_SETTING = "agentv3/property/property_type_settings"
        const val URL_SAVE_LISTING_DRAFT = "agentv3/property/draft/create"
        const val URL_EDIT_DRAFT = "agentv3/property/draft/edit"
        const val URL_GET_LISTING = "agentv3/property/draft"
        const val URL_UPLOAD_PHOTO = "agentv3/property/draft/upload_photos"
        const val URL_STR_UPLOAD_PHOTO = "str/upload_photo"
        const val URL_GET_PHOTOS = "agentv3/property/draft/get_photos"
        const val URL_STS_GET_PHOTOS = "str/get_photos"
        const val URL_ROOM_IMAGE_GALLERY = "rental/get_photos"
        const val URL_SELECT_COVER = "agentv3/property/draft/select_cover_photo"
        const val URL_STR_SELECT_COVER = "str/select_cover_photo"
        const val URL_REMOVE_PHOTO = "agentv3/property/draft/delete_draft_photo"
        const val URL_STR_DELETE_PHOTO = "str/delete_photo"
        const val URL_ROOM_UPLOAD_PHOTO = "rental/upload_photo"
        const val URL_ROOM_SELECT_COVER = "rental/select_cover_photo"
        /**
         * The accept and decline paths here and their _AGENT and _RENTAL copies further down all
         * use the rental_appointment prefix, so each name is an independent copy of the same
         * string.
         */
        const val URL_ACCEPT_APPOINTMENT = "rental_appointment/accept"
        const val URL_DECLINE_APPOINTMENT = "rental_appointment/decline"
        const val URL_DRAFTS = "agent/property/draft"
        const val URL_ACCEPT_APPOINTMENT_AGENT = "rental_appointment/accept"
        const val URL_DECLINE_APPOINTMENT_AGENT = "rental_appointment/decline"
        /**
         * Unlike URL_DIRECT_CHECK_IN, this agent variant sits under the appointment prefix, not
         * rental_appointment, so the two reach different paths.
         */
        const val URL_DIRECT_CHECK_IN_AGENT = "appointment/check_in"
        const val URL_GET_PROFILE_AGENT = "agent/profile"
        const val URL_UPDATE_PROFILE_DATA_AGENT = "agent/profile"
        const val URL_REGISTRATION_AGENT = "agent/register"
        const val URL_STATES = "selection/states"
        const val URL_APPOINTMENT_ACCEPT_RENTAL_AGENT = "rental_appointment/accept"
        const val URL_APPOINTMENT_DECLINE_RENTAL_AGENT = "rental_appointment/decline"
        const val URL_APPOINTMENT_CREATE_RENTAL_AGENT = "rental_appointment/create"
        const val URL_CREATE_APPOINTMENT_AGENT = "rental_appointment/create"
        const val URL_GET_APPOINTMENT_BY_CHAT_AGENT = "rental_appointment/get_by_chat"
        /**
         * Likewise under appointment, whereas URL_APPOINTMENT_CHECK_IN uses rental_appointment.
         */
        const val URL_APPOINTMENT_CHECK_IN_AGENT  = "appointment/check_in_by_appointment"
        const val URL_GET_APPOINTMENT_AGENT = "rental_appointment/get"
        const val URL_ADD_CHAT_ROOM = "rental_chat/insertUser"
        const val URL_GET_CHAT_INFO = "rental_chat/chat_detail"
        const val URL_PAYMENT_TRACE = "payment/update_order_tracer"
        const val URL_CHAT_ERROR_EMAIL = "rental_chat/chat_alert"
        /**
         * These six appointment paths repeat values already declared with the _AGENT suffix; a
         * change to one name does not carry over to its twin.
         */
        const val URL_GET_APPOINTMENT_BY_CHAT = "rental_appointment/get_by_chat"
        const val URL_GET_APPOINTMENT = "rental_appointment/get"
        const val URL_APPOINTMENT_CREATE_RENTAL = "rental_appointment/create"
        const val URL_CREATE_APPOINTMENT = "rental_appointment/create"
        const val URL_APPOINTMENT_DECLINE_RENTAL = "rental_appointment/decline"
        const val URL_APPOINTMENT_ACCEPT_RENTAL = "rental_appointment/accept"
        const val URL_STR_SAVE_RENTAL = "str/saveCosts"
        const val URL_STR_SELECTIONS = "str/add_room_selections"
        const val URL_STR_GET_HIGH_PRICE_DATES = "str/highPriceCalendar"
        const val URL_FEATURED_LISTING = "search/featuredListing"
        const val URL_STR_SAVE_HIGH_PRICE_DATES = "str/saveCalendarHighPrice"
        const val URL_STR_REMOVE_HIGH_DATES = "str/deleteHighPriceCalendar"
        const val URL_STR_SAVE_CONTACTS = "str/saveContacts"
        const val URL_STR_CHECK_TAGS = "str/check_photo_tag"
        const val URL_STR_SAVE_BASIC = "str/saveBasicInfo"
        const val URL_STR_SAVE_DETAILS = "str/saveRoomDetails"
        const val URL_STR_SAVE_ACCOMMODATIONS = "str/saveAccomodations"
        const val URL_STR_SAVE_PREF = "str/savePreferences"
        const val URL_STR_GET_BLOCK_DATES = "str/blockedCalendar"
        /**
         * Carries no str/ prefix, and the next entry uses addStr/, so both resolve at different
         * places under the base URL than the other str entries.
         */
        const val URL_STR_GET_HOLIDAYS = "get_holiday_calendar"
        const val URL_STR_GET_HOLIDAYS_DATES = "addStr/date_selections"
        const val URL_STR_SAVE_BLOCKED_DATES = "str/saveCalendarBlock"
        const val URL_STR_REMOVE_BLOCKED_DATES = "str/deleteBlockedCalendar"
        const val URL_STR_SAVE_CALENDAR = "str/saveCalendar"
        const val URL_BOOKING_SUMMARY = "str/booking_summary"
        const val URL_PAYMENT_INFORMATION = "rental/payment_info"
        const val URL_TRUSTED_STR_GET = "str/get_trusted_info"
        const val URL_TRUSTED_STR_ADD = "str/update_trusted"
        const val URL_GET_ACCOMMODATIONS = "rental/get_accomodations"
        const val URL_RENTAL_PAYMENT_STATUS = "rental/payment_status"
        const val URL_BOOKING_HISTORY = "str/booking_history"
        const val URL_TRANSACTION_DETAILS = "rental/transaction_notice"
        const val URL_HOST_PENDING_REVIEWS = "str/get_reviews_for_host"
        const val URL_BOOKING_REVIEW = "str/selection_review"
        const val URL_REVIEW_KEY_TERMS = "rental/review_key_terms"
        const val URL_REVIEW_SUBMIT = "str/add_review"
        const val URL_CONTRACT_SUMMARY = "rental/tenancy_contract_summary"
        const val URL_ROOM_SELECT_OPTIONS = "rental/add_room_selections"
        const val URL_BOOKING_GET_GUEST_LIST = "str/get_existing_guests"
        const val URL_BOOKING_GET_GUEST_INFO = "str/get_guest_info"
        const val URL_GET_CONTRACT = "rental/get_room_contract"
        const val URL_BOOKING_CANCEL = "booking/cancel"
        const val URL_BOOKING_DETAILS = "str/booking_room_details"
        const val URL_RELEASE_PAYMENT = "rental/release_payment"
        const val URL_UPLOAD_RECEIPT = "rental/upload_receipt"
        const val URL_REVIEW_VISIBILITY = "str/review_visibility"
        const val URL_BOOKING_STR = "str/book_room"
        const val URL_BOOKING_STR_STATUS = "str/payment_status"
        const val URL_REVIEW_REPLY = "str/reply_review"
        const val URL_STR_INCOMING_BOOKINGS = "str/incoming_booking"
        const val URL_STR_REJECT_INCOMING = "str/reject_booking"
        const val URL_STR_INCOMING_BOOKING_INFO = "str/incoming_booking_info"
        const val URL_GET_SHORT_TYPES = "str/get_room_types"
        const val URL_GET_ROOM_TYPES = "rental/get_room_types"
        const val URL_SEARCH_FILTER_SELECTION = "str/selections"
        const val URL_ROOM_SEARCH_FILTER_SELECTION = "rental/selections"
        const val URL_TRUSTED_ROOM_GET = "rental/get_trusted_info"
        const val URL_TRUSTED_ROOM_ADD = "rental/update_trusted"
        const val URL_EDIT_ROOM_LOCATION = "rental/saveBasicInfo"
        const val URL_EDIT_ROOM_DETAILS = "rental/saveRoomDetails"
        const val URL_EDIT_ROOM_PREFERENCES = "rental/savePreferences"
        const val URL_ROOM_ADD_ACCOMMODATIONS = "rental/saveAccomodations"
        const val URL_EDIT_ROOM_PRICING = "rental/saveCosts"
        const val URL_FURNISH = "selection/furnish_type"
        const val URL_LEASE = "selection/lease_selection"
        const val URL_GET_RENTAL_USER_STEPS = "rental/user_steps_status"
        const val URL_ROOM_EDIT_PHOTO_TAG = "rental/update_photo_tag"
        const val URL_ROOM_CHECK_TAGS = "rental/check_photo_tag"
        const val URL_ROOM_SAVE_PHOTO_ORDER = "rental/set_photo_order"
        /**
         * The four package entries have no section prefix and sit directly under the base URL.
         */
        const val URL_GET_PACKAGE_SELECTION_LIST = "purchased_package"
        const val URL_GET_PACKAGE_CHECKOUT_DETAILS = "package_checkout_details"
        const val URL_SUBSCRIBE_FREE_PACKAGE = "subscribe_free_package"
        const val URL_GET_PACKAGES = "package_list"
        const val URL_ROOM_SELECT_PACKAGE = "rental/selectPackageStep"
        const val URL_STR_SELECT_PACKAGE = "str/selectPackageStep"
        const val URL_STR_SAVE_PHOTO_ORDER = "str/set_photo_order"
        const val URL_COUNTRY_CODE = "selection/phone_country_code"
        const val URL_ABOUT_AGENT = "agent/aboutagent"
        const val URL_ABOUT_PROPERTY = "search/aboutproperty"
        const val URL_ABOUT_PROPERTY_AGENT = "agentv3/property/draft/about"
        const val URL_PAYMENT_DETAILS_GET_INFO = "payment_account/get"
        const val URL_PAYMENT_DETAILS_UPDATE_INFO = "payment_account/update"
        const val URL_PAYMENT_DETAILS_SELECTIONS = "payment_account/selection"
        const val URL_PAYMENT_DETAILS_REMOVE_IMAGE = "payment_account/delete_payment_account_image"
        const val URL_ROOM_GET_PHOTO_TAGS = "rental/photo_tags"
        const val URL_STR_GET_PHOTO_TAGS = "str/photo_tags"
        const val JOB_TITLES = "search/job_titles"
        const val URL_GET_PREFERENCES = "rental/get_preferences"
        const val URL_GET_PROMOTION_DETAIL = "agent/promotion_details"
        const val URL_STR_UPDATE_PHOTO_TAG = "str/update_photo_tag"
        const val URL_RAND_NUMBERS = "agent/kyc_rand_numbers"
        const val URL_UPLOAD_KYC_VIDEO = "agent/upload_kyc_vid"
        const val URL_CHANGE_PASSWORD = "agent/change_password"
        const val URL_UPLOAD_SIGNATURE = "rental/upload_signature"

        /**
         * Plain Int codes with the values 1 and 2; nothing in this class ties them to the rental/
         * or str/ path families.
         */
        const val TYPE_RENTAL = 1
        const val TYPE_STR = 2

        /**
         * Returns the stored BASE_URL when one exists, otherwise a constant picked by
         * AppCore.isLive(); the nullable return comes from getString's signature, though with a
         * non-null default the result is that default when the key is absent.
         */
        fun getBaseURL(context: Context): String? {
            // Every method here opens the same file, named by the package, so all keys share one
            // namespace and the wipe below removes all of them.
            val sp = context.getSharedPreferences(context.packageName, MODE_PRIVATE)
            // A missing key reads as 0, so a first run and any run after the file has been cleared
            // both take the wipe branch.
            val clearVersion = sp.getInt("CLEAR_VERSION", 0)
            // one-time wipe of stored preferences, marked done by CLEAR_VERSION
            if (clearVersion == 0) {
                // Removes BASE_URL, AWS_ENV and the three per-server URLs together with any other
                // key in this file; it must run before the mark is written, or the mark would be
                // erased and the wipe would repeat on every call.
                sp.edit().clear().apply()
                // A separate editor committed after the clear; both apply() calls update memory in
                // order, so a later getInt sees 1 and the branch is skipped from then on.
                sp.edit().putInt("CLEAR_VERSION", 1).apply()
            }
            // Worked case: on a first run the wipe leaves no BASE_URL, so a build where
            // AppCore.isLive() is true gets BASE_URL_LIVE and any other build gets BASE_URL_BETA;
            // once a URL has been saved and the mark set, that saved value wins.
            return sp.getString("BASE_URL", if (AppCore.isLive())
                BASE_URL_LIVE
            else
                BASE_URL_BETA)
        }

        /**
         * Stores only BASE_URL and leaves CLEAR_VERSION untouched, so if the mark is still 0 the
         * next getBaseURL call wipes the value written here.
         */
        fun saveBaseURL(baseUrl: String, context: Context) {
            val editor =
                context.getSharedPreferences(context.packageName, MODE_PRIVATE).edit()
            editor.putString("BASE_URL", baseUrl).apply()
        }

        /**
         * Writes BASE_URL and AWS_ENV as two separate apply() calls, not one edit. A reader in
         * between can see the new base URL paired with the old AWS environment. The logout that saves
         * the chosen server has cleared the file, so CLEAR_VERSION is marked again with it.
         */
        fun saveBaseURL(baseUrl: String, context: Context, awsEnv: String) {
            val editor =
                context.getSharedPreferences(context.packageName, MODE_PRIVATE).edit()
            // Putting the mark in the same editor as the URL means both become visible together;
            // without it the next getBaseURL would see 0 and clear the URL just chosen.
            editor.putString("BASE_URL", baseUrl).putInt("CLEAR_VERSION", 1).apply()
            setAwsEnv(awsEnv,context)
        }
        // aws environment used for search
        fun setAwsEnv(awsEnv: String, context: Context){
            val editor =
                context.getSharedPreferences(context.packageName, MODE_PRIVATE).edit()
            editor.putString("AWS_ENV", awsEnv).apply()
        }

        /**
         * Falls back to "staging" whenever AWS_ENV is absent, including right after getBaseURL's
         * wipe and before any setAwsEnv call.
         */
        fun getAwsEnv(context: Context): String?{
            val sp = context.getSharedPreferences(context.packageName, MODE_PRIVATE)
            return sp.getString("AWS_ENV", "staging")
        }

        /**
         * The per-server keys written by this method and the two after it are read only by the
         * matching getters below; getBaseURL does not consult them.
         */
        fun saveLiveBaseURL(livebaseUrl: String, context: Context) {
            val editor =
                context.getSharedPreferences(context.packageName, MODE_PRIVATE).edit()
            editor.putString("BASE_URL_LIVE",livebaseUrl).apply()
        }

        fun saveBetaBaseURL(betabaseUrl: String, context: Context) {
            val editor =
                context.getSharedPreferences(context.packageName, MODE_PRIVATE).edit()
            editor.putString("BASE_URL_BETA",betabaseUrl).apply()
        }

        fun saveStagingBaseURL(stagingbaseUrl: String, context: Context) {
            val editor =
                context.getSharedPreferences(context.packageName, MODE_PRIVATE).edit()
            editor.putString("BASE_URL_STAGING",stagingbaseUrl).apply()
        }

        /**
         * Each of these getters returns the stored override for its server or, when none is
         * stored, the matching compile-time constant, e.g. after a wipe getStagingBaseURL returns
         * BASE_URL_STAGING.
         */
        fun getLiveBaseURL(context: Context): String? {
            val sp = context.getSharedPreferences(context.packageName, MODE_PRIVATE)
            return sp.getString("BASE_URL_LIVE", BASE_URL_LIVE)
        }

        fun getBetaBaseURL(context: Context): String? {
            val sp = context.getSharedPreferences(context.packageName, MODE_PRIVATE)
            return sp.getString("BASE_URL_BETA", BASE_URL_BETA)
        }

        fun getStagingBaseURL(context: Context): String? {
            val sp = context.getSharedPreferences(context.packageName, MODE_PRIVATE)
            return sp.getString("BASE_URL_STAGING", BASE_URL_STAGING)
        }
    }
}
