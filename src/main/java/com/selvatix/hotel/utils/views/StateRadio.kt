/*
 * Lists the three states of a radio control.
 */
package com.selvatix.hotel.utils.views

enum class StateRadio{
    OFF,
    ON,
    DISABLE
}
