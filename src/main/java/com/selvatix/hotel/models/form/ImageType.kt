/*
 * Defines two image kinds, each carrying a fixed integer code in type.
 */
package com.selvatix.hotel.models.form

enum class ImageType(val type: Int) {
    Normal(1),
    Degree(2)
}
