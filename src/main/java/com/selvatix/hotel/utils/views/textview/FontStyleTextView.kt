/*
 * Typeface weights; TextViewCustom maps attribute integers onto this declaration order.
 */
package com.selvatix.hotel.utils.views.textview

enum class FontStyleTextView {
    REGULAR,
    LIGHT,
    SEMI_BOLD,
    BOLD
}
