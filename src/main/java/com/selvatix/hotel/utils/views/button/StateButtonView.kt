/*
 * Two visual states for ButtonView; their order matters because ButtonView maps XML integers to
 * these by ordinal.
 */
package com.selvatix.hotel.utils.views.button

enum class StateButtonView {
    NORMAL_PRIMARY,
    DISABLE_PRIMARY
}
