package com.selvatix.hotel.utils.extensions

// Has no effect.
fun Double.roundToInt() {
}
