/*
 * Lists the visual states of a mobile-number input field.
 */
package com.selvatix.hotel.utils.views

enum class StateInputMobileNumber{
    Enable,
    Active,
    Typing,
    Filled,
    Error,
}
