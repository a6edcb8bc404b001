/*
 * Holds the app's shared keys, labels and codes as companion constants, so screens passing data
 * through bundles, preferences or requests use the same strings and numbers. Most are const and
 * inlined at compile time; OPTION_PICKER and SELECTED_OPTION are plain vals read through the
 * companion.
 */
package com.beltenor.ibilik.utils.constants

class AppConstants {

    companion object {
        /**
         * As non-const vals, these two cannot be used where a compile-time constant is required,
         * such as an annotation argument.
         */
        val OPTION_PICKER = "OptionPicker"
        val SELECTED_OPTION = "SelectedOption"
        const val FLAG_GO_PROFILE = "go_profile"
        const val FLAG_GO_WHERE = "go_where"
        const val FLAG_GO_DRAFT_SELL = "go_draft_sell"
        const val FLAG_GO_DRAFT_RENT = "go_draft_rent"
        const val FLAG_GO_DRAFT_ROOM = "go_draft_room"
        const val FLAG_GO_ACTIVE_SELL = "go_sell_active"
        const val FLAG_GO_ACTIVE_RENT = "go_rent_active"

        const val OPTION_PUBLISH = "Publish"

        const val MAX_MONTHS_SALES_TRANSACTIONS = 6

        /**
         * Preference keys for the last search, kept apart for rent and buy so each remembers its
         * own type and budget range.
         */
        const val PREFERENCE_KEYWORDS_SEARCH = "keywordssearch"
        const val PREFERENCE_PREVIOUS_RENT_TYPE = "renttypeprevioussearch"
        const val PREFERENCE_PREVIOUS_RENT_MIN_BUDGET = "rentminprevioussearch"
        const val PREFERENCE_PREVIOUS_RENT_MAX_BUDGET = "rentmaxprevioussearch"
        const val PREFERENCE_PREVIOUS_BUY_TYPE = "buytypeprevioussearch"
        const val PREFERENCE_PREVIOUS_BUY_MIN_BUDGET = "buyminprevioussearch"
        const val PREFERENCE_PREVIOUS_BUY_MAX_BUDGET = "buymaxprevioussearch"
        const val PAPER_RENTAL_BOOKMARK_ID = "rentalBookmarkid"
        const val PAPER_STR_BOOKMARK_ID = "strBookmarkid"
        const val BUNDLE_BUY_SELECTED_TAB = "BuyTab"
        const val BUNDLE_BUY_SEARCH_TAB = "SearchTab"

        /**
         * Bundle keys for passing a property's id, rent flag, totals and images between screens.
         */
        const val BUNDLE_PROPERTY_ID = "PropID"
        const val BUNDLE_PROPERTY_RENT = "isrent"
        const val BUNDLE_PROPERTY_TOTAL = "PropTotal"
        const val BUNDLE_PROPERTY_TOTAL_NEW = "PropTotalNew"
        const val BUNDLE_PROPERTY_TOTAL_SUB_SALE = "PropTotalSubSale"
        const val BUNDLE_PROPERTY_TOTAL_AUCTION = "PropTotalAuction"
        const val BUNDLE_PROPERTY_IMAGE = "PropImage"
        const val BUNDLE_FLOOR_IMAGE_URL = "floorUrl"

        const val BUNDLE_SMART_ID = "smartId"
        const val BUNDLE_SMART_TITLE = "smartTitle"
        const val BUNDLE_SMART_AUTHOR = "smartAuthor"
        const val BUNDLE_SMART_DATE = "smartDate"
        const val BUNDLE_SMART_CONTENT = "smartContent"

        const val BUNDLE_SMART_URL = "smartUrl"
        const val BUNDLE_SMART_IMAGE = "smartImage"


        const val NEW_PROPERTY_TOTAL = "newpropertytotal"

        /**
         * Sale-type filter values; ALL_TYPE carries "sale", not "all".
         */
        const val SUBSALE_TYPE = "sub_sale"
        const val ALL_TYPE = "sale"
        const val AUCTION_TYPE = "auction"

        /**
         * Display labels of the listing categories.
         */
        const val LISTING_RENT = "For Rent"
        const val LISTING_SELL = "For Sale"
        const val LISTING_ROOM = "Room Rental"
        const val LISTING_STS = "Short Term Rental"
        const val LISTING_PENDING = "Pending Approval"

        /**
         * Numeric package codes 0 to 6; PACKAGE_DRAFT_INT has no matching name string below.
         */
        const val PACKAGE_PREMIUM_INT = 0
        const val PACKAGE_BASIC_INT = 1
        const val PACKAGE_DELUXE_INT = 2
        const val PACKAGE_PREMIUM_PLUS_INT = 3
        const val PACKAGE_STANDARD_INT = 4
        const val PACKAGE_DRAFT_INT = 5
        const val PACKAGE_STS_BASIC_INT = 6

        const val PACKAGE_PREMIUM = "premium"
        const val PACKAGE_BASIC = "basic"
        /**
         * PropertyCreator uses this as the package when none is stored.
         */
        const val PACKAGE_DELUX = "deluxe"
        const val PACKAGE_PREMIUM_PLUS = "premium plus"
        const val PACKAGE_STANDARD = "standard"
        const val PACKAGE_STS_BASIC = "sts_basic"

        /**
         * Whether a package is paid (1) or free (0).
         */
        const val PACKAGE_NOT_FREE = 1
        const val PACKAGE_FREE = 0

        /**
         * Listing status strings.
         */
        const val STATUS_SUSPEND = "suspended"
        const val STATUS_LOW = "low"
        const val STATUS_PAUSE = "pause"
        const val STATUS_PENDING = "pending"
        const val STATUS_TOP = "top"
        const val STATUS_PUBLISHED = "published"
        const val STATUS_ACTIVE = "active"
        const val STATUS_DRAFT = "draft"
        const val STATUS_DECLINED = "declined"
        const val STATUS_ARCHIVED = "archived"

        /**
         * These are the strings "1" and "2", not ints, so they compare only with string values.
         */
        const val AUTH_IS_LOGIN = "1"
        const val AUTH_IS_REGISTER = "2"

        /**
         * The page size is kept as the string "10".
         */
        const val LIMIT_RESULT_LIST = "10"

        /**
         * Values 1 to 4 form one numbering shared by profile and search targets.
         */
        const val PROFILE_VIEW = 1
        const val PROFILE_SETTING = 2
        const val ROOM_SEARCH = 3
        const val STR_SEARCH = 4

        const val AVATAR_FROM_CAMERA = 1
        const val AVATAR_FROM_GALLERY = 2

        /**
         * Request code for the location permission request; it has to differ from other request
         * codes handled by the same activity.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 101

        const val STAR_VC = ""

        const val IS_BOOKING = "isBooking"
        const val PROFILE_GO = "profile_go"
        const val RENT_PREF_LIST = "rent_pref_list"
        const val RENT_ACCO_LIST = "rent_acco_list"

        const val TENANCY_TITLE = "TEN_TITLE"
        const val TENANCY_CREATE_TITLE = "Create Tenancy Contract"
        const val TENANCY_VIEW_TITLE = "View Tenancy Contract"
        const val TENANCY_URL = "TEN_URL"

        const val OVERVIEW_INFO = "overviewinfo"

        const val STATIC_PASSWORD = "YOUR_STATIC_PASSWORD"

        /**
         * Sell and rent are strings while room and short-term types are ints, so the two pairs
         * cannot be compared with each other directly.
         */
        const val TYPE_SELL = "sell"
        const val TYPE_RENT = "rent"
        const val TYPE_ROOM = 1
        const val TYPE_STR = 2
    }
}
