/*
 * Font weights and styles that FontText maps to Nunito font resources.
 */
package com.selvatix.hotel.utils.font

enum class FontType {
    Regular,
    Light,
    SemiBold,
    Bold,
    Italic,
    Medium
    ;
}
