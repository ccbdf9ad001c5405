/*
 * Names the two destinations of the special-product navigation graph; each constant's name serves
 * as its route.
 */
package com.selvatix.hotel.feature.specialproduct

enum class SpecialProductScreen {
    SpecialProductList,
    AddOnProduct
}
