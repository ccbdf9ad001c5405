/*
 * Pairs each layout kind with a fixed integer code from 0 to 5.
 */
package com.selvatix.hotel.models

enum class ForYouLayoutEnums(val type: Int) {
    ITEM(0),
    SIGN_UP(1),
    TITTLE(2),
    NO_HOTEL(3),
    SUGGESTION_ADCIO(4),
    LOADING(5)
}
