/*
 * Defines two values, Normal and Edit, for a price input's status.
 */
package com.selvatix.hotel.utils.views

enum class InputPriceStatus {
    Normal, Edit
}
