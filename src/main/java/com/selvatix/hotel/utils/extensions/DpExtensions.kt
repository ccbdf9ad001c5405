package com.selvatix.hotel.utils.extensions

// Pixel sizes from dp values, in both forms the screens call: 16.getDp() and getDp(16).
// Both go through Int.dp, so they scale and truncate the same way.

fun Int.getDp(): Int = dp

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.dp
