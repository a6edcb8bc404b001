/*
 * Defines string keys as compile-time constants in a companion object, with every value distinct
 * within this class, so each constant names its own entry wherever these keys are used.
 */
package com.beltenor.starcore.utils.constants.advertiser

class PrefConstants {
    companion object {
        const val TOKEN = "token"
        const val TOKEN_ID = "token_id"
        /**
         * Several names here match ParserConstants members but hold different strings, for example
         * EMAIL is "userEmail" here and "email" there, so same-named constants from the two
         * classes cannot be swapped.
         */
        const val USERNAME = "userName"
        const val EMAIL = "userEmail"
        const val PROFILE_IMAGE = "profileImage"
        const val NOTIFICATION = "notification"
        const val MOBILE = "mobileNo"
        const val NAME = "fullName"
        const val LOGIN_STATUS = "isLoggedIn"
        const val USER_ID = "user_id"
        const val AGENT_ID = "agentID"


      //Property Details
        const val PROPERTY_DETAILS ="property_details"
        const val LISTING_TYPE="listing_type"
        const val PROPERTY_TYPE="property_type"
        const val PROPERTY_STATUS ="property_status"

        const val PACKAGE = "package"
        const val LISTING_INFO = "listing_info"
        const val PHOTO ="photo"
        const val FACILITIES = "facilities"
        const val ABOUT_PROPERTY = "about_property"
        const val LOCATION = "location"
        const val PRICING = "pricing"
        const val LAND_AREA = "land_area"
        const val LAND_TITLE = "land_title"
        const val KEYWORDS = "keywords"
        /**
         * Spelled "build_up", which differs from ParserConstants.BUILTUP ("builtup"), even though
         * TOKEN and USER_ID hold the same strings in both classes.
         */
        const val BUILDUP = "build_up"
        const val BEDROOM = "bedroom"
        const val BATHROOM = "bathroom"
        const val CAR_PARK = "car_park"
        const val NEARBY_AMENITIES = "nearby_amenities"
        const val DRAFT_ID = "draft_id"
        const val PROPERTY_ID = "property_id"
        const val PROPERTY_DETAILS_PROP_ID = "property_details_prop_id"
        const val PROPERTY_DETAILS_PROPERTY_PRICE = "property_details_property_price"
        const val VERIFICATION = "verification"
        /**
         * Ends in camelCase "propId", unlike PROPERTY_DETAILS_PROP_ID's "prop_id", so this key is
         * not that one with a "new_" prefix added.
         */
        const val NEW_PROPERTY_DETAILS_PROP_ID = "new_property_details_propId"
        const val NEW_PROPERTY_DEVELOPER_LOGO = "new_property_developer_logo"

        const val TOP_PERFORMING_LISTINGS = "top_performing_listings"
        const val TOP_PERFORMANCE_ADS = "top_performance_ads"
        const val SHOUTOUT = "shoutout"
    }
}
