/*
 * Shapes for the selection icon, chosen by ordinal in SelectView.
 */
package com.selvatix.hotel.activities.hotellist.components

enum class TypeImage {
    Circle, Rectangle
}
