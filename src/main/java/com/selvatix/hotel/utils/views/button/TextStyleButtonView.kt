/*
 * Text styles for the button; only one style is defined.
 */
package com.selvatix.hotel.utils.views.button

enum class TextStyleButtonView {
    CONTENT_MEDIUM_BOLD
}
