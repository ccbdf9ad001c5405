package com.selvatix.hotel.utils.views

/**
 * Selection state of TagWithIconView; each click toggles between the two.
 */
enum class TagWithIconStatus {
    Normal,
    Selected
}
