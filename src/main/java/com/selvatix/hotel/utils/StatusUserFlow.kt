/*
 * Two-constant enum, Start then End, with ordinals 0 and 1.
 */
package com.selvatix.hotel.utils

enum class StatusUserFlow {
    Start,
    End
}
