/*
 * Holds the shared string keys, integer request codes, numbered status and filter values, and
 * date-format patterns used across the app, all as compile-time constants in one companion object.
 * A string key only works if the code that writes a value and the code that reads it use the same
 * constant. Some constants share a value, so two names can address the same key or code. Integer
 * groups such as sort orders, promotion kinds, point statuses, filters and booking types are plain
 * numbers with no enclosing type, so nothing stops a value from one group being passed where
 * another group is expected.
 */
package com.selvatix.hotel.utils

/**
 * Members are reached as ParamsConstant.NAME through the companion object, and each const val is
 * inlined at every use site, so changing a value means recompiling the code that uses it.
 */
class ParamsConstant {
    companion object {
        const val URL_DEFAULT = "URL_DEFAULT"
        const val SHARE_TEXT = "SHARE_TEXT"
        const val SOURCE_HOME = "SOURCE_HOME"
        const val CONTENT_NOTICE = "CONTENT_NOTICE"
        /**
         * Holds the same string as BOOKING_SN, so a value stored under either name is read back
         * under the other.
         */
        const val TYPE_HANDLE_BOOKING_INFOMATION = "BOOKING_SN"
        const val IS_EXPIRED = "IS_EXPIRED"
        const val ACCOUNT_REQUEST = "ACCOUNT_REQUEST"
        const val COUNTRY_CURRENT = "COUNTRY_CURRENT"
        const val COUNTRY_SELECTED = "COUNTRY_SELECTED"
        const val FROM_SPLASH = "FROM_SPLASH"
        const val FROM_SECOND_SPLASH = "FROM_SECOND_SPLASH"
        const val FROM_HOME = "FROM_HOME"
        const val FROM_INSTANT_BOOKING = "FROM_INSTANT_BOOKING"
        const val FROM_MY_BOOKING = "FROM_MY_BOOKING"
        const val FROM_SEARCH = "FROM_SEARCH"
        const val FROM_NOTI = "FROM_NOTI"
        const val FROM_SELECT_AREA = "FROM_SELECT_AREA"
        const val FROM_ROOM_DETAIL = "FROM_ROOM_DETAIL"
        const val QA_FROM_QA_LIST = "QA_FROM_QA_LIST"
        const val E_PAY = "E_PAY"
        const val E_PAY_TITLE = "E_PAY_TITLE"
        const val QA_SN = "QA_SN"
        const val FROM_SELECT_COUPON = "FROM_SELECT_COUPON"
        const val TITLE_POLICY = "TITLE_POLICY"
        const val IS_GO2CHOICE = "IS_GO2CHOICE"
        const val TITLE_NOTICE = "TITLE_NOTICE"
        const val TITLE_HOTEL_LIST = "TITLE_HOTEL_LIST"
        const val TITLE_PROMOTION = "TITLE_PROMOTION"
        const val DISTRICT_SN = "DISTRICT_SN"
        const val PROVINCE_SN = "PROVINCE_SN"
        /**
         * Request codes are plain ints, and when two share a number a result callback that
         * compares only the code cannot tell them apart.
         */
        const val REQUEST_CODE_CAMERA_PERMISSIONS = 1100
        const val REQUEST_CODE_READ_CONTACT = 1103
        const val REQUEST_CODE_SMS_PERMISSIONS = 1101
        /**
         * Same value, 1001, as REQUEST_REFRESH_ROOM_LIST further down.
         */
        const val REQUEST_CODE_QR = 1001
        const val REQUEST_CODE_QA = 1102
        const val REQUEST_ENABLE_LOCATION = 1017

        const val REQUEST_SELECT_AREA = 1004
        const val REQUEST_SEARCH_DATA = 1201
        const val REQUEST_SELECT_COUNTRY = 1005
        /**
         * These keys are lower camel-case strings, unlike the upper-case keys around them, so they
         * must be matched exactly as written wherever they are read.
         */
        const val REQUEST_PROVINCE_SN = "provinceSn"
        const val REQUEST_START_DATE = "startDate"
        const val REQUEST_END_DATE = "endDate"
        const val REQUEST_HOTEL_SN = "hotelSn"
        const val REQUEST_ROOM_TYPE_SN = "roomTypeSn"
        const val REQUEST_REFRESH_ROOM_LIST = 1001
        /**
         * Same value, 1002, as REQUEST_LOGIN.
         */
        const val REQUEST_REFRESH_ROOM = 1002
        const val SCAN_RESULT = "SCAN_RESULT"
        const val BOOKING_SN = "BOOKING_SN"
        const val USER_BOOKING = "USER_BOOKING"
        const val BOOKING_TOKEN = "BOOKING_TOKEN"
        /**
         * Sort orders run from 1 to 4 and have no zero entry.
         */
        const val SORT_BY_DISTANCE = 1
        const val SORT_BY_PRICE_INCREASING = 2
        const val SORT_BY_PRICE_DECREASING = 3
        const val SORT_BY_RATING_REVIEW = 4
        const val DISCOUNT_PERCENT = 2
        const val TIME_BOOKING = "TIME_BOOKING"
        const val TOTAL_PRICE = "TOTAL_PRICE"
        const val LAT_LNG_HOTEL = "LAT_LNG_HOTEL"
        const val FROM_SEE_DETAIL = "FROM_SEE_DETAIL"
        const val SUB_TITLE_PROMOTION = "SUB_TITLE_PROMOTION"
        const val GROUP_PROMOTION_SN = "GROUP_PROMOTION_SN"
        const val PROMOTION_TYPE = "PROMOTION_TYPE"
        const val FROM_RESERVATION = "FROM_RESERVATION"
        const val NOTI_ID = "NOTI_ID"
        /**
         * Name and value differ: the key string is "message", so lookups must go through this
         * constant rather than a string built from its name.
         */
        const val NOTI_DATA = "message"
        /**
         * A status set separate from the POINT_STATUS values: here EXPIRED is 4 while
         * POINT_STATUS_EXPIRED is 3, so the two sets must not be mixed.
         */
        const val EXPIRED = 4
        const val USED = 3
        const val PROCESSED = 6
        const val PROCESSING = 5
        const val STATUS_LIKE = "STATUS_LIKE"
        const val INDEX_IMAGE = "INDEX_IMAGE"
        const val PROMOTION = "PROMOTION"
        const val PROMOTION_SN = "PROMOTION_SN"
        const val REQUEST_LOGIN = 1002
        const val REQUEST_LOGIN_DELETE_ALL_NOTIF = 1009
        const val REQUEST_LOGIN_DELETE_NOTIF = 1007
        const val REQUEST_LOGIN_READ_NOTIF = 1006
        const val REQUEST_LOGIN_READ_ALL_NOTIF = 1008
        const val REQUEST_LOGIN_REPLY_QA = 1003
        const val REQUEST_LOGIN_UPDATE_REVIEW = 1010
        const val REQUEST_UPDATE_PROFILE = 1016
        const val REQUEST_UPDATE_REVIEW = 1011
        const val REQUEST_UPDATE_VIEW_SEARCH = 1012
        const val REQUEST_LOGIN_TO_FAVORITE_HOTEL = 1018
        const val REQUEST_LOGIN_TO_LIKE_REVIEW = 1019
        const val REQUEST_LOGIN_INVITE_FRIEND = 1020
        const val BOOKING_ACTION = "BOOKING_ACTION"
        const val TARGET_ACTION = "TARGET_ACTION"
        const val TARGET_SN = "TARGET_SN"
        /**
         * PROMOTION_DEFAULT is 0, and the promotion kinds that follow are numbered 1 to 9.
         */
        const val PROMOTION_DEFAULT = 0
        //PROMOTION
        const val PROMOTION_FLASH_SALE = 1
        const val PROMOTION_SPECIAL_OFFER = 2
        const val PROMOTION_PROMOTION = 3
        const val PROMOTION_HOT = 4
        const val PROMOTION_NEW = 5
        const val PROMOTION_STAMP = 6
        const val PROMOTION_360_IMAGE = 7
        const val PROMOTION_AMENITIES = 8
        const val PROMOTION_GO2CHOICE = 9
        //POINT
        const val POINT_ALL = 1
        const val POINT_EARNED = 2

        //POINT STATUS
        const val POINT_STATUS_ACTIVE = 1
        const val POINT_STATUS_USED = 2
        const val POINT_STATUS_EXPIRED = 3
        const val POINT_STATUS_WITHDRAW = 4
        const val POINT_STATUS_PENDING_REWARD = 5
        const val POINT_STATUS_PENDING_REFUND = 6
        const val POINT_STATUS_REFUNDED = 7
        //FORMAT DATE
        const val FORMAT_ddMMyyyy_MOBILE = "dd/MM/yyyy"
        const val FORMAT_ddMMYY_MOBILE = "dd/MM/yy"
        const val FORMAT_yyyyMMdd_SERVER = "yyyy-MM-dd"
        const val FORMAT_HHmmss_ddMMyyyy_SERVER = "HH:mm:ss dd-MM-yyyy"
        const val FORMAT_HHmm_ddMMyyyy_SERVER = "HH:mm dd-MM-yyyy"
        const val FORMAT_HHmm_ddMMyyyy_MOBILE = "HH:mm dd/MM/yyyy"
        /**
         * MOBILE2 and MOBILE_V2 hold the identical pattern, so the output is the same whichever
         * one is used.
         */
        const val FORMAT_HHmm_ddMMyyyy_MOBILE2 = "HH:mm, dd/MM/yyyy"
        const val FORMAT_HHmm_ddMMyyyy_MOBILE_V2 = "HH:mm, dd/MM/yyyy"

        const val FORMAT_HHmmddMMYY_MOBILE = "HH:mm, dd/MM/yy"
        const val FORMAT_yyyyMMdd_HHmmss_SERVER = "yyyy-MM-dd HH:mm:ss"
        const val FORMAT_yyyyMMdd_HHmm_SERVER = "yyyy-MM-dd HH:mm"



        //Filter payment method
        const val F_PAYMENT_METHOD_DEFAULT = 0
        const val F_PAYMENT_METHOD_PAY_AT_HOTEL = 1
        const val F_PAYMENT_METHOD_PAY_IN_ADVANCE = 2

        //Filter room view
        const val F_VIEW_DEFAULT = 0
        const val F_VIEW_WINDOW = 1
        const val F_VIEW_BALCONY = 2
        const val F_VIEW_CITY = 3
        const val F_VIEW_GARDEN = 4
        const val F_VIEW_POOL = 5

        //Filter bed size
        const val F_BED_DEFAULT = 0
        const val F_BED_SINGLE = 1
        const val F_BED_DOUBLE = 2
        const val F_BED_TWIN = 3
        const val F_BED_TRIPLE = 4
        const val F_BED_2_DOUBLE = 5

        //Filter facilities title
        const val F_FACILITY_DEFAULT = 0
        const val F_FACILITY_NAME = 1


        //Booking type
        const val BOOKING_TYPE_INSTANT_BOOKING = 0
        const val BOOKING_TYPE_HOURLY = 1
        const val BOOKING_TYPE_OVERNIGHT = 2
        const val BOOKING_TYPE_DAILY = 3

        const val ONLY_VIEW = "ONLY_VIEW"
        const val DATA_SEARCH = "DATA_SEARCH"
        const val ROOM_TYPE_SN = "ROOM_TYPE_SN"
        const val BOOKING_TYPE = "BOOKING_TYPE"

        //Env
        const val GO2JOY = 1
        const val AGODA = 2

        //FORM
        const val ROOM_TYPE_FORM = "ROOM_TYPE_FORM"
        const val COUPON_FORM = "COUPON_FORM"
        const val SIGN_IN_FORM = "SIGN_IN_FORM"
        const val FORM_RATING = "FORM_RATING"
        const val STAMP_FORM = "STAMP_FORM"



        //filter constant
        const val REQUEST_FILTER = "filter"
        const val FILTER_REQUEST = "FILTER_REQUEST"
        const val HAS_FILTER = "HAS_FILTER"
        const val REQUEST_BOOKING_TYPE = "bookingType"
        const val EVENT_SN = "EVENT_SN"
        const val COUPON_SN = "COUPON_SN"
        const val REQUEST_START_TIME = "startTime"
        const val REQUEST_END_TIME = "endTime"
        const val REQUEST_TYPE = "type"
        const val REQUEST_MODE = "mode"
        /**
         * Continues the int request codes after 1020, the value of REQUEST_LOGIN_INVITE_FRIEND.
         */
        const val REQUEST_SELECT_AREA_GEOCODING: Int = 1021
        const val REQUEST_SELECT_AREA_WITH_TAG = 1022

        const val IS_IMAGE_360 = "IS_IMAGE_360"
        const val START_DESTINATION = "START_DESTINATION"
        const val PROMOTION_APPLIED = "PROMOTION_APPLIED"
        const val IS_POPUP = "IS_POPUP"
        const val IS_FLASH_SALE = "IS_FLASH_SALE"
        const val TITLE_QA = "TITLE_QA"
        const val TITLE_ARTICLE = "TITLE_ARTICLE"
        const val ARTICLE_SN = "ARTICLE_SN"
        const val REQUEST_APPLY = "REQUEST_APPLY"
        const val UPDATE_REVIEW = "UPDATE_REVIEW"
        const val FACILITIES = "FACILITIES"
        const val HOTEL_DETAIL = "HOTEL_DETAIL"
        const val HOTEL_COLLECTION = "HOTEL_COLLECTION"
        const val HOTEL_SN = "HOTEL_SN"
        const val IS_TET = "IS_TET"
        const val SPECIAL_PRODUCT = "SPECIAL_PRODUCT"
        const val PROMOTION_TAG_LIST = "PROMOTION_TAG_LIST"
        const val IMAGE_LIST = "IMAGE_LIST"
        const val HOTEL_LIST = "HOTEL_LIST"
        const val FILTER_FACILITIES_LIST= "FILTER_FACILITIES_LIST"
        const val FILTER_VIEW_LIST= "FILTER_VIEW_LIST"
        const val FILTER_BED_SIZE_LIST= "FILTER_BED_SIZE_LIST"
        const val FILTER_PAYMENT_METHOD_LIST= "FILTER_PAYMENT_METHOD_LIST"


        /**
         * The quoted 'T' is a literal letter placed between the date and the time.
         */
        const val FORMAT_YYYY_MM_DDTHH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss"
        const val FORMAT_dM_MOBILE_V2 = "dd/MM"
        const val FORMAT_HHmm_ddMM_MOBILE2 = "HH:mm, dd/MM"
        const val FORMAT_HHmm_ddMM_MOBILE = "HH:mm dd/MM"
        const val FORMAT_HHmmss_ddMMyyyy_MOBILE = "HH:mm:ss dd/MM/yyyy"
        const val FORMAT_ddMMyyyy_HHmmss_MOBILE = "dd/MM/yyyy HH:mm:ss"
        const val FORMAT_ddMMyyyy_HHmm_MOBILE = "dd/MM/yyyy HH:mm"
        const val FORMAT_HHmm = "HH:mm"
        /**
         * MMM gives a short month name, so the output depends on the formatter's locale.
         */
        const val FORMAT_ddMMMYYYY_MOBILE = "dd MMM, yyyy"
        const val FORMAT_ddMMyyyy_HHmm_aa_MOBILE = "dd/MM/yyyy HH:mm aa"
    }
}
