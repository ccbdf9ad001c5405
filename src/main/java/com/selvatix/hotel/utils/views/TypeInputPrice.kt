/*
 * Tells whether a price input holds the minimum or maximum bound.
 */
package com.selvatix.hotel.utils.views

enum class TypeInputPrice{
    Min,
    Max
}
