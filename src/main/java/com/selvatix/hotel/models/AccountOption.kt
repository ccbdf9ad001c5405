/*
 * Lists the kinds of entry an AccountItemForm can carry.
 */
package com.selvatix.hotel.models

enum class AccountOption{
    BOOKING_HISTORY,INSTANT_BOOKING,FAVOURITE,
    NOTIFICATION,LANGUAGE,AREA,
    QA,TERM_PRIVACY,
    VERSION,ABOUT,LOGOUT
}
