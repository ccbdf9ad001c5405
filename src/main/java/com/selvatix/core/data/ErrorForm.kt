/*
 * Pairs a numeric error code with its message; both have defaults.
 */
package com.selvatix.core.data

class ErrorForm(
    val code: Int = 0,
    val message: String = ""
)
