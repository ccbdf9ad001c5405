/*
 * Declares four states, Active, Typing, Filled and Error, carrying no data.
 */
package com.selvatix.hotel.utils.views

enum class StateIemOTP {
    Active, Typing, Filled, Error
}
