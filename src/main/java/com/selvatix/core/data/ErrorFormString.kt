/*
 * Same pairing as the numeric error form, but the code is text.
 */
package com.selvatix.core.data

class ErrorFormString(
    val code: String = "",
    val message: String = ""
)
