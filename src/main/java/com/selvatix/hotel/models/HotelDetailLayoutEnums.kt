/*
 * Enumerates eighteen hotel detail section kinds; each entry's ordinal follows its declared
 * position.
 */
package com.selvatix.hotel.models

enum class HotelDetailLayoutEnums {
    IMAGE, HEADER, STAMP, NEARBY, SELECT_ROOM, RATING, AGODA_HOTEL_CONDITION, SPECIAL_PRODUCT, FACILITY, NORMAL, AGODALANGUAGE_SPOKEN, AGODA_HOTEL_POLICY, CHECK_IN_POLICY, HOTEL_SUGGESTION, INTRODUCE, POLICY_REFUND, SUPPORT_LANGUAGE, POLICY
}
