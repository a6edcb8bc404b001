/*
 * Defines a base URL and a flat set of string keys as compile-time constants in a companion
 * object, so Kotlin reads them as ParserConstants.NAME and Java sees them as static fields.
 * Nothing here holds state or runs logic. Each value is copied into calling code at compile time,
 * so a changed string takes effect only in code rebuilt against it. Key spellings mix snake_case,
 * camelCase and run-together lowercase, and any comparison against them is case-sensitive.
 */
package com.beltenor.starcore.utils.constants.advertiser

class ParserConstants {
    companion object {
        const val BASE_URL = "https://backend.example/api/"

        const val TITLE = "title"
        const val NAME = "name"
        const val IC = "ic"
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val PASSWORD_CONFIRMATION = "password_confirmation"
        const val SOCIAL_ID = "socialid"
        const val SOCIAL_LOGIN_TYPE = "login_type"
        const val ADDRESS = "address"
        const val POSTAL_CODE = "postal_code"
        const val CITY = "city"
        const val STATE = "state"
        const val MOBILE_NO = "mobile_no"
        const val PROFILE_IMAGE = "profile_image"
        const val USER_ID = "user_id"
        const val SHOUTOUT = "shoutout"
        const val ABOUT_ME = "about_me"
        const val REN_CODE = "ren_code"
        const val VERIFICATION = "verification"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val HAVE_REN_NUMBER = "have_ren_number"
        const val SOCIAL_TYPE = "type"
        const val PROPERTY_STATUS = "property_status"
        const val PROPERTY_TYPE = "property_type"
        const val LISTING_TYPE = "listing_type"
        const val LAND_TITLE = "land_title"
        const val LAND_AREA = "land_area"
        const val BUILTUP = "builtup"
        const val TOKEN = "token"
        const val REFRESH_TOKEN = "refresh_token"
        const val GENDER = "gender"
        const val INCOME = "income"
        const val OCCUPATION = "occupation"
        const val DATE_OF_BIRTH = "date_of_birth"
        /**
         * These three keys use camelCase, unlike the snake_case keys around them, so they only
         * match when written exactly as shown.
         */
        const val ORDER_ID = "orderId"
        const val TRANSACTION_ID = "transactionId"
        const val PAYMENT_METHOD = "paymentMethod"
        const val DRAFT_ID = "draft_id"
        const val PROPERTY_ID = "property_id"
        const val VOUCHER_SCAN_TYPE = "code"
        const val VOUCHER_TYPE = "voucher_type"
        const val POINTS_TYPE = "trans_type"
        const val POINTS_USED = "spend_points"
        const val PROD_RATING = "rating"
        const val PROD_REVIEW = "review"
        /**
         * Holds the same string as TITLE, and SEARCH_NAME below repeats NAME, so the two constants
         * in each pair cannot be told apart by value.
         */
        const val REVIEW_TITLE = "title"
        const val JOB_TITLE = "job_title"
        const val SEX = "sex"
        /**
         * The strings sex, dob, lname, fname and icno differ from those of GENDER, DATE_OF_BIRTH,
         * LAST_NAME, FIRST_NAME and IC above, so the short and long forms are not interchangeable.
         */
        const val DOB = "dob"
        const val AGENCY = "agency"
        const val LNAME = "lname"
        const val FNAME = "fname"
        const val ICNO = "icno"
        const val PROID = "proid"
        const val CUST_ID = "custid"
        const val NATIONALITY = "nationality"
        const val AVATAR = "avatar"
        const val POSTCODE = "postcode"
        const val KEYWORDS = "keywords"
        const val ADDRESS_ID = "address_id"
        const val PACKAGE = "package"
        const val PRICING = "pricing"
        const val PHOTO = "photo"
        const val TERMS_AND_CONDITIONS = "terms_and_conditions"
        const val VARIATIONS = "variations"
        const val FACILITIES = "facilities"
        const val PROPERTY_NAME = "property_name"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val CAR_PARK = "car_park"
        const val BEDROOM = "bedroom"
        const val BATHROOM = "bathroom"
        const val CART_ID = "cart_id"
        const val PROD_ID = "pro_id"
        /**
         * This is a single space, not an empty string: isEmpty() is false for it while isBlank()
         * is true.
         */
        const val GUEST_TOKEN=" "
        const val QUANTITY = "quantity"
        const val IS_SHIP = "isShip"
        const val IS_BILL = "isBill"
        const val ITEM_ID = "item_id"
        const val IS_COMPLETE = "iscomplete"
        const val CURRENT_PASSWORD = "current_password"
        const val NEW_PASSWORD = "new_password"
        const val CART_ITEMS = "cart_items"
        const val SEARCH_NAME = "name"
    }

}
