/*
 * Lists the two states a CheckBox can take; only Active lets clicks through.
 */
package com.selvatix.core.compose

enum class CheckBoxStatus {
    Disable,
    Active
}
