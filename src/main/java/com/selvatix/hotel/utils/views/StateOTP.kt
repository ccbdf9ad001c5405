/*
 * Lists the two visual states of an OTP input.
 */
package com.selvatix.hotel.utils.views

enum class StateOTP{
    Normal,
    Error
}
