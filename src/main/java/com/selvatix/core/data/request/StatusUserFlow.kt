/*
 * Marks whether a user flow step is starting or ending.
 */
package com.selvatix.core.data.request

enum class StatusUserFlow(
) {
    Start,
    End
}
