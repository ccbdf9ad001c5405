/*
 * Defines four constants, with None first at ordinal zero.
 */
package com.selvatix.hotel.models.form

enum class SourceTargetForm {
    None,
    Banner,
    Popup,
    SecondSplash
}
